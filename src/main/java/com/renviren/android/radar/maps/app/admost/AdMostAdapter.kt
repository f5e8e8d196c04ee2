/*
 * Wraps an AdMost interstitial as a picker option whose load step always reports that no ad is
 * ready.
 */
package com.renviren.android.radar.maps.app.admost

import admost.sdk.AdMostInterstitial
import android.app.Activity
import app.ads.PickerOption

/** An AdMost interstitial as a picker option, on the AdMost stand-in (which never has an ad). */
class AdMostAdapter(enabledKey: String) : PickerOption(enabledKey) {
    val idKeys = mutableListOf<String>()
    private var interstitial: AdMostInterstitial? = null

    /** The remote-config keys of the app id and the zone. */
    fun load(appIdKey: String, zoneIdKey: String): PickerOption = apply { idKeys += listOf(appIdKey, zoneIdKey) }

    override fun loadAd(activity: Activity, onLoaded: (Boolean) -> Unit) {
        interstitial = AdMostInterstitial(activity).withTag(enabledKey)
        // Keeps an interstitial tagged with enabledKey for showAd, then reports false every time.
        onLoaded(false)
    }

    /**
     * If loadAd has not run first, a fresh untagged interstitial is used.
     */
    override fun showAd(activity: Activity, onClosed: () -> Unit) {
        (interstitial ?: AdMostInterstitial(activity)).show { onClosed() }
    }
}
