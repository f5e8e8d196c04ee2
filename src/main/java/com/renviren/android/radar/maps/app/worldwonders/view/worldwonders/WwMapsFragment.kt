/*
 * Shows the selected content on a Google map held in a child SupportMapFragment, and takes part in
 * a shared-element transition whose name comes from WwLandmarkFragment.getMapName.
 */
package com.renviren.android.radar.maps.app.worldwonders.view.worldwonders

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import base.BaseBindingFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.renviren.android.radar.maps.app.worldwonders.R
import com.renviren.android.radar.maps.app.worldwonders.databinding.WwFragmentMapsBinding
import com.renviren.android.radar.maps.app.worldwonders.view.WwLandmarkFragment

class WwMapsFragment : BaseBindingFragment<WwFragmentMapsBinding>(inflater = WwFragmentMapsBinding::inflate), OnMapReadyCallback {
    override fun supportsSharedElements(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        sharedElementEnterTransition = BaseBindingFragment.Transitions.move()
    }
    /**
     * With no selected content, the map is left without a landmark.
     */
    override fun onMapReady(googleMap: GoogleMap) { viewModel.selectedContent.value?.let {
            WwLandmarkFragment.showLandmarkOnMap(googleMap, it)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)
        // If the layout holds no fragment with id map, the nullable cast gives null and onMapReady
        // is never called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        binding.viewModel = viewModel
        // The transition name must equal the one on the source view for the shared element to
        // animate; with no selection it is null and no element matches.
        ViewCompat.setTransitionName(binding.landmarkLayout, viewModel.selectedContent.value?.let { WwLandmarkFragment.getMapName(it) })
    }
}
