/*
 * Offers three buttons that switch the map among GoogleMap's normal, satellite and terrain types.
 * Each button routes its switch through runWithAd, using the same name string it passes to click.
 * runWithAd decides whether the switch runs at once or behind MainActivity's ad gate. setMapType
 * then forwards the chosen type to MainActivity, and both steps do nothing while the activity is
 * finishing.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import android.view.View
import base.BaseBindingFragment
import com.google.android.gms.maps.GoogleMap
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.databinding.FragmentMapsMenuBinding
import extensions.click
import helpers.ActivityUtils

class MapsMenuFragment : BaseBindingFragment<FragmentMapsMenuBinding>(FragmentMapsMenuBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRoadMap.click("maps_menu_road_map_click") { runWithAd("maps_menu_road_map_click") { setMapType(GoogleMap.MAP_TYPE_NORMAL) } }
        binding.btnSatelliteMap.click("maps_menu_satellite_map_click") { runWithAd("maps_menu_satellite_map_click") { setMapType(GoogleMap.MAP_TYPE_SATELLITE) } }
        binding.btnTerrainMap.click("maps_menu_terrain_map_click") { runWithAd("maps_menu_terrain_map_click") { setMapType(GoogleMap.MAP_TYPE_TERRAIN) } }
    }

    /**
     * Nothing happens if the activity is finishing. Outside MainActivity the runnable runs
     * immediately; otherwise it goes to showAdGate with the event name and a false flag.
     */
    private fun runWithAd(name: String, runnable: Runnable) {
        if (ActivityUtils.isFinishing(activity)) return

        if (activity !is MainActivity) {
            runnable.run()
            return
        }
        activity?.let { (activity as MainActivity).showAdGate(it, name, false, runnable) }
    }

    /**
     * The activity is checked again because this method is public and is also reached later
     * through the ad-gate callback. The type is one of the GoogleMap.MAP_TYPE_* constants.
     */
    fun setMapType(type: Int) {
        if (ActivityUtils.isFinishing(activity) ||
            activity !is MainActivity) return

        (activity as MainActivity).setMapType(type)
    }
}
