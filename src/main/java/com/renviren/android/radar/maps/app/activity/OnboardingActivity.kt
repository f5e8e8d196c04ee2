/*
 * Defines the onboarding flow as four fragment pages with a native ad format, a skippable flow and
 * an interstitial whose setup depends on the saved mediation network. The base activity calls
 * these overrides for its configuration, so this class only answers its questions and leaves the
 * navigation callbacks empty. Revenue from ads shown here is forwarded to RevenueUtils.
 */
package com.renviren.android.radar.maps.app.activity

import admob.AdMobInterstitial
import admost.AdMostAdConfig
import ads.AdConfig
import ads.RevenueListener
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import applovin.AppLovinInterstitial
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.base.configurations.OnboardingPage
import com.renviren.android.radar.maps.app.util.RevenueUtils
import fragments.BaseOnboardingFragment
import fragments.OnboardingFragment
import mediation.MediationType
import onboarding.BaseOnboardingActivity
import preferences.AdPreferences
import screens.OnboardingConfig

class OnboardingActivity : BaseOnboardingActivity() {

    override fun isAdEnabled() = true

    /**
     * The page, skip, next and back hooks receive the page index i and take no action here.
     */
    override fun onPageSelected(i: Int) {
    }

    override fun onSkipClicked(i: Int) {
    }

    override fun getOnboardingConfig(): OnboardingConfig {
        return OnboardingConfig(this).setBackIcon(R.drawable.btn_back)
    }

    override fun onNextClicked(i: Int) {
    }

    override fun onBackClicked(i: Int) {
    }

    override fun getRevenueListener(): RevenueListener {
        // The revenue value may be null and is passed to RevenueUtils unchanged.
        return object : RevenueListener() {
            public override fun onRevenuePaid(revenue: Double?) {
                RevenueUtils.logRevenue(this@OnboardingActivity, revenue)
            }
        }
    }

    private val skippable = true
    override fun isSkippable(): Boolean {
        return skippable
    }

    /**
     * Pages appear in list order; all four share the fragment_onboarding layout and the app_bg
     * background, and only the last passes tut_start where the others pass tut_next.
     */
    override fun getPages(): List<BaseOnboardingFragment> {
        val screenOnboarding = java.util.ArrayList<BaseOnboardingFragment>()
        screenOnboarding.add(
            OnboardingFragment.newInstance(
                OnboardingPage(R.string.onb_title_1, R.string.onb_message_1, null, R.drawable.onboarding_img_1, R.drawable.app_bg, R.string.tut_next, null),
                R.layout.fragment_onboarding
            )
        )
        screenOnboarding.add(
            OnboardingFragment.newInstance(
                OnboardingPage(R.string.onb_title_2, R.string.onb_message_2, null, R.drawable.onboarding_img_2, R.drawable.app_bg, R.string.tut_next, null),
                R.layout.fragment_onboarding
            )
        )
        screenOnboarding.add(
            OnboardingFragment.newInstance(
                OnboardingPage(R.string.onb_title_3, R.string.onb_message_3, null, R.drawable.onboarding_img_3, R.drawable.app_bg, R.string.tut_next, null),
                R.layout.fragment_onboarding
            )
        )
        screenOnboarding.add(
            OnboardingFragment.newInstance(
                OnboardingPage(R.string.onb_title_4, R.string.onb_message_4, null, R.drawable.onboarding_img_4, R.drawable.app_bg, R.string.tut_start, null),
                R.layout.fragment_onboarding
            )
        )

        return screenOnboarding
    }

    override fun getAdFormat(): BaseOnboardingActivity.AdFormat {
        return BaseOnboardingActivity.AdFormat.NATIVE
    }

    /**
     * Fixed at 30000 and read only through getLoadTimeout.
     */
    private val loadTimeout = 30000L
    override fun getLoadTimeout(): Long {
        return loadTimeout
    }

    override fun getInterstitialConfig(): AdConfig? {
        // Matches the mediation key stored in AdPreferences against each MediationType key; all
        // three branches share the flag name tut_inters_enabled, and an unknown or missing key
        // yields null rather than an exception, unlike the app-open builder in StartActivity.
        when(AdPreferences(this).getMediationType()) {
            MediationType.APPLOVIN.getKey() -> {
                return AppLovinInterstitial("tut_inters_enabled").setKeys("applovin_app_id", "applovin_app_open_zone_id")
            }
            MediationType.ADMOB.getKey() -> {
                return AdMobInterstitial("tut_inters_enabled").setAdUnitKey("admob_app_open_id")
            }
            MediationType.ADMOST.getKey() -> {
                return AdMostAdConfig("tut_inters_enabled").setKeys("ADMOST_APP_ID", "app_open_zone_id")
            }
            else -> {
                return null
            }
        }
    }

    override fun onViewPagerCreated(viewPager2: ViewPager2) {
    }

    /**
     * Adds nothing beyond the base onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
