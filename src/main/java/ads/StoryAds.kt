/*
 * Serializable holder of the story screen's ad keys, so it can travel in an Intent. showIn loads a
 * tagged banner into a container, and show runs the app's interstitial and then onFinish.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import com.renviren.android.radar.maps.app.RadarApp
import com.renviren.android.radar.maps.app.admost.AdMostBannerAds
import java.io.Serializable

/**
 * The ads of the story screen, handed to it in its Intent: a banner in the given container and an
 * interstitial after the stories.
 */
class StoryAds(private val bannerEnabledKey: String, private val zoneIdKey: String) : Serializable {
    fun showIn(activity: Activity, container: ViewGroup) {
        // Every story banner gets the same app id argument; only the zone varies, and it comes
        // from the constructor.
        AdMostBannerAds(activity, container, bannerEnabledKey).setTag("banner_story").load("ADMOST_APP_ID", zoneIdKey)
    }

    /** The interstitial, then [onFinish]; [placement] and [force] are the ad network's own. */
    fun show(activity: Activity, onFinish: () -> Unit, placement: String?, tag: String, force: Boolean) {
        RadarApp.getInstance().getInters(activity).withTag(tag).show(onFinish)
    }
}
