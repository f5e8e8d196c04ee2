/*
 * The voice, fade-warning and distance-unit settings are delegated to AppPrefs, which accepts a
 * nullable context. The session count and the first-session splash flag are kept in the
 * "rds_settings" preferences, which need a non-null context.
 */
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

    private fun prefs(context: Context) = context.getSharedPreferences("rds_settings", Context.MODE_PRIVATE)

    /** How many times the app got past its splash screen: 0 on the first run. */
    fun getMainSessionCount(context: Context): Int = prefs(context).getInt("main_session_count", 0)

    /**
     * This reads the count and then writes it plus one, so the first call turns 0 into 1. apply()
     * updates the in-memory value at once, so the next read already sees the new count.
     */
    fun addMainSession(context: Context) = prefs(context).edit().putInt("main_session_count", getMainSessionCount(context) + 1).apply()

    /** Whether the splash of the first session may still show an interstitial. */
    fun setFirstSessionSplashInters(context: Context, enabled: Boolean) =
        prefs(context).edit().putBoolean("first_session_splash_inters", enabled).apply()
}
