/*
 * load also removes any views already in the container, and its keys are only logged.
 */
package com.renviren.android.radar.maps.app.admost

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the AdMost banner (the ad network is not to be had here): every load fails, so the
 * container stays empty and is hidden.
 */
class AdMostBannerAds(private val activity: Activity, private val container: ViewGroup, private val enableKey: String) {
    private var tag: String? = null

    fun setTag(tag: String?): AdMostBannerAds = apply { this.tag = tag }

    fun load(appIdKey: String, zoneIdKey: String) {
        Log.d("AdMostBannerAds", "no banner for $tag ($enableKey, $appIdKey, $zoneIdKey)")
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
