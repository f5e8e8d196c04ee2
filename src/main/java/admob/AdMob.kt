/*
 * Two ad configs that each append one remote-config key, for the ad unit id, to the inherited
 * idKeys. Each setter returns the config so calls can chain.
 */
package admob

import ads.AdConfig

/** An AdMob app-open ad: its ad unit is read from remote config. */
class AdMobAppOpen(enabledKey: String) : AdConfig(enabledKey) {
    fun setAdUnitKey(adUnitKey: String) = apply { idKeys += adUnitKey }
}

/** An AdMob interstitial: its ad unit is read from remote config. */
class AdMobInterstitial(enabledKey: String) : AdConfig(enabledKey) {
    fun setAdUnitKey(adUnitKey: String) = apply { idKeys += adUnitKey }
}
