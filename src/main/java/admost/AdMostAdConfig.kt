/*
 * Appends the app id key and then the zone key to idKeys, in that order, and returns itself.
 */
package admost

import ads.AdConfig

/** An AdMost full-screen ad: its app id and zone are read from remote config. */
class AdMostAdConfig(enabledKey: String) : AdConfig(enabledKey) {
    fun setKeys(appIdKey: String, zoneIdKey: String) = apply { idKeys += listOf(appIdKey, zoneIdKey) }
}
