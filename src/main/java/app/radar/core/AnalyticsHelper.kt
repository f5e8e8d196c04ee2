/*
 * Forwards a revenue amount to two reporting helpers and logs named events to Firebase Analytics
 * with no event parameters.
 */
package app.radar.core

import android.app.Activity
import android.content.Context
import app.radar.rating.RateDialogs
import app.radar.tracking.ValueTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.renviren.android.radar.maps.app.R

object AnalyticsHelper {
    /**
     * Passes the same context and possibly null revenue to both helpers in this order; how each
     * handles null is up to them.
     */
    fun logRevenue(context: Context?, revenue: Double?) {
        RateDialogs.reportValue(context, revenue, R.string.p_dc, R.string.p_tc)
        ValueTracker.trackValue(context, revenue)
    }

    fun logEvent(activity: Activity?, tag: String) {
        // The activity must be non-null. A null Activity throws NullPointerException.
        FirebaseAnalytics.getInstance(activity!!).logEvent(tag, null)
    }
}
