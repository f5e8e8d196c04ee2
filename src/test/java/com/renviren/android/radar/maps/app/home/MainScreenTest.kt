/*
 * Drives `MainActivity` from its main screen: the story strip and its timed pager, the rating
 * dialog that stands in front of the first action button, the settings dialogs, and the
 * back-to-exit window. The controller is built once per test but set up inside each test. Helpers
 * read views from the current nav screen and click-and-idle them. The rating dialog is always
 * taken as the latest one shown, so checks depend on no other dialog having opened since.
 */
package com.renviren.android.radar.maps.app.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.radar.core.AppPrefs
import app.radar.core.StoryProvider
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.activity.RadarHUDActivity
import com.renviren.android.radar.maps.app.adapter.StoryAdapter
import com.renviren.android.radar.maps.app.popuprate.R as RateR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Built but not set up here, so each test calls `setup()` itself.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Read through the controller every time, so it follows the controller's current activity.
     */
    private val activity: MainActivity get() = main.get()
    private fun destination() = activity.navController!!.currentDestination!!.id
    /** Clicks the view with this id on the current screen (the toolbar has ids of its own). */
    private fun click(id: Int) = screen<View>(id).performClick().also { idle() }
    /**
     * Searches the nav host's view only; the toolbar's own ids are never matched.
     */
    private fun <T : View> screen(id: Int): T = activity.navHostFragment!!.requireView().findViewById(id)

    @Test
    fun storyTapOpensThatStoryAndTheTimerAdvancesIt() {
        main.setup()
        assertEquals(R.id.dest_main_fragment, destination())
        val strip = activity.findViewById<RecyclerView>(R.id.rvStory)
        assertEquals(7, strip.adapter!!.itemCount)
        val stories = StoryProvider.getStories()
        (strip.adapter as StoryAdapter).apply { setData(stories); setData(stories) }   // a refresh with the same list
        assertEquals(7, stories.size)
        idle()
        // Tapping position 2 opens the pager on that story and the ones after it: 7 - 2 = 5 pages.
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(R.id.dest_story_fragment, destination())
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.itemCount)          // stories 3 to 7
        assertEquals(activity.getString(R.string.home_headline_eight),
            activity.findViewById<TextView>(R.id.tvStoryTitle).text.toString())
        // At 2600 ms the page timer is partway, so progress lies strictly between 0 and 100; by
        // 5600 ms the pager has moved to page 1.
        idle(2600)
        assertTrue(activity.findViewById<ProgressBar>(R.id.progressBar).progress in 1..99)
        idle(3000)
        assertEquals(1, pager.currentItem)
        // The continue button advances by hand, from page 1 to page 2.
        click(R.id.btnContinue)
        assertEquals(2, pager.currentItem)
    }

    private fun rateDialog() = ShadowDialog.getLatestDialog()
    /**
     * Star children are indexed from zero, so `stars - 1` picks the star; yes submits and the idle
     * lets the result run.
     */
    private fun rate(stars: Int) {
        rateDialog().findViewById<ViewGroup>(RateR.id.rate_stars).getChildAt(stars - 1).performClick()
        rateDialog().findViewById<View>(RateR.id.rate_yes).performClick()
        idle()
    }

    @Test
    fun mapsRadarAndHudButtonsReachTheirScreensAfterFiveStarsLeadToTheStore() {
        main.setup()
        // The first action only shows the rating dialog; navigation waits for an answer.
        click(R.id.btnMaps)
        val dialog = rateDialog()
        assertTrue(dialog.isShowing)
        assertEquals(R.id.dest_main_fragment, destination())
        // Child 4 is the fifth star, shown with the matching emoji drawable.
        dialog.findViewById<ViewGroup>(RateR.id.rate_stars).getChildAt(4).performClick()
        assertEquals(RateR.drawable.design_rate_emoji_6, shadowOf(dialog.findViewById<ImageView>(RateR.id.rate_img).drawable).createdFromResId)
        rate(5)
        // After five stars the same dialog asks about the store, and yes opens a view intent whose
        // `id` is this package.
        dialog.findViewById<View>(RateR.id.rate_yes).performClick()    // rate on the store: yes
        idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(activity.packageName, store.data!!.getQueryParameter("id"))
        assertFalse(dialog.isShowing)
        // The Maps action deferred by the dialog runs once it is answered.
        assertEquals(R.id.dest_maps_fragment, destination())
        assertEquals(activity.getString(R.string.map), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.btnRadar)
        assertEquals(RadarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // No new dialog appeared for Radar, since the rating was already answered.
        assertSame(dialog, rateDialog())    // answered: not asked again
        click(R.id.btnHUD)
        assertEquals(R.id.dest_hud_menu_fragment, destination())
        click(R.id.btnHud3)
        val hud = shadowOf(activity).nextStartedActivity
        assertEquals(RadarHUDActivity::class.java.name, hud.component!!.className)
        // The third HUD button passes type 3.
        assertEquals(3, hud.getIntExtra("type", 0))
    }

    @Test
    fun fewerStarsAreThankedAndTheActionRuns() {
        main.setup()
        click(R.id.btnHUD)
        rate(2)
        // Two stars get a thank-you toast instead of a store intent, and the held-back HUD action
        // still runs.
        assertEquals(activity.getString(RateR.string.mym_popup_rate_thanks), ShadowToast.getTextOfLatestToast())
        assertFalse(rateDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.dest_hud_menu_fragment, destination())
    }

    @Test
    fun settingsDialogsStoreTheChoiceAndCancelStoresNothing() {
        main.setup()
        activity.findViewById<View>(R.id.btnSettings).performClick()
        idle()
        assertEquals(R.id.dest_settings_fragment, destination())
        click(R.id.btnUnitSettings)
        var dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.tv_miles).performClick()
        dialog.findViewById<View>(R.id.tv_Cancel).performClick()
        // Cancel discards the miles choice, so the stored unit stays at its default "KM".
        assertEquals("KM", AppPrefs.getDistanceUnit(activity))
        click(R.id.btnUnitSettings)
        dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.tv_miles).performClick()
        // Choices can be toggled; only the one selected when OK is pressed is saved, and miles
        // also sets the speed unit to "MPH".
        dialog.findViewById<View>(R.id.tv_kilometer).performClick()
        dialog.findViewById<View>(R.id.tv_miles).performClick()
        dialog.findViewById<View>(R.id.tv_OK).performClick()
        assertEquals("MI", AppPrefs.getDistanceUnit(activity))
        assertEquals("MPH", AppPrefs.getSpeedUnit(activity))
        assertEquals("MILE", activity.findViewById<TextView>(R.id.btnUnitSettings).text.toString())

        click(R.id.btnLoundnessWarning)
        dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // The level is set directly on the seek bar, then saved by OK.
        dialog.findViewById<android.widget.SeekBar>(R.id.seekBar).progress = 20
        dialog.findViewById<View>(R.id.tv_OK).performClick()
        assertEquals(20, AppPrefs.getVolumeLevel(activity))

        val voice = activity.findViewById<android.widget.CompoundButton>(R.id.switchVoiceWarning)
        // Marked pressed, as a real touch would leave it, before the click turns voice warnings
        // off.
        voice.isPressed = true
        voice.performClick()
        assertFalse(AppPrefs.isVoiceEnabled(activity))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        main.setup()
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // 2500 ms expires the window, so this press only arms it again; the third press 500 ms
        // later is within it and finishes.
        idle(2500)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        idle(500)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
