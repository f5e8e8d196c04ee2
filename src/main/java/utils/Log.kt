package utils

import android.util.Log

/**
 * Writes debug messages to Logcat under one fixed tag.
 */
fun logDebug(message: String) {
    Log.d("RadarMaps", message)
}
