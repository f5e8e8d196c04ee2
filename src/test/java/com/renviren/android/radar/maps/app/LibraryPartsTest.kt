/*
 * Checks pieces the app relies on from its modules and generated code. Navigation directions must
 * carry the right action ids and arguments through a Bundle and a SavedStateHandle. Ad event
 * helpers must clamp delays and map placement names, with fallbacks. The story progress bars must
 * fill, report and survive a host stop mid-page. The story bars are driven on a real
 * ProgressActivity so the main looper times their progress.
 */
package com.renviren.android.radar.maps.app

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.ads.FirebaseEventTracker
import app.ads.FirebaseEventTracker.AdEvent
import com.renviren.android.radar.maps.app.admost.AdStatusMapper
import com.renviren.android.radar.maps.app.fragment.MainNavDirections
import com.renviren.android.radar.maps.app.fragment.RadarEndFragmentArgs
import com.renviren.android.radar.maps.app.fragment.RadarNavDirections
import com.renviren.android.radar.maps.app.fragment.SimpleNavDirections
import com.renviren.android.radar.maps.app.fragment.StoryFragmentArgs
import com.renviren.android.radar.maps.app.model.History
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.os.Looper
import com.renviren.android.radar.maps.app.core.activities.ProgressActivity
import com.renviren.android.radar.maps.app.story_v2.views.ProgressBarLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {

    @Test
    fun navDirectionsCarryTheirActionsAndArguments() {
        // The story position travels in the arguments bundle. An empty bundle reads back as the
        // default 0.
        val story = MainNavDirections.factory.storyDirections(3)
        assertEquals(R.id.action_main_to_story, story.actionId)
        assertEquals(3, StoryFragmentArgs.fromBundle(story.arguments).position)
        assertEquals(0, StoryFragmentArgs.fromBundle(Bundle()).position)
        assertEquals(R.id.action_main_to_maps, MainNavDirections.mapsDirections().actionId)
        assertEquals(R.id.action_main_to_hud_menu, MainNavDirections.hudDirections().actionId)
        assertEquals(R.id.action, SimpleNavDirections.action().actionId)

        val trip = History("Dec 1", "9:00 AM", "0h 20min", "12", "40", "70")
        val toEnd = RadarNavDirections.radarToEnd(trip)
        assertEquals(R.id.action_radar_to_end, toEnd.actionId)
        assertEquals(trip, RadarEndFragmentArgs.fromBundle(toEnd.arguments).summary)
        assertNull(RadarEndFragmentArgs.fromBundle(Bundle()).summary)
        // The summary must survive both routes: through the directions' bundle and through a
        // SavedStateHandle. A missing summary reads as null.
        val handle: SavedStateHandle = RadarEndFragmentArgs(trip).toSavedStateHandle()
        assertEquals(trip, RadarEndFragmentArgs.fromSavedStateHandle(handle).summary)
    }

    @Test
    fun adEventsClampTheirDelayAndMapPlacements() {
        // The allowed delay range is 0 to 120000. So -5 becomes 0, and 200000 becomes 120000.
        assertEquals(0, FirebaseEventTracker.clampDelay(-5))
        assertEquals(120000, FirebaseEventTracker.clampDelay(200000))
        // A known placement name maps to its own event. An unknown name or null falls back to the
        // plain interstitial event.
        assertEquals(AdEvent.AD_LOADED_APP_OPEN_START, AdStatusMapper.getLoadedStatus("inters_start"))
        assertEquals(AdEvent.AD_ERROR_APP_OPEN_ONRESUME, AdStatusMapper.getErrorStatus("app_open_ad_resume"))
        assertEquals(AdEvent.AD_DISPLAYED_INTERS, AdStatusMapper.getDisplayedStatus(null))
        assertEquals(AdEvent.AD_LOADED_INTERS, AdStatusMapper.getLoadedStatus("unknown"))
        // a null event or context is dropped before it is read (else these calls would throw)
        FirebaseEventTracker.sendEvent(RuntimeEnvironment.getApplication(), null, 10)
        FirebaseEventTracker.sendEvent(null, AdEvent.AD_LOADED_BANNER, 10)
        // A call with both context and event present must also run under Robolectric without
        // throwing.
        FirebaseEventTracker.sendEvent(RuntimeEnvironment.getApplication(), AdEvent.AD_LOADED_BANNER, 10)
    }

    @Test
    fun storyBarsFillUpToTheCurrentPageAndReport() {
        val host = Robolectric.buildActivity(ProgressActivity::class.java).setup()
        val activity = host.get()
        val bars = ProgressBarLayout(activity)
        activity.setContentView(bars)
        val events = mutableListOf<String>()
        bars.setProgressListener(object : ProgressBarLayout.ProgressListener {
            override fun onPageSelected(index: Int) { events += "selected $index" }
            override fun onPageCompleted(index: Int) { events += "completed $index" }
        })
        fun bar(i: Int) = bars.getChildAt(i) as LinearProgressIndicator
        // One LinearProgressIndicator child is made per page, so bar(i) reads page i's bar.
        bars.setPageCount(3)
        assertEquals(3, bars.childCount)
        bars.setCurrentPage(7)                       // clamped to the last bar
        // 3100 ms of simulated time lets the current page's bar fill. The bars before it show 100
        // as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(listOf(100, 100, 100), (0..2).map { bar(it).progress })
        // Only the clamped page reports anything: no events are sent for bars 0 and 1.
        assertEquals(listOf("selected 2", "completed 2"), events)
        bars.reset()
        // reset empties every bar back to 0.
        assertEquals(listOf(0, 0, 0), (0..2).map { bar(it).progress })

        bars.setCurrentPage(0)
        host.pause().stop()                          // the host stops mid-page
        bars.setCurrentPage(1)                       // and the page changes before it starts again
        host.start().resume()
        bars.pause()
        bars.resume()
        // After the stop and the pause/resume pair, the page must still run to completion. So the
        // last event is "completed 1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals("completed 1", events.last())
    }
}
