/*
 * Map screen that sets the toolbar title and finds the child SupportMapFragment with id map. Once
 * that map is ready, it applies MainActivity's mapType to it. Both steps cast the host to
 * MainActivity.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.databinding.FragmentMapsBinding

class MapsFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentMapsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMapsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setToolbarTitle(R.string.map)
        // The map fragment must already be in the inflated layout; if it is missing, the !! throws
        // NullPointerException.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    /**
     * mapType is read when this callback arrives, not when the map was requested.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = (activity as MainActivity).mapType
    }
}
