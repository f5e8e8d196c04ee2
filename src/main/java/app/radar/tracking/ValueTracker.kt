/*
 * Sends analytics events: track logs a bare event name, and trackValue sends an "ad_value" event
 * that carries the amount in the standard value parameter.
 */
package app.radar.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports the value an ad earned as an analytics event. */
object ValueTracker {
    /** Reports a step of the app's flow as an analytics event. */
    fun track(context: Context, event: String) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null)
    }

    fun trackValue(context: Context?, value: Double?) {
        // A null context or value sends nothing.
        if (context == null || value == null) return
        FirebaseAnalytics.getInstance(context).logEvent("ad_value", Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, value)
        })
    }
}
