package com.renviren.android.radar.maps.app.worldwonders

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.renviren.android.radar.maps.app.worldwonders.view.exploreworld.EwMapsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale

/** The geocoding service: the addresses whose name holds the query. */
@Implements(Geocoder::class)
class SearchGeocoder {
    companion object {
        val places = listOf("Eiffel Tower, Paris" to (48.8584 to 2.2945), "Tower Bridge, London" to (51.5055 to -0.0754), "Colosseum, Rome" to (41.8902 to 12.4922))

        @JvmStatic @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> = places.filter { it.first.contains(name, true) }.take(max).map { (line, at) ->
        Address(Locale.ENGLISH).apply { setAddressLine(0, line); latitude = at.first; longitude = at.second }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SearchGeocoder::class])
class WorldWondersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(module: String, autoMenu: String? = null): WorldWondersActivity {
        val intent = Intent(app, WorldWondersActivity::class.java).putExtra("module_type", module)
        if (autoMenu != null) intent.putExtra("extra_explore_world_auto_menu", autoMenu)
        return Robolectric.buildActivity(WorldWondersActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun WorldWondersActivity.nav() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
    private fun WorldWondersActivity.list(id: Int): RecyclerView = findViewById(id)
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView
    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()
    private fun WorldWondersActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun continentsThenTheirWondersThenALandmark() {
        val activity = start("WORLD_WONDERS")
        assertEquals(R.id.wwHomeFragment, activity.nav().currentDestination!!.id)
        val continents = activity.list(R.id.recyclerViewContinents)
        assertEquals(listOf("Africa", "America", "Asia", "Europe", "Oceania"), (0..4).map { continents.text(it, R.id.name) })
        assertTrue(continents.row(0).isSelected)
        assertEquals("Great Pyramid of Giza", activity.list(R.id.recyclerViewContents).text(0, R.id.name))

        continents.row(2).performClick()
        idle()
        val contents = activity.list(R.id.recyclerViewContents)
        assertTrue(continents.row(2).isSelected && !continents.row(0).isSelected)
        assertEquals(listOf("Great Wall of China", "Petra", "Taj Mahal"), (0..2).map { contents.text(it, R.id.name) })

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
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.wwLandmarkFragment, activity.nav().currentDestination!!.id)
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
        idle(3000)
        assertEquals(R.id.wwLandmarkFragment, activity.nav().currentDestination!!.id)
        assertTrue(activity.text(R.id.landmarkName).isNotEmpty() && activity.text(R.id.explanationTextV).isNotEmpty())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.ewMenuFragment, activity.nav().currentDestination!!.id)

        val auto = start("EXPLORE_WORLD", "RandomPlace")
        assertEquals(R.id.ewProcessingFragment, auto.nav().currentDestination!!.id)
        idle(3000)
        assertEquals(R.id.wwLandmarkFragment, auto.nav().currentDestination!!.id)
        assertTrue(auto.text(R.id.landmarkName).isNotEmpty())
    }

    /** A map whose every call answers nothing; the markers added to it are kept. */
    private fun recordingMap(markers: MutableList<MarkerOptions>): GoogleMap {
        fun <T> stub(type: Class<T>, record: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                record(method.name, args)
                when (method.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Float.TYPE -> 0f; IObjectWrapper::class.java -> ObjectWrapper.wrap(method.name); else -> null }
            })
        BitmapDescriptorFactory.zza(stub(zzi::class.java))
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java))
        return GoogleMap(stub(IGoogleMapDelegate::class.java) { name, args -> if (name == "addMarker") markers += args!![0] as MarkerOptions })
    }

    @Test
    fun onMapSearchListsTheGeocodersAddressesAndATapMovesTheMarker() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start("EXPLORE_WORLD", "OnMap")
        assertEquals(R.id.ewMapsFragment, activity.nav().currentDestination!!.id)
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as EwMapsFragment
        val markers = mutableListOf<MarkerOptions>()
        fragment.onMapReady(recordingMap(markers))

        activity.findViewById<SearchView>(R.id.searchView).setQuery("tower", false)
        val results = activity.list(R.id.recyclerView)
        repeat(50) { if (results.adapter!!.itemCount == 0) { Thread.sleep(20); idle(100) } }
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(listOf("Eiffel Tower, Paris", "Tower Bridge, London"), (0..1).map { results.text(it, R.id.addressText) })

        results.row(1).performClick()
        assertEquals(View.GONE, results.visibility)
        assertEquals("Tower Bridge, London", markers.last().title)
        assertEquals(51.5055, markers.last().position.latitude, 1e-6)
    }
}
