/*
 * Base ad config: subclasses add remote-config key names to idKeys, and show checks the enabled
 * flag before sending the request to the app's interstitial, tagged with the enabled key.
 */
package ads

import android.app.Activity
import com.renviren.android.radar.maps.app.RadarApp
import config.FeatureFlags

/**
 * A full-screen ad of one network, switched on by the remote-config flag [enabledKey]. The ad
 * networks are not to be had here: every config shows through the interstitial stand-in, which
 * never has an ad, so [show] runs its action at once.
 */
open class AdConfig(val enabledKey: String) {
    /** The remote-config keys of the network's ids (app id, ad unit). */
    val idKeys = mutableListOf<String>()

    fun isEnabled(): Boolean = FeatureFlags.getConfigs().getBoolean(enabledKey)

    /** Shows the ad when enabled, waiting at most [timeoutMillis] for it, then runs [onDone]. */
    open fun show(activity: Activity, timeoutMillis: Long, revenueListener: RevenueListener?, onDone: () -> Unit) {
        // Returning the Unit result of onDone ends show here, so a disabled config runs the action
        // at once and never touches the ad.
        if (!isEnabled()) return onDone()
        RadarApp.getInstance().getInters(activity).withTag(enabledKey).show { onDone() }
    }
}
