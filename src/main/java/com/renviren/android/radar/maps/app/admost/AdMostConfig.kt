/*
 * An AdConfig whose app id and zone remote-config keys are appended to idKeys, and which returns
 * itself for chaining.
 */
package com.renviren.android.radar.maps.app.admost

import ads.AdConfig

/** The onboarding's AdMost interstitial: its app id and zone are read from remote config. */
class AdMostConfig(enabledKey: String) : AdConfig(enabledKey) {
    fun withRemoteConfigId(appIdKey: String, zoneIdKey: String) = apply { idKeys += listOf(appIdKey, zoneIdKey) }
}
