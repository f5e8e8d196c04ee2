package app.radar.core

import android.app.Activity
import android.content.Context
import app.radar.rating.RateDialogs
import app.radar.tracking.ValueTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.renviren.android.radar.maps.app.R

object AnalyticsHelper {
    fun Context?.logRevenue(revenue: Double?) {
        // The same revenue goes to RateDialogs first, then to ValueTracker.
        RateDialogs.reportValue(this, revenue, R.string.p_dc, R.string.p_tc)
        ValueTracker.trackValue(this, revenue)
    }

    fun Activity?.logEvent(tag: String) {
        // The receiver must be non-null. A null Activity throws NullPointerException.
        FirebaseAnalytics.getInstance(this!!).a(tag, null)
    }
}
