/*
 * Detail screen for the wonder held in the view model's selectedContent: image, name, explanation
 * and a small map. onViewCreated asks for the child map asynchronously, fades the text and map
 * views in once, binds the view model, sets transition names and wires the clicks. onMapReady
 * draws the marker through showLandmarkOnMap. The map and close buttons navigate forward or back,
 * after showAdThen when the host is WorldWondersActivity. The image opens a dialog bound to the
 * same view model.
 */
package com.renviren.android.radar.maps.app.worldwonders.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.renviren.android.radar.maps.app.worldwonders.R
import com.renviren.android.radar.maps.app.worldwonders.WorldWondersActivity
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent
import com.renviren.android.radar.maps.app.worldwonders.databinding.WwDialogLandmarkImageBinding
import com.renviren.android.radar.maps.app.worldwonders.databinding.WwFragmentLandmarkBinding
import com.renviren.android.radar.maps.app.worldwonders.view.worldwonders.WwHomeFragment
import com.renviren.android.radar.maps.app.worldwonders.view.worldwonders.navigateTo
import base.BaseBindingFragment
import common.DialogBuilder
import extensions.hide
import extensions.launch
import extensions.setSafeClickListener
import extensions.show
import helpers.FragmentUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WwLandmarkFragment : BaseBindingFragment<WwFragmentLandmarkBinding>(
    inflater = WwFragmentLandmarkBinding::inflate
), OnMapReadyCallback {

    /**
     * This is a fragment field, so it outlives the view. Returning from a back-stack entry
     * recreates the view without replaying the entry fade.
     */
    private var animateOnCreate = true

    /**
     * If selectedContent is null when the map becomes ready, nothing is drawn, and this is not
     * retried later.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        viewModel.selectedContent.value?.let {
            showLandmarkOnMap(googleMap, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing R.id.map child gives null, so the map is skipped; a child of another type
        // would make the cast throw.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // Start animations
        if (animateOnCreate) {
            // Views are hidden, then shown after 300 ms.
            lifecycleScope.launch {
                // lifecycleScope launches on Main.immediate, so on the main thread the views hide
                // before launch returns, then show after the delay.
                hideViews()
                delay(300)
                showViews()
            }
            // Cleared right away, not after the delay, so a view recreated within the 300 ms does
            // not start a second fade.
            animateOnCreate = false
        }

        binding.viewModel = viewModel
        bindContent()
        setOnClickListeners()
    }

    private fun bindContent() {
        // Shared-element transitions pair views by transitionName. WwHomeFragment.contentKey gives
        // the image the key built there, and the name layout gets getMapName, for example
        // "mapName-3" for id 3. With no selection both names are null.
        binding.landmarkImage.transitionName =
            viewModel.selectedContent.value?.let { WwHomeFragment.contentKey(it) }
        binding.nameLayout.transitionName = viewModel.selectedContent.value?.let { getMapName(it) }
    }

    override fun isBackEnabled(): Boolean = true
    override fun isAdEnabled(): Boolean = true

    private fun setOnClickListeners() {
        binding.btnViewOnMap.setSafeClickListener { onViewOnMapClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.landmarkImage.setOnClickListener { showLandmarkDialog(it) }
    }

    private fun onViewOnMapClick(v: View) {
        if (FragmentUtils.isUnavailable(activity)) return
        // Both paths reach wwMapsFragment with nameLayout as the shared view; on
        // WorldWondersActivity navigation waits for showAdThen's callback.
        if (activity is WorldWondersActivity) {
            (activity as WorldWondersActivity).showAdThen {
                navigateToMaps()
            }
        } else {
            launch {
                navigateTo(
                    navController = findNavController(),
                    destinationId = R.id.wwMapsFragment,
                    transitionView = binding.nameLayout
                )
            }
        }
    }

    /**
     * Callback run by showAdThen.
     */
    private fun navigateToMaps() {
        launch {
            navigateTo(
                navController = findNavController(),
                destinationId = R.id.wwMapsFragment,
                transitionView = binding.nameLayout
            )
        }
    }

    private fun onCloseClick(v: View) {
        if (FragmentUtils.isUnavailable(activity)) return
        // Closing goes back a screen, after an ad on WorldWondersActivity; any other host goes
        // back at once.
        if (activity is WorldWondersActivity) {
            (activity as WorldWondersActivity).showAdThen {
                findNavController().popBackStack()
            }
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Passed as a function reference to DialogBuilder. The lifecycleOwner lets the dialog's data
     * binding observe the view model's LiveData; alertDialog is not used here.
     */
    private fun bindDialog(cdDialogInfoBinding: WwDialogLandmarkImageBinding, alertDialog: AlertDialog) {
        cdDialogInfoBinding.viewModel = viewModel
        cdDialogInfoBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun showLandmarkDialog(v: View) {
        if (FragmentUtils.isUnavailable(activity)) return
        DialogBuilder(requireActivity(), R.layout.ww_dialog_landmark_image, ::bindDialog).show()
    }

    private fun showViews() {
        getAnimatedViews().forEach { it.show() }
    }

    private fun hideViews() {
        getAnimatedViews().forEach { it.hide() }
    }

    /**
     * Reads binding, so call it only while the view exists.
     */
    fun getAnimatedViews(): List<View> {
        return listOf(
            binding.nameLayout,
            binding.mapLayout,
            binding.explanationTextV
        )
    }

    companion object {
        fun getMapName(content: WwContent) = "mapName-${content.id}"

        /**
         * Takes the map and content as arguments and uses no fragment state.
         */
        fun showLandmarkOnMap(googleMap: GoogleMap, content: WwContent) {
            with(googleMap) {
                mapType = GoogleMap.MAP_TYPE_HYBRID
                // One marker at content.latLng with the landmark as title and the ww_map_pin
                // drawable as icon; every call adds another.
                addMarker(
                    MarkerOptions().position(content.latLng).title(content.landmark)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ww_map_pin))
                )
                // Jumps without animation to zoom 13, centred on the marker.
                moveCamera(CameraUpdateFactory.newLatLngZoom(content.latLng, 13f))
            }
        }
    }
}
