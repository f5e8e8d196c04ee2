/*
 * Robolectric tests drive WorldWondersActivity through its navigation graph in both modes, chosen
 * by the "module_type" extra: clicks and back presses move the NavController, and each step checks
 * the destination id and the texts on screen. The main looper is advanced by hand after every
 * action so navigation and list updates run. The map, geocoder and location come from the shadows
 * under stubs/playservices, so the map checks read the StandInMap that ShadowSupportMapFragment
 * keeps.
 */
package com.renviren.android.radar.maps.app.worldwonders

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import playservices.ShadowSupportMapFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorldWondersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The optional second extra makes the activity open a menu entry by itself, as "RandomPlace"
     * and "OnMap" show below.
     */
    private fun start(module: String, autoMenu: String? = null): WorldWondersActivity {
        val intent = Intent(app, WorldWondersActivity::class.java).putExtra("module_type", module)
        if (autoMenu != null) intent.putExtra("extra_explore_world_auto_menu", autoMenu)
        return Robolectric.buildActivity(WorldWondersActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * 600 ms by default, which is enough for each click or navigation in these tests to settle.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun WorldWondersActivity.nav() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
    private fun WorldWondersActivity.list(id: Int): RecyclerView = findViewById(id)
    /**
     * A row that is not laid out gives a null holder, so !! turns it into a test failure.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView
    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()
    private fun WorldWondersActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /** What the map on the current screen was given. */
    private fun WorldWondersActivity.map() = Shadow.extract<ShadowSupportMapFragment>(
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.map)).map

    @Test
    fun continentsThenTheirWondersThenALandmark() {
        val activity = start("WORLD_WONDERS")
        assertEquals(R.id.wwHomeFragment, activity.nav().currentDestination!!.id)
        val continents = activity.list(R.id.recyclerViewContinents)
        assertEquals(listOf("Africa", "America", "Asia", "Europe", "Oceania"), (0..4).map { continents.text(it, R.id.name) })
        // Before any click, the first continent is selected and its wonders already fill the
        // second list.
        assertTrue(continents.row(0).isSelected)
        assertEquals("Great Pyramid of Giza", activity.list(R.id.recyclerViewContents).text(0, R.id.name))

        // Row 2 is Asia, and the selection moves to it alone.
        continents.row(2).performClick()
        idle()
        val contents = activity.list(R.id.recyclerViewContents)
        assertTrue(continents.row(2).isSelected && !continents.row(0).isSelected)
        assertEquals(listOf("Great Wall of China", "Petra", "Taj Mahal"), (0..2).map { contents.text(it, R.id.name) })

        // Row 2 of Asia's list is Taj Mahal.
        contents.row(2).performClick()
        idle()
        assertEquals(R.id.wwLandmarkFragment, activity.nav().currentDestination!!.id)
        assertEquals("Taj Mahal", activity.text(R.id.landmarkName))
        assertEquals("Agra, India", activity.text(R.id.locationText))
        assertTrue(activity.text(R.id.explanationTextV).startsWith("A white marble mausoleum"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.explanationTextV).visibility)

        activity.findViewById<View>(R.id.btnViewOnMap).performClick()
        idle()
        assertEquals(R.id.wwMapsFragment, activity.nav().currentDestination!!.id)
        assertEquals("Taj Mahal", activity.text(R.id.landmarkName))
        // The map screen sets the hybrid type, and single() demands exactly one marker.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, activity.map().mapType)
        assertEquals("Taj Mahal", activity.map().markers.single().title)
        // Back from the map returns to the landmark, and the close button there returns home.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.wwLandmarkFragment, activity.nav().currentDestination!!.id)
        activity.findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertEquals(R.id.wwHomeFragment, activity.nav().currentDestination!!.id)
    }

    @Test
    fun randomPlaceGoesThroughProcessingToALandmark() {
        val activity = start("EXPLORE_WORLD")
        assertEquals(R.id.ewMenuFragment, activity.nav().currentDestination!!.id)
        val menu = activity.list(R.id.recyclerView)
        assertEquals(listOf("Random place", "On the map"), (0..1).map { menu.text(it, R.id.tvTitle) })
        menu.row(0).performClick()
        idle()
        assertEquals(R.id.ewProcessingFragment, activity.nav().currentDestination!!.id)
        // 3 s covers the processing screen's wait before it moves on by itself.
        idle(3000)
        assertEquals(R.id.wwLandmarkFragment, activity.nav().currentDestination!!.id)
        assertTrue(activity.text(R.id.landmarkName).isNotEmpty() && activity.text(R.id.explanationTextV).isNotEmpty())
        // Back lands on the menu, so processing does not stay on the back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.ewMenuFragment, activity.nav().currentDestination!!.id)

        // A fresh activity started with "RandomPlace" skips the menu and begins on processing.
        val auto = start("EXPLORE_WORLD", "RandomPlace")
        assertEquals(R.id.ewProcessingFragment, auto.nav().currentDestination!!.id)
        idle(3000)
        assertEquals(R.id.wwLandmarkFragment, auto.nav().currentDestination!!.id)
        assertTrue(auto.text(R.id.landmarkName).isNotEmpty())
    }

    @Test
    fun onMapShowsTheUserThenTheSearchedAddressesAndATapMovesTheMarker() {
        // The permission and a GPS fix in Paris are set before start. Both ShadowLocationServices
        // and the Locus stub read this LocationManager, so this is the location the screen finds.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522 })
        val activity = start("EXPLORE_WORLD", "OnMap")
        assertEquals(R.id.ewMapsFragment, activity.nav().currentDestination!!.id)
        val map = activity.map()
        // The last marker is the user's, placed at the simulated latitude.
        assertEquals(48.8566, map.markers.last().position.latitude, 1e-6)

        activity.findViewById<SearchView>(R.id.searchView).setQuery("tower", false)
        val results = activity.list(R.id.recyclerView)
        // Each of up to 50 rounds sleeps 20 ms of real time for work on other threads, then runs
        // 100 ms of main-looper time for what that work posts; rounds after the results arrive do
        // nothing.
        repeat(50) { if (results.adapter!!.itemCount == 0) { Thread.sleep(20); idle(100) } }
        assertEquals(View.VISIBLE, results.visibility)
        // The geocoder stub returns the places whose name contains "tower", ignoring case, in its
        // list order.
        assertEquals(listOf("Eiffel Tower, Paris", "Tower Bridge, London", "Tokyo Tower, Tokyo"), (0..2).map { results.text(it, R.id.addressText) })

        results.row(1).performClick()
        assertEquals(View.GONE, results.visibility)
        assertEquals("Tower Bridge, London", map.markers.last().title)
        // 51.5055 is Tower Bridge's latitude in the geocoder stub; StandInMap records only cameras
        // made by newLatLngZoom.
        assertEquals(51.5055, map.camera!!.target.latitude, 1e-6)
    }
}
