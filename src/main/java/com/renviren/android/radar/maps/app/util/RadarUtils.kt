/*
 * Forwards an ad's earned value, which may be null, unchanged to ValueTracker.trackValue.
 */
package com.renviren.android.radar.maps.app.util

import android.content.Context
import app.radar.tracking.ValueTracker

object RadarUtils {
    /** Reports the value an ad earned. */
    fun onValue(context: Context, value: Double?) = ValueTracker.trackValue(context, value)
}
