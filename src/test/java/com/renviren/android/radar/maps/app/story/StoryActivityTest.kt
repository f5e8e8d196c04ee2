/*
 * Robolectric tests open StoryActivity through StoryActivity.start, called from a resumed
 * ProgressActivity, and build it from the intent that call records. The main looper is paused, so
 * each step advances it by hand for timers and posted page changes to run. StoryConfig is global
 * and is cleared after every test.
 */
package com.renviren.android.radar.maps.app.story

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ads.StoryAds
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.core.activities.ProgressActivity
import com.renviren.android.radar.maps.app.story.activities.StoryActivity
import com.renviren.android.radar.maps.app.story.models.StoryPage
import config.StoryConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoryActivityTest {
    /**
     * Three pages in two groups; the first test expects the pager to hold exactly three items for
     * them.
     */
    private val groups = arrayListOf(
        arrayListOf(StoryPage(R.drawable._0, "Radars near you"), StoryPage(R.drawable._1, "History")),
        arrayListOf(StoryPage(R.drawable._2, "HUD", "On the windshield")))

    private fun open(ads: StoryAds?, startPosition: Int): StoryActivity {
        val caller = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()
        StoryActivity.start(caller, groups, ads, startPosition)
        // Robolectric records the launch instead of performing it, and the recorded intent carries
        // the extras that start wrote.
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(StoryActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private fun StoryActivity.pager() = findViewById<ViewPager2>(R.id.viewPager)
    private fun StoryActivity.tapPage() {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // unless the adapter overrides getItemId; !! fails the test when that page is not
        // attached.
        supportFragmentManager.findFragmentByTag("f" + pager().currentItem)!!.requireView().performClick()
        idle()
    }

    /**
     * Without this, the hidden pages set in one test would carry into the tests that follow it.
     */
    @After
    fun noConfig() = StoryConfig.use(null)

    @Test
    fun userEndedStoriesMoveOnAndTheLastFinishesThroughTheAd() {
        val activity = open(StoryAds("story_banner_enabled", "story_banner_id"), 1)
        assertEquals(3, activity.pager().adapter!!.itemCount)
        assertEquals(1, activity.pager().currentItem)
        activity.tapPage()
        assertEquals(2, activity.pager().currentItem)
        activity.tapPage()
        // The second tap is on the last item, so the activity finishes.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageEndingByItselfMovesOnAndBackStopsAtTheFirst() {
        val activity = open(null, 0)
        // 5.2 s passes with no tap, which is enough for the first page to end by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200))
        assertEquals(1, activity.pager().currentItem)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, activity.pager().currentItem)
        // A back press on the first item leaves it there and does not close the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, activity.pager().currentItem)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theAdHidesOnTheConfiguredPages() {
        StoryConfig.use(StoryConfig(hiddenPages = listOf(2)))
        val activity = open(null, 0)
        val ad = activity.findViewById<View>(R.id.adContainer)
        assertEquals(View.VISIBLE, ad.visibility)
        activity.tapPage()
        assertEquals(View.GONE, ad.visibility)
    }
}
