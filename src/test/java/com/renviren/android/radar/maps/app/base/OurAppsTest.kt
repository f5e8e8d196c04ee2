/*
 * Covers the "our apps" screen fed by a local `OurAppsServer`. `open` starts the screen the way
 * the app does, then records which threads change the list's adapter, then polls until a condition
 * holds. The single test depends on order: a first load hits the server, a second load must come
 * from the cache, and a forced refresh of an unknown group must fail without touching the list.
 * `MymOurAppsManager` is configured once beforehand and keeps that state for all three opens.
 */
package com.renviren.android.radar.maps.app.base

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.base.activities.OurAppsActivity
import com.renviren.android.radar.maps.app.base.othersapps.GroupType
import com.renviren.android.radar.maps.app.base.othersapps.MymApps
import com.renviren.android.radar.maps.app.base.othersapps.MymOurAppsManager
import com.renviren.android.radar.maps.app.core.activities.ProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ourapps.OurAppsServer
import resources.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OurAppsTest {
    /** The threads that changed a list's contents: only the main thread may touch its views. */
    private val listUpdateThreads = mutableSetOf<Thread>()

    /**
     * The icon and store links are derived from the package; for "com.example.compass" the store
     * link ends in `id=com.example.compass&hl=en`.
     */
    private fun app(name: String, pkg: String) =
        MymApps(name, pkg, "https://icons.invalid/$pkg.png", "https://play.google.com/store/apps/details?id=$pkg&hl=en")

    /**
     * Polls `done` up to 100 times. Each round idles the main looper 20 ms and sleeps 20 ms of
     * real time, because the fetch runs on another thread. It returns the list even if `done`
     * never held, so the caller's assertions report the failure.
     */
    private fun open(group: GroupType, isTest: Boolean, done: (RecyclerView) -> Boolean): RecyclerView {
        val caller = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()
        // Goes through `start` on a caller activity so the launched intent carries the real
        // extras, which the next line replays.
        OurAppsActivity.start(caller, group, "icon_gift", isTest)
        val screen = Robolectric.buildActivity(OurAppsActivity::class.java, shadowOf(caller).nextStartedActivity).create()
        val list = screen.get().findViewById<RecyclerView>(R.id.design_recycler_view_others_apps)
        // Registered before `start()`, so the first data load is already observed.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { listUpdateThreads += Thread.currentThread() }
        })
        screen.start().resume().visible()
        repeat(100) {
            if (done(list)) return list
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return list
    }

    @Test
    fun appsComeFromTheServerWithoutOurOwnThenFromTheCache() {
        val context = RuntimeEnvironment.getApplication()
        // One entry uses this app's own package; the expected count of 2 out of 3 shows it is
        // filtered out.
        val server = OurAppsServer(mapOf("RENVIREN" to listOf(
            app("Speed Camera Radar", context.packageName), app("Compass", "com.example.compass"), app("Level", "com.example.level"))))
        MymOurAppsManager.setAppContext(context).setGroupType(GroupType.RENVIREN).setBaseUrl(server.start())
        try {
            val fetched = open(GroupType.RENVIREN, false) { it.adapter!!.itemCount > 0 }
            assertEquals(2, fetched.adapter!!.itemCount)
            assertEquals(1, server.requestCount)
            // Every content change so far happened on the main thread.
            assertEquals(setOf(Looper.getMainLooper().thread), listUpdateThreads)

            val cached = open(GroupType.RENVIREN, false) { it.adapter!!.itemCount > 0 }
            assertEquals(2, cached.adapter!!.itemCount)
            // Still one request: the second screen took the list from the cache.
            assertEquals(1, server.requestCount)

            // a forced refresh of a group the server has nothing for fails: the list stays as it was
            val failed = open(GroupType.APPWEST, true) { server.requestCount == 2 }
            // Gives the failure callback time to run before the list is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(2, server.requestCount)
            // Nothing was ever loaded for this group, so "as it was" means empty.
            assertEquals(0, failed.adapter!!.itemCount)
        } finally {
            // In `finally`, so a failed assertion does not leave the server running for later
            // tests.
            server.shutdown()
        }
    }
}
