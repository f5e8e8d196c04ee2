/*
 * Shows a Google map that pins the user's location once location permission is granted, and offers
 * an address search whose geocoded results fill a list, where a tapped result gets its own pin.
 * onViewCreated asks for the map asynchronously, reads the map type argument, creates the location
 * client and wires the search box. onMapReady then stores the map, applies the type, starts
 * locating the user and creates the results adapter. Both the map and the adapter exist only after
 * onMapReady, so marker and list updates depend on that call having happened.
 */
package com.renviren.android.radar.maps.app.worldwonders.view.exploreworld

import adapter.BindingAdapter
import adapter.setupAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.renviren.android.radar.maps.app.worldwonders.R
import com.renviren.android.radar.maps.app.worldwonders.databinding.EwFragmentMapsBinding
import com.renviren.android.radar.maps.app.worldwonders.databinding.EwItemAddressBinding
import base.BaseBindingFragment as BaseFragment
import common.GeocodingHelper
import common.showMessage
import extensions.hide
import extensions.setUp
import extensions.show
import kotlinx.coroutines.launch
import utils.PermissionHelper
import utils.logDebug

class EwMapsFragment : BaseFragment<EwFragmentMapsBinding>(EwFragmentMapsBinding::inflate), OnMapReadyCallback {
    companion object {}
    lateinit var googleMap: GoogleMap
    /**
     * Replaced by the "map_type" argument when arguments exist; Bundle.getInt gives 0 for a
     * missing key, which is MAP_TYPE_NONE, not this default.
     */
    private var mapType = GoogleMap.MAP_TYPE_NORMAL

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Created in onMapReady; the search callback checks isInitialized before using it.
     */
    lateinit var adapter: BindingAdapter<Address, EwItemAddressBinding>

    override fun onMapReady(googleMap: GoogleMap) {
        this@EwMapsFragment.googleMap = googleMap
        this@EwMapsFragment.googleMap.mapType = mapType

        // googleMap must already be assigned here, because a located position goes straight to
        // showMarker.
        locateUser()
        adapter = binding.recyclerView.setupAdapter(
            inflater = EwItemAddressBinding::inflate,
            bindItems = ::bindAddressItem,
            items = emptyList(),
            onItemClick = ::onAddressItemClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        arguments?.let {
            this@EwMapsFragment.mapType = it.getInt("map_type")
        }
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        with(binding.searchView) {
            setUp(showKeyboard = false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to SearchView's default handling; lookups start
                // only on text changes.
                override fun onQueryTextSubmit(query: String?) = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query skips the lookup but still reports the change as handled.
                    if (newText == null) return true
                    // Every text change starts a geocoding lookup with a 500 ms delay. A result
                    // that comes before the map (and so the list) is ready is dropped. An empty
                    // result clears and hides the list; otherwise the list is shown and filled.
                    fetchLocationFromAddress(requireContext(), newText) { addresses ->
                        if (!::adapter.isInitialized) return@fetchLocationFromAddress
                        if (addresses.isEmpty()) {
                            adapter.submitItems(emptyList())
                            binding.recyclerView.hide()
                        } else {
                            binding.recyclerView.show()
                            adapter.submitItems(addresses)
                        }
                    }
                    return true
                }
            })
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun fetchLocationFromAddress(
        context: Context,
        locationName: String,
        callback: (List<Address>) -> Unit
    ) {
        // Each call launches its own coroutine on the fragment's lifecycleScope, and the 500 ms
        // delay is handed to GeocodingHelper, so the callback runs in that coroutine once the
        // helper returns.
        lifecycleScope.launch {
            val addresses = GeocodingHelper.getAddresses(
                context = context,
                locationName = locationName,
                lifecycleScope = lifecycleScope,
                delayMillis = 500L
            )
            logDebug(addresses.toString())
            callback(addresses)
        }
    }

    /**
     * Runs only after permission is granted, and does nothing if the fragment is detached. The
     * settings check and the location request start together, and the request does not wait for
     * the user to resolve settings.
     */
    private fun locateUser() = withLocationPermission {
        activity?.let {
            ensureLocationSettings(it)

            requestLocation { latLng ->
                showMarker(latLng)
            }
        }
    }

    private fun withLocationPermission(function: () -> Unit) {
        PermissionHelper.checkLocationPermission(
            requireContext(),
            object : PermissionHelper.Callback {
                override fun onPermissionResult(isGranted: Boolean) {
                    if (isGranted) {
                        function()
                    } else {
                        // On denial only a message is shown, so no location pin is placed.
                        showMessage(getString(R.string.ww_app_needs_your_permission_for_current_location))
                    }
                }
            }
        )
    }

    fun ensureLocationSettings(activity: Activity) {
        // High accuracy with a 30 s interval and 5 s minimum; this request only describes needs
        // for the settings check, and no updates are requested with it.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            30_000L
        ).setMinUpdateIntervalMillis(5_000L).build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity)
        settingsClient.checkLocationSettings(builder.build())
            .addOnCompleteListener { task ->
                handleSettingsResult(activity, task)
            }
    }

    private fun handleSettingsResult(activity: Activity, task: Task<LocationSettingsResponse>) {
        // A successful check needs nothing; among failures, only a resolvable RESOLUTION_REQUIRED
        // status opens the system dialog with request code 1001, and other failures are ignored.
        if (!task.isSuccessful) {
            val exception = task.exception
            // Let the user turn on location when the settings can be resolved
            if (exception is ApiException && exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                (exception as ResolvableApiException).startResolutionForResult(activity, 1001)
            }
        }
    }

    /**
     * Asks for both the cached last location and a fresh fix, and calls back for each non-null
     * result, so the callback can run twice. For example, a cached point A and a fresh point B
     * give two pins, and the camera ends on whichever arrives last. Null locations and failures
     * produce no callback.
     */
    private fun requestLocation(callback: (LatLng) -> Unit) {

        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                location?.let {
                    callback(LatLng(it.latitude, it.longitude))
                }
            }
            .addOnFailureListener {
            }

        // A null cancellation token means this request cannot be cancelled from here.
        fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location: Location? ->
                location?.let {
                    callback(LatLng(it.latitude, it.longitude))
                }
            }
            .addOnFailureListener {
            }
    }

    fun showMarker(latLng: LatLng, title: String = "") {
        // Markers are only ever added here, so pins from the user's location and from picked
        // addresses build up on the map.
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ww_map_pin))
        )
        // Moves to the point at zoom level 13 with an animation.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                13f
            )
        )
    }

    private fun bindAddressItem(itemBinding: EwItemAddressBinding, item: Address, pos: Int) = with(itemBinding) {
        // Shows only the first address line of each geocoding result.
        addressText.text = item.getAddressLine(0)
    }

    private fun onAddressItemClick(
        item: Address,
        pos: Int,
        view: View
    ) = with(this@EwMapsFragment) {
        // The list is emptied and hidden and the search loses focus before the pin is placed, so
        // the results do not cover the map.
        adapter.submitItems(emptyList())
        binding.recyclerView.hide()
        binding.searchView.clearFocus()

        val latLng = LatLng(item.latitude, item.longitude)

        showMarker(latLng, item.getAddressLine(0))
    }
}
