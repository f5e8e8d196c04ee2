/*
 * Persists the non-personal-ads choice in its own preferences file and passes the consent dialog's
 * closing on to a listener.
 */
package com.renviren.android.radar.maps.app.admost

import android.app.Activity
import android.content.Context

/**
 * The user's ad consent: stored when the consent dialog closes and told to whoever opened it.
 */
object ConsentManager {
    private const val PREFS = "admost_consent"
    private const val KEY_NON_PERSONAL = "non_personal"

    interface Listener {
        fun onConsentDialogClosed(closedByUser: Boolean)
    }

    /** Stores whether ads may only be non-personalised. */
    fun setConsent(activity: Activity, nonPersonal: Boolean) {
        // apply() writes asynchronously, but SharedPreferences updates its in-memory copy first,
        // so isNonPersonal sees the value at once.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NON_PERSONAL, nonPersonal).apply()
    }

    /** The stored choice, or null before the user made one. */
    fun isNonPersonal(context: Context): Boolean? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // contains() tells a choice never made (null) apart from a stored false.
        return if (prefs.contains(KEY_NON_PERSONAL)) prefs.getBoolean(KEY_NON_PERSONAL, false) else null
    }

    fun onDialogClosed(activity: Activity?, listener: Listener?, closedByUser: Boolean) {
        // With a null activity, the listener is not told.
        if (activity != null) listener?.onConsentDialogClosed(closedByUser)
    }
}
