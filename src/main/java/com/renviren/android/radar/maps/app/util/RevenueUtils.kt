/*
 * Passes an ad's revenue, which may be null, unchanged to AnalyticsHelper.logRevenue.
 */
package com.renviren.android.radar.maps.app.util

import android.content.Context
import app.radar.core.AnalyticsHelper

object RevenueUtils {
    /** Reports what an ad earned to analytics. */
    fun logRevenue(context: Context, revenue: Double?) = AnalyticsHelper.logRevenue(context, revenue)
}
