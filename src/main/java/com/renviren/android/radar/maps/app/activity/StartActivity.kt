/*
 * Runs the splash screen: the overrides supply the base start activity with its target activities,
 * default AdMost mediation, SDK keys, splash look, timeout and an app-open ad config chosen by the
 * saved mediation type. onCreate adds an entrance animation in which the icon, app name and
 * loading views are made transparent and zero-scaled at once, then faded and scaled in by two
 * delayed coroutines. Ad revenue is logged and also clears the first-session splash interstitial
 * flag.
 */
package com.renviren.android.radar.maps.app.activity

import admob.AdMobAppOpen
import admost.AdMostAdConfig
import ads.AdConfig
import ads.RevenueListener
import android.os.Bundle
import android.view.View
import applovin.AppLovinAppOpen
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.base.activities.BaseStartActivity
import com.renviren.android.radar.maps.app.util.RevealAnimations
import com.renviren.android.radar.maps.app.util.RevenueUtils
import com.renviren.android.radar.maps.app.util.SharedUtils
import coroutine.CoroutineUtils
import mediation.MediationType
import preferences.AdPreferences
import screens.SplashConfig

class StartActivity : BaseStartActivity() {

    override fun getMainActivityClass(): Class<*> {
        return MainActivity::class.java
    }

    override fun getOnboardingActivityClass(): Class<OnboardingActivity> {
        return OnboardingActivity::class.java
    }

    override fun getDefaultMediation(): MediationType {
        return MediationType.ADMOST
    }

    /**
     * Picks the config by the mediation key in AdPreferences, each branch reading the
     * app_open_enabled flag; a key outside the three known types throws IllegalArgumentException,
     * so a new MediationType needs its own branch here.
     */
    private fun buildAppOpenConfig(): AdConfig? {
        return when (AdPreferences(this).getMediationType()) {
            MediationType.APPLOVIN.getKey() -> {
                AppLovinAppOpen("app_open_enabled").setKeys("applovin_app_id", "applovin_app_open_zone_id")
            }

            MediationType.ADMOB.getKey() -> {
                AdMobAppOpen("app_open_enabled").setAdUnitKey("admob_app_open_id")
            }

            MediationType.ADMOST.getKey() -> {
                AdMostAdConfig("app_open_enabled").setKeys("ADMOST_APP_ID", "app_open_zone_id")
            }

            else -> {
                throw IllegalArgumentException("Mediation type not found")
            }
        }
    }

    override fun onSplashCompleted() {}

    override fun getAdMostAppIdKey() = "ADMOST_APP_ID"

    override fun getPremiumKey() = "premium"

    override fun getExtraConfig() = null

    override fun getPlacementName() = "placementcustom"
	
	override fun getAdaptyKeyRes() = R.string.adapty_sdk_key

    override fun getAdjustTokenRes() = R.string.adjust_token

    override fun getEventToken() = "1d1c11"

    override fun getAppLovinAppIdKey() = "applovin_app_id"

    override fun getSplashConfig(): SplashConfig {
        val builder = SplashConfig(this)

        builder.setBackground(R.drawable.app_bg)
        builder.setIcon(R.drawable.splash_app_icon)

        return builder
    }

    override fun onAdsDisabledChanged(isAdsDisabled: Boolean) {}

    override fun getAppOpenConfig(): AdConfig? {
        return buildAppOpenConfig()
    }

    override fun getRevenueListener(): RevenueListener {
        return object : RevenueListener() {
            public override fun onRevenuePaid(revenue: Double?) {
                RevenueUtils.logRevenue(this@StartActivity, revenue)
                // Runs on every paid revenue event, so after the first one the first-session
                // splash interstitial flag stays false.
                SharedUtils.setFirstSessionSplashInters(this@StartActivity, false)
            }
        }
    }

    override fun getSplashTimeout() = 60000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val iconView = findViewById<View>(R.id.start_app_icon)
        // Lookup by id with a fallback by resource name
        var textView: View? = findViewById(R.id.nameText)
        if (textView == null) {
            // Fallback: find by resource name
            val id = resources.getIdentifier("start_app_name", "id", packageName)
            // getIdentifier returns 0 when no such id exists; this check skips the lookup in that
            // case and leaves textView null.
            if (id != 0) {
                textView = findViewById(id)
            }
        }
        val loadingLayout = findViewById<View>(R.id.start_loading_layout)

        // Hide views before the reveal animation
        prepareForReveal(iconView)
        // A null view is skipped here by prepareForReveal and later by the safe calls in the
        // delayed blocks, so a missing view is simply never animated.
        prepareForReveal(textView)
        prepareForReveal(loadingLayout)

        // Icon and loading layout start after 600 and the name after 800, so the name trails by
        // 200; each view fades its alpha over 500 while scaling in over 600.
        CoroutineUtils.launchDelayed(this@StartActivity, 600) {
            // Fade in
            iconView?.animate()?.alpha(1f)?.setDuration(500)?.start()
            loadingLayout?.animate()?.alpha(1f)?.setDuration(500)?.start()

            // use the existing helper animations
            iconView?.let { RevealAnimations.scaleIn(it, 600) }
            loadingLayout?.let { RevealAnimations.scaleIn(it, 600) }
        }

        CoroutineUtils.launchDelayed(this@StartActivity, 800) {
            // Fade in
            textView?.animate()?.alpha(1f)?.setDuration(500)?.start()

            // use the existing helper animations
            textView?.let { RevealAnimations.scaleIn(it, 600) }
        }
    }

    companion object {
        /**
         * Leaves the view laid out but unseen until the reveal restores alpha and scale; setting
         * VISIBLE also overrides any GONE or INVISIBLE state from the layout, so without this call
         * the views would appear at full size before animating.
         */
        private fun prepareForReveal(view: View?) {
            if (view == null) return
            view.alpha = 0f
            view.scaleX = 0f
            view.scaleY = 0f
            view.visibility = View.VISIBLE
        }
    }
}
