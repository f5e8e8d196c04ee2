/*
 * Reads the distance and speed unit the user chose from the app preferences, passing the possibly
 * null context straight through.
 */
package utils

import android.content.Context
import app.radar.core.AppPrefs

/** The units the user chose, as stored. */
object UnitUtils {
    fun getDistanceUnit(context: Context?): String? = AppPrefs.getDistanceUnit(context)

    fun getSpeedUnit(context: Context?): String? = AppPrefs.getSpeedUnit(context)
}
