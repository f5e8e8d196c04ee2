/*
 * Two ad configs that each append an app id key and then a zone key to the inherited idKeys, in
 * that order. Each setter returns the config so setup calls can chain.
 */
package applovin

import ads.AdConfig

/** An AppLovin app-open ad: its app id and zone are read from remote config. */
class AppLovinAppOpen(enabledKey: String) : AdConfig(enabledKey) {
    fun setKeys(appIdKey: String, zoneIdKey: String) = apply { idKeys += listOf(appIdKey, zoneIdKey) }
}

/** An AppLovin interstitial: its app id and zone are read from remote config. */
class AppLovinInterstitial(enabledKey: String) : AdConfig(enabledKey) {
    fun setKeys(appIdKey: String, zoneIdKey: String) = apply { idKeys += listOf(appIdKey, zoneIdKey) }
}
