/*
 * Supplies the base onboarding activity with three slides, an indicator style, an ad configuration
 * built from fixed string keys, and a callback that hands reported values to RadarUtils. The base
 * class decides when each of these getters is called.
 */
package com.renviren.android.radar.maps.app.activity

import androidx.viewpager2.widget.ViewPager2

import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.admost.AdMostConfig
import com.renviren.android.radar.maps.app.core.configurations.OnboardingPage
import com.renviren.android.radar.maps.app.util.RadarUtils
import slides.OnboardingPageSlide
import slides.OnboardingSlide
import indicator.IndicatorConfig
import ads.AdConfig
import ads.ValueCallback
import onboarding.BaseOnboardingActivity

class NewOnboardingActivity : BaseOnboardingActivity() {

    /**
     * Left empty, so this subclass adds no setup of its own to the pager.
     */
    override fun setupViewPager(viewPager2: ViewPager2) {
    }

    override fun getIndicatorConfig(): IndicatorConfig {
        return IndicatorConfig(this)
            .setIndicatorStyle(1)
    }

    override fun getAdConfig(): AdConfig {
        return AdMostConfig("tut_inters_enabled")
            .withRemoteConfigId("ADMOST_APP_ID",
                "main_inters_id")
    }

    /**
     * Builds three pages in display order. All of them use the same layout and differ only in
     * title, description, background and button label. Their text3Res and imageRes are null, so
     * OnboardingPage parcels each of those as a single 0 flag.
     */
    override fun getSlides(): List<OnboardingSlide> {
        val slides = mutableListOf<OnboardingSlide>()

        slides += OnboardingPageSlide.create(
            OnboardingPage(
                R.string.tut_1_title,
                R.string.tut_1_description,
                text3Res = null,
                imageRes = null,
                backgroundRes = R.drawable.tut_1_live_map_bg,
                buttonTextRes = R.string.tut_continue
            ),
            R.layout.fragment_onboarding)

        slides += OnboardingPageSlide.create(
            OnboardingPage(
                R.string.tut_2_title,
                R.string.tut_2_description,
                text3Res = null,
                imageRes = null,
                backgroundRes = R.drawable.tut_2_radar_bg,
                buttonTextRes = R.string.tut_next
            ),
            R.layout.fragment_onboarding)


        slides += OnboardingPageSlide.create(
            OnboardingPage(
                R.string.tut_3_title,
                R.string.tut_3_description,
                text3Res = null,
                imageRes = null,
                backgroundRes = R.drawable.tut_3_hud_bg,
                buttonTextRes = R.string.tut_start
            ),
            R.layout.fragment_onboarding)



        return slides
    }

    /**
     * Inside the anonymous object, plain this would mean the ValueCallback, so the activity is
     * named explicitly as the context. Every value, null included, goes straight to
     * RadarUtils.onValue.
     */
    override fun getValueCallback(): ValueCallback {
        return object : ValueCallback{
            override fun onValue(value: Double?) {
                RadarUtils.onValue(this@NewOnboardingActivity,value)
            }

        }
    }
}
