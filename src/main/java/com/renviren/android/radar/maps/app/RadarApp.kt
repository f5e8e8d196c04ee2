/*
 * A process-wide singleton, created with its companion object, whose only job is building a new
 * interstitial for the given activity on every call.
 */
package com.renviren.android.radar.maps.app

import admost.sdk.AdMostInterstitial
import android.app.Activity

/**
 * Hands the radar screens their interstitial.
 */
class RadarApp private constructor() {

    fun getInters(activity: Activity): AdMostInterstitial = AdMostInterstitial(activity)

    companion object {
        private val instance = RadarApp()

        @JvmStatic
        fun getInstance(): RadarApp = instance
    }
}
