/*
 * Configures the shared tutorial screen that BaseTutorialActivity drives, supplying its page list,
 * visual design, interstitial ad adapter and revenue callback. Each member is a getter with no
 * backing field, so every read builds a fresh object and nothing is kept between reads.
 */
package com.renviren.android.radar.maps.app.activity

import app.ads.PickerOption
import ads.RevenueListener
import app.radar.core.AnalyticsHelper
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.admost.AdMostAdapter
import com.renviren.android.radar.maps.app.core.activities.BaseTutorialActivity
import com.renviren.android.radar.maps.app.core.configurations.TutorialPage
import tutorial.TutorialAnimation
import tutorial.TutorialDesign

class NewTutorialActivity : BaseTutorialActivity() {

    /**
     * There are six pages, shown in list order. The fourth pairs tutorial8 with ic_tut06, so the
     * string and drawable numbers do not follow page position.
     */
    override val tutorialPages: List<TutorialPage>
        get() = listOf(
            TutorialPage(R.string.tutorial1, null, null, 0, R.drawable.ic_tut01),
            TutorialPage(R.string.tutorial2, null, null, 0, R.drawable.ic_tut02),
            TutorialPage(R.string.tutorial3, null, null, 0, R.drawable.ic_tut03),
            TutorialPage(R.string.tutorial8, null, null, 0, R.drawable.ic_tut06),
            TutorialPage(R.string.tutorial5, null, null, 0, R.drawable.ic_tut04),
            TutorialPage(R.string.tutorial6, null, null, 0, R.drawable.ic_tut05),
        )

    override val design: TutorialDesign
        get() = TutorialDesign(this)
            .setAnimation(TutorialAnimation.STORY)
            .setColorTextPrimary(R.color.white)
            .setTextSizePrimary(24)
            .setColorTextSecondary(R.color.white)
            .setColorNav(R.color.white)
            .setAutoSlide(true)
            .setNavThickness(3)

    /**
     * The "tut_inters_enabled" key goes to AdMostAdapter alongside the ids passed to load.
     */
    override val intersAdapter: PickerOption
        get() = AdMostAdapter("tut_inters_enabled")
            .load("ADMOST_APP_ID", "main_inters_id")

    override val revenueListener: RevenueListener
        get() = object : RevenueListener() {
            override fun onRevenue(revenue: Double?) {
                // The qualified this points at the activity, not the anonymous listener, and
                // revenue may arrive as null.
                AnalyticsHelper.logRevenue(this@NewTutorialActivity, revenue)
            }
        }
}
