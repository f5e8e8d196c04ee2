/*
 * End-to-end radar tests on top of `RadarHost`'s shared service. They cover a trip from start
 * through moving positions to the saved summary, and release of the service and player on back or
 * destroy. They also cover the service's distance rules and database reuse, distance sorting and
 * unit formatting, and HUD alarms above the limit. History deletion and both settings screens
 * close the set. The shared stored preferences start fresh for each test, so each test sets the
 * preferences it needs.
 */
package com.renviren.android.radar.maps.app.radar

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.radar.core.ActivityUtils
import app.radar.core.AppPrefs
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.activity.RadarHUDActivity
import com.renviren.android.radar.maps.app.adapter.HistoryAdapter
import com.renviren.android.radar.maps.app.core.activities.ProgressActivity
import com.renviren.android.radar.maps.app.databinding.FragmentRadarSettingsBinding
import com.renviren.android.radar.maps.app.db.RadarPoiEntity
import com.renviren.android.radar.maps.app.fragment.RadarSettingsFragment
import com.renviren.android.radar.maps.app.model.History
import android.location.Location
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import playservices.ShadowSupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlin.concurrent.thread
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class RadarTripTest : RadarHost() {

    private fun <T : View> RadarActivity.view(id: Int): T = findViewById(id)

    @Test
    fun tripRunsFromStartToSavedHistory() {
        // Robolectric replays the over-limit blink (each fade starting the next) ever faster
        AppPrefs.setFadeWarnEnabled(app, false)
        val controller = Robolectric.buildActivity(RadarActivity::class.java).setup()
        val activity = controller.get()
        // "-" is shown until any position arrives.
        assertEquals("-", activity.view<TextView>(R.id.tvValue).text.toString())
        activity.view<View>(R.id.btnStart).performClick()
        settle()
        assertEquals(R.id.dest_radar_fragment, activity.navController!!.currentDestination!!.id)

        // Thirteen positions from 0 to 1200 m north at 60 km/h, each one second apart.
        for (step in 0..12) drive(step * 100.0, 60f)
        val list = activity.view<RecyclerView>(R.id.rvRadar)
        assertEquals(5, list.adapter!!.itemCount)
        val metres = (0 until list.childCount).map {
            // Takes the number before the first space of each distance; any other format fails
            // `toInt`.
            list.getChildAt(it).findViewById<TextView>(R.id.tvRadarDistance).text.split(" ")[0].toInt()
        }
        // Rows must already be in ascending distance order.
        assertEquals(metres.sorted(), metres)
        assertEquals("60", activity.view<View>(R.id.layoutSpeed).findViewById<TextView>(R.id.tvValue).text.toString())
        // the map: the user at the last fix and the nearest radars
        val map = Shadow.extract<ShadowSupportMapFragment>(activity.navHostFragment!!.childFragmentManager
            .primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.fragment_map)).map
        // The last position, step 12, was 1200 m north.
        val here = LatLng(52.5200 + 1200.0 / 111_320.0, 13.4050)
        var nearest = emptyList<LatLng>()
        // The query runs on its own thread and is joined, so `nearest` is filled before the
        // checks.
        thread { nearest = ActivityUtils.getRadarDao(app).findNearest(here.longitude, here.latitude).map { LatLng(it.y, it.x) } }.join()
        // One marker per nearest radar plus one for the user; sets ignore marker order.
        assertEquals(nearest.size + 1, map.markers.size)
        assertEquals(nearest.toSet() + here, map.markers.map { it.position }.toSet())
        assertEquals(here, map.camera!!.target)

        activity.view<View>(R.id.btnFinish).performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.btn_positive).performClick()
        settle()
        assertEquals(R.id.dest_radar_end_fragment, activity.navController!!.currentDestination!!.id)
        val saved = AppPrefs.getHistory(activity).single()
        // 1200 m shows as whole kilometres "1", and the steady 60 km/h gives the average "60".
        assertEquals("1", saved.distance)
        assertEquals("60", saved.averageSpeed)
        assertEquals("1", activity.view<View>(R.id.layoutDistance).findViewById<TextView>(R.id.tvValue).text.toString())
        // The recreated screen shows the summary again, and history still holds one trip.
        controller.recreate()       // a rotation shows the summary again without saving it twice
        settle()
        assertEquals("1", controller.get().view<View>(R.id.layoutDistance).findViewById<TextView>(R.id.tvValue).text.toString())
        assertEquals(1, AppPrefs.getHistory(app).size)
    }

    @Test
    fun leavingTheRadarScreenByBackLetsGoOfTheServiceAndThePlayer() {
        val activity = Robolectric.buildActivity(RadarActivity::class.java).setup().get()
        activity.view<View>(R.id.btnStart).performClick()
        settle()
        val fragment = activity.navHostFragment!!.childFragmentManager.primaryNavigationFragment!!
        // Taken before leaving, since the fragment that owns it goes away.
        val player = field(fragment, "volumeAlarm") as android.media.MediaPlayer
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.dest_radar_start_fragment, activity.navController!!.currentDestination!!.id)
        // One unbound connection and a null service listener show the screen let go of the
        // service; state END means the player was released.
        assertEquals(1, shadowOf(app as android.app.Application).unboundServiceConnections.size)
        assertNull(field(service, "listener"))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun tripSummaryCountsStepsFrom15mInWholeKilometres() {
        // Null before any position.
        assertNull(service.getTripSummary())
        drive(0.0, 36f)
        // Under 15 m from the previous point the step is not counted; then 1000 m and 500 m add up
        // to 1500 m, shown as "1".
        drive(10.0, 36f)            // under 15 m: not counted
        assertEquals("0", service.getTripSummary()!!.distance)
        drive(1010.0, 36f)
        drive(1510.0, 72f)
        assertEquals("1", service.getTripSummary()!!.distance)
        val summary = service.getTripSummary()!!   // asking again changes nothing
        assertEquals("1", summary.distance)
        // 54 matches the mean of 36 and 72, the speeds at the two counted steps; including the
        // uncounted points would give 45.
        assertEquals("54", summary.averageSpeed)
        assertEquals("72", summary.maxSpeed)
    }

    @Test
    fun aRestartedServiceKeepsTheUnpackedDatabase() {
        val database = app.getDatabasePath("rn_database")
        assertTrue(database.setLastModified(1_000_000))
        // Restarting with start id 2 must leave the unpacked file alone, so its modified time
        // stays unchanged.
        service.onStartCommand(null, 0, 2)
        assertEquals(1_000_000, database.lastModified())
    }

    @Test
    fun radarsAreSortedByDistanceAndUnitsConvert() {
        val here = Location("gps").apply { latitude = 52.52; longitude = 13.405 }
        // Arguments are id, longitude, latitude and limit; near is 0.001° north (about 111 m) and
        // far is 0.01° (about 1113 m).
        val far = RadarPoiEntity(1, 13.405, 52.53, 50.0)
        val near = RadarPoiEntity(2, 13.405, 52.521, 30.0)
        assertEquals(listOf(near, far), ActivityUtils.sortRadars(here, listOf(far, near)))
        // Sorting fills each entity's distance.
        assertEquals(111.0, near.distance, 1.0)
        // 100 km/h in m/s gives 62 in MPH and 100 in KMPH; a 50 km/h limit gives 31 mph.
        assertEquals("62", ActivityUtils.formatSpeed("MPH", 100 / 3.6))
        assertEquals("100", ActivityUtils.formatSpeed("KMPH", 100 / 3.6))
        assertEquals("31", ActivityUtils.formatLimit("MPH", 50))
    }

    @Test
    fun hudShowsSpeedLimitAndAlarmsOverIt() {
        AppPrefs.setSpeedUnit(app, "MPH")
        AppPrefs.setFadeWarnEnabled(app, false)   // see tripRunsFromStartToSavedHistory
        val controller = Robolectric.buildActivity(RadarHUDActivity::class.java,
            Intent(app, RadarHUDActivity::class.java).putExtra("type", 2)).setup()
        val hud = controller.get()
        // Type 2 shows its own HUD drawable.
        assertEquals(R.drawable.hud_heavy_across, shadowOf(hud.findViewById<android.widget.ImageView>(R.id.ivHud).drawable).createdFromResId)
        drive(0.0, 100f)
        val alarm = { shadowOf(field(hud, "volumeAlarm") as android.media.MediaPlayer) }
        // Polls until the over-limit alarm is really playing.
        drive(100.0, 100f) { alarm().isReallyPlaying }
        assertEquals("62", hud.findViewById<TextView>(R.id.tvSpeed).text.toString())
        // 62 mph is 100 km/h; the 30 km/h limit shows as 18, since 18.64 is cut down, not rounded.
        assertEquals("49", hud.findViewById<TextView>(R.id.tvBrakingDistance).text.toString())  // from 99 km/h
        assertEquals("18", hud.findViewById<TextView>(R.id.tvSpeedLimit).text.toString())      // 30 km/h
        assertTrue(alarm().isReallyPlaying)
        // Dropping to 10 km/h stops the alarm.
        drive(200.0, 10f) { !alarm().isReallyPlaying }
        assertFalse(alarm().isReallyPlaying)
        val player = field(hud, "volumeAlarm") as android.media.MediaPlayer
        // Destroying the HUD unbinds the service, clears its listener and releases the player.
        controller.destroy()
        assertEquals(1, shadowOf(app as android.app.Application).unboundServiceConnections.size)
        assertNull(field(service, "listener"))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun historyDeleteEmptiesListAndStorage() {
        // Two stored trips; the second is shown first.
        AppPrefs.setHistory(app, listOf(History("Dec 1", "9:00 AM", "0h 20min", "12", "40", "70"),
            History("Dec 2", "8:00 AM", "0h 30min", "20", "45", "90")))
        val activity = Robolectric.buildActivity(RadarActivity::class.java).setup().get()
        activity.view<View>(R.id.btnHistory).performClick()
        settle()
        val list = activity.view<RecyclerView>(R.id.rvHistory)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Dec 2", list.getChildAt(0).findViewById<TextView>(R.id.date).text.toString())
        val trips = AppPrefs.getHistory(app)
        (list.adapter as HistoryAdapter).apply { setData(trips); setData(trips) }   // a refresh with the same list
        assertEquals(2, trips.size)
        assertEquals(2, list.adapter!!.itemCount)
        activity.view<View>(R.id.btnDelete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.btn_positive).performClick()
        settle()
        assertTrue(AppPrefs.getHistory(activity).isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
        // The empty-state layout appears and the delete button hides.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.layoutNoData).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.btnDelete).visibility)
    }

    @Test
    fun theRadarScreensSettingsAreTheAppSettings() {
        val activity = Robolectric.buildActivity(RadarActivity::class.java).setup().get()
        activity.view<View>(R.id.btnSettings).performClick()
        settle()
        assertEquals(R.id.dest_settings_fragment, activity.navController!!.currentDestination!!.id)
        activity.view<View>(R.id.btnUnitSettings).performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.tv_miles).performClick()
        dialog.findViewById<View>(R.id.tv_OK).performClick()
        assertEquals("MI", AppPrefs.getDistanceUnit(activity))
    }

    @Test
    fun radarSettingsStoreSwitchesVolumeAndUnit() {
        val host = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()
        val fragment = RadarSettingsFragment()
        // `commitNow` attaches the fragment at once, so its view exists for the binding lookup.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        val binding = DataBindingUtil.getBinding<FragmentRadarSettingsBinding>(fragment.requireView())!!
        assertEquals("KM", binding.unitText.text.toString())
        binding.voiceSwitch.isPressed = true
        binding.voiceSwitch.performClick()
        assertFalse(AppPrefs.isVoiceEnabled(host))

        binding.volumeLayout.performClick()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<SeekBar>(R.id.seekBar).progress = 80
        dialog.findViewById<View>(R.id.tv_OK).performClick()
        assertEquals(80, AppPrefs.getVolumeLevel(host))

        binding.changeUnitLayout.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_miles).performClick()
        // Cancel keeps "KM".
        dialog.findViewById<View>(R.id.tv_Cancel).performClick()
        assertEquals("KM", AppPrefs.getDistanceUnit(host))
        binding.changeUnitLayout.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_miles).performClick()
        dialog.findViewById<View>(R.id.tv_OK).performClick()
        // Lets the label update before it is read, since saving miles also sets "MPH" and "MILE".
        settle()
        assertEquals("MI", AppPrefs.getDistanceUnit(host))
        assertEquals("MPH", AppPrefs.getSpeedUnit(host))
        assertEquals("MILE", binding.unitText.text.toString())
    }
}
