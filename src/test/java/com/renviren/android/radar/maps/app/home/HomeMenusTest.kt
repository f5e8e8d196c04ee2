/*
 * Exercises `MainActivity`'s home navigation. Helpers navigate and idle, find views inside the nav
 * host only, and force a RecyclerView layout so row view holders exist. They also pop the next
 * intent the activity started. The tests check that home rows launch activities or switch
 * destinations, and that a story thumbnail opens a timed story. They also check that nested
 * sub-menus pass the right extras, that the maps menu sets the map type on the activity and the
 * map, and that a double back within two seconds raises an exit dialog.
 */
package com.renviren.android.radar.maps.app.home

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.activity.RadarHUDActivity
import com.renviren.android.radar.maps.app.base.R as BaseR
import com.renviren.android.radar.maps.app.carcare.CarCareActivity
import com.renviren.android.radar.maps.app.story_v2.StoryActivity
import com.renviren.android.radar.maps.app.worldwonders.WorldWondersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import playservices.ShadowSupportMapFragment
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeMenusTest {
    /**
     * Advances only virtual looper time, so timers such as the two-second back window can be
     * crossed instantly.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * JUnit builds a new instance per test, so each test starts with a fresh activity.
     */
    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The idle makes sure the destination's view exists before `screen` searches it.
     */
    private fun open(destination: Int) = activity.navigateTo(destination).also { idle() }
    /**
     * Searching only the nav host's view avoids matching equal ids elsewhere in the activity.
     */
    private fun <T : View> screen(id: Int): T = activity.navHostFragment!!.requireView().findViewById(id)
    /**
     * Measures 1080 px wide exactly and up to 4000 px tall, then lays out at the measured height
     * so holders are bound for every row that fits; a row beyond that fails on `!!`.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun RecyclerView.title(position: Int) = row(position).findViewById<TextView>(R.id.title).text.toString()
    /**
     * Each call consumes one started intent, so calls return launches in order.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun theHomeListsStoriesAndMenusAndAMenuOpensItsModule() {
        open(R.id.dest_home_fragment)
        val stories = screen<RecyclerView>(R.id.storyRecycler)
        val menus = screen<RecyclerView>(R.id.homeMenuRecycler)
        // Nine story thumbnails and eight menu rows; story 1 and menu 0 are both titled "Radar".
        assertEquals(9, stories.adapter!!.itemCount)
        assertEquals("Radar", stories.title(1))
        assertEquals(8, menus.adapter!!.itemCount)
        assertEquals(listOf("Radar", "Parking Lots", "Maps"), (0..2).map { menus.title(it) })

        // Rows 0 and 3 launch activities; row 2 stays in this activity and switches the nav
        // destination.
        menus.row(0).performClick(); idle()
        assertEquals(RadarActivity::class.java.name, started().component!!.className)
        menus.row(3).performClick(); idle()
        assertEquals(CarCareActivity::class.java.name, started().component!!.className)
        menus.row(2).performClick(); idle()
        assertEquals(R.id.dest_maps_fragment, activity.navController!!.currentDestination!!.id)
    }

    @Test
    fun aThumbnailOpensItsStoryWhichAdvancesAndFinishes() {
        open(R.id.dest_home_fragment)
        screen<RecyclerView>(R.id.storyRecycler).row(2).performClick(); idle()
        val intent = started()
        assertEquals(StoryActivity::class.java.name, intent.component!!.className)
        // Only created at first, so the click on the image advances one story before any timer
        // runs; start, resume and visible then let the timer reach the end within 4000 ms.
        val controller = Robolectric.buildActivity(StoryActivity::class.java, intent).create()
        val story = controller.get()
        assertEquals("Car care", story.findViewById<TextView>(R.id.story_title).text.toString())
        story.findViewById<View>(R.id.story_image).performClick()
        assertEquals("Before a long trip", story.findViewById<TextView>(R.id.story_title).text.toString())
        controller.start().resume().visible()
        idle(4000)
        assertTrue(story.isFinishing)

        // Returning to home rebinds the strip, and the watched story's ring is expected to have
        // stroke colour 0.
        activity.navController!!.popBackStack(); open(R.id.dest_home_fragment)
        val ring = screen<RecyclerView>(R.id.storyRecycler).row(2)
            .findViewById<com.renviren.android.radar.maps.app.story_v2.views.RoundedStrokeImageView>(R.id.imageview)
        assertEquals(0, ring.rsiStrokeColor)
    }

    @Test
    fun allMenusRouteEachSubMenu() {
        open(R.id.dest_all_menus_fragment)
        val menus = screen<RecyclerView>(R.id.recyclerView)
        // Each outer row holds its own list with the same `recyclerView` id; `row` lays out that
        // nested list too before clicking.
        fun subMenu(menu: Int, sub: Int) = (menus.row(menu).findViewById<RecyclerView>(R.id.recyclerView)).row(sub).performClick().also { idle() }
        subMenu(3, 1)
        // Menu 3, item 1 opens car care on category "2"; menu 5, item 1 opens the HUD with type 2;
        // menu 7, item 1 opens world wonders in "OnMap" mode.
        started().let { assertEquals(CarCareActivity::class.java.name, it.component!!.className); assertEquals("2", it.getStringExtra("extra_category_id")) }
        subMenu(5, 1)
        started().let { assertEquals(RadarHUDActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("type", 0)) }
        subMenu(7, 1)
        started().let { assertEquals(WorldWondersActivity::class.java.name, it.component!!.className); assertEquals("OnMap", it.getStringExtra("extra_explore_world_auto_menu")) }
        // Menu 2, item 2 both sets the terrain type and moves to the maps destination; both the
        // activity's value and the map's are checked.
        subMenu(2, 2)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, activity.mapType)
        assertEquals(R.id.dest_maps_fragment, activity.navController!!.currentDestination!!.id)
        // The path is nav host, then the current screen (primary navigation fragment), then that
        // screen's map fragment.
        val mapFragment = activity.navHostFragment!!.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.map)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, Shadow.extract<ShadowSupportMapFragment>(mapFragment).map.mapType)
    }

    @Test
    fun theMapsMenuSetsTheMapType() {
        open(R.id.dest_maps_menu_fragment)
        screen<View>(R.id.btnSatelliteMap).performClick(); idle()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, activity.mapType)
        screen<View>(R.id.btnTerrainMap).performClick(); idle()
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, activity.mapType)
    }

    @Test
    fun backTwiceWithinTwoSecondsOnTheHomeAsksToExit() {
        open(R.id.dest_home_fragment)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertFalse(activity.isFinishing)
        // 2100 ms outlasts the two-second window, so the next back counts as a first press again.
        idle(2100)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        // Passes whether no dialog exists at all or the latest one lacks the exit button.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog()!!.findViewById<View>(BaseR.id.dialog_exit_yes) != null)
        // This press falls within the window of the previous one, so the exit dialog appears, and
        // its yes button finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        val exit: Dialog = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(BaseR.id.dialog_exit_yes).performClick(); idle()
        assertTrue(activity.isFinishing)
    }
}
