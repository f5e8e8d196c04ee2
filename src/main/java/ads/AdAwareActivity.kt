/*
 * Base screen that decides whether to show an interstitial before an action. It reads the on
 * switch from the app's defaults map under the key the subclass names.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.radar.core.AppDefaults
import com.renviren.android.radar.maps.app.RadarApp

/**
 * A module's screen that may show ads: it names its screen and the remote-config keys that switch
 * each kind of ad on.
 */
abstract class AdAwareActivity : AppCompatActivity() {
    abstract fun getScreenName(): String
    abstract fun getInterstitialEnabledKey(): String
    abstract fun getBannerEnabledKey(): String
    abstract fun getSubscriptionEnabledKey(): String
    abstract fun getNativeEnabledKey(): String

    /**
     * Shows the interstitial, when its key is on or [force] is set, then runs [runnable]; with the
     * interstitial off the runnable runs at once.
     */
    fun showInterstitialAndRun(force: Boolean, tag: String?, runnable: Runnable) {
        // A missing key or a non-Boolean value counts as on, so a key absent from the defaults
        // still shows the ad.
        val enabled = AppDefaults.getDefaults()[getInterstitialEnabledKey()] as? Boolean ?: true
        if (!enabled && !force) runnable.run()
        else RadarApp.getInstance().getInters(this).withTag(tag ?: getScreenName()).show(runnable)
    }
}
