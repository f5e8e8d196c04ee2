package com.renviren.android.radar.maps.app.util

import android.content.Context
import app.radar.core.AppPrefs

/**
 * The app's stored settings; the radar ones are kept by AppPrefs.
 */
object SharedUtils {
    fun isVoiceEnabled(context: Context?): Boolean = AppPrefs.isVoiceEnabled(context)

    fun setVoiceEnabled(context: Context?, enabled: Boolean) = AppPrefs.setVoiceEnabled(context, enabled)

    fun isFadeWarnEnabled(context: Context?): Boolean = AppPrefs.isFadeWarnEnabled(context)

    fun setFadeWarnEnabled(context: Context?, enabled: Boolean) = AppPrefs.setFadeWarnEnabled(context, enabled)

    fun getDistanceUnit(context: Context?): String? = AppPrefs.getDistanceUnit(context)
}
