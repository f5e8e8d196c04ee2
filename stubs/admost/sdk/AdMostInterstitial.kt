/*
 * onFinish is skipped when the activity is already finishing.
 */
package admost.sdk

import android.app.Activity
import android.util.Log

/**
 * Stand-in for an AdMost interstitial (the ad network is not to be had here): it never has an ad
 * to show, so show() reports the failed load and runs the caller's onFinish at once.
 */
class AdMostInterstitial(private val activity: Activity) {
    private var tag: String? = null

    fun withTag(tag: String?): AdMostInterstitial = apply { this.tag = tag }

    fun show(onFinish: Runnable?) {
        Log.d("AdMostInterstitial", "no ad for $tag")
        if (!activity.isFinishing) onFinish?.run()
    }
}
