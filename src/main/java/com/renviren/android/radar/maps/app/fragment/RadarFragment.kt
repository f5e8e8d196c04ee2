package com.renviren.android.radar.maps.app.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ComponentName
import android.content.ServiceConnection
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.adapter.RadarAdapter
import com.renviren.android.radar.maps.app.databinding.FragmentRadarBinding
import com.renviren.android.radar.maps.app.db.RadarPoiEntity
import com.renviren.android.radar.maps.app.model.History
import com.renviren.android.radar.maps.app.service.RadarService
import app.radar.core.ActivityUtils
import app.radar.core.AppPrefs
import app.ads.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class RadarFragment : Fragment(), RadarService.RadarListener, OnMapReadyCallback {

    private var activity: RadarActivity? = null
    private lateinit var binding: FragmentRadarBinding
    private var adapter: RadarAdapter? = null
    private var hasVolumeStarted = false
    private var isAlarming = false
    private var mShouldUnbind = false
    private var radarService: RadarService? = null
    private val radarMarkers = mutableListOf<Marker>()
    private var anim1: AlphaAnimation? = null
    private var anim2: AlphaAnimation? = null
    private var volumeAlarm: MediaPlayer? = null
    private var hasAnimStarted = false
    private var locMarker: Marker? = null
    private var map: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with data binding and ties the binding to the view lifecycle; every later
        // method reads views through this binding, so it must exist before onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cast is required because later steps call RadarActivity-only members (doBindService,
        // navigateTo, showInters).
        activity = requireActivity() as RadarActivity
        binding.layoutSpeed.tvUnit.text = AppPrefs.getSpeedUnit(activity)
        binding.layoutLimit.tvUnit.text = AppPrefs.getSpeedUnit(activity)
        binding.tvBrakingDistance.text =
            getString(R.string.general_braking_distance) + " " + getString(
                R.string.general_meters
            )

        adapter = RadarAdapter()
        binding.rvRadar.adapter = adapter

        // Animations and the alarm player are built before the service is bound, so the first
        // radar or location callback never finds anim1, anim2 or volumeAlarm unset (stopFadeAlarm
        // dereferences both animations with !!).
        setAnimation()
        setVolumeAlarm()
        prepareMap()

        // Remembers whether binding succeeded, so unbinding happens only for a real binding and at
        // most once across getSummaryThenNavigate and onDestroyView.
        mShouldUnbind = activity?.doBindService(connection) == true

        activity?.setRefreshListener(object : RadarActivity.RefreshListener {})

        binding.btnFinish.setOnClickListener { showFinishDialog() }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
    }

    override fun onDestroyView() {
        // Leaving by back or a rotation: the started service keeps the trip, but no longer calls
        // this view, and the alarm's player is released.
        radarService?.setListener(null)
        if (mShouldUnbind) activity?.unbindService(connection)
        mShouldUnbind = false
        volumeAlarm?.release()
        volumeAlarm = null
        super.onDestroyView()
    }

    /**
     * Check for alarm trigger
     * @param closestRadar the closest POI
     */
    private fun checkForAlarm(closestRadar: RadarPoiEntity?) {
        // Parsing the shown texts throws when either value is not an integer (for example the
        // not-available text in the limit field); the catch turns that into alarm off.
        try {
            val current = binding.layoutSpeed.tvValue.text.toString().toInt()
            val speedLimit = binding.layoutLimit.tvValue.text.toString().toInt()
            // With current not above the limit the && short-circuits and a null radar is never
            // touched; above the limit, a null radar throws and the catch silences the alarm.
            // Example: speed 95, limit 90, distance 1500 gives true; distance 2500 gives false.
            val triggerAlarm = current > speedLimit && closestRadar?.distance!! < 2000
            startAlarm(triggerAlarm)
        } catch (e: Exception) {
            startAlarm(false)
        }
    }

    /**
     * Reads the summary off the main thread; yields null when no service is connected.
     */
    private suspend fun getSummary(): History? = withContext(Dispatchers.IO) {
        return@withContext radarService?.getTripSummary()
    }

    /**
     * Gets the trip summary
     * then navigates to the summary page
     */
    private fun getSummaryThenNavigate() {
        if (ViewUtils.isContextInvalid(context)) return
        if (ViewUtils.isFragmentInvalid(this)) return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val summary: History? = getSummary()

            // Unbinds before leaving and clears the flag so onDestroyView does not unbind the same
            // connection again.
            if (mShouldUnbind) activity?.unBindService(connection)
            mShouldUnbind = false

            // Passes the summary to the end screen when one was returned, otherwise navigates with
            // the argument-less direction.
            activity?.navigateTo(
                R.id.action_radar_to_end,
                if (summary != null) {
                    RadarNavDirections.radarToEnd(summary)
                } else {
                    RadarNavDirections.radarToEnd()
                }
            )
        }
    }

    /**
     * Initializes Google Maps fragment
     */
    private fun prepareMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    /**
     * Sets up the fade animations for the speed value
     */
    private fun setAnimation() {
        // anim1 fades the speed value out and anim2 fades it back in; each one's end starts the
        // other, which makes the value blink while the alarm lasts.
        anim1 = AlphaAnimation(1f, 0f)
        anim2 = AlphaAnimation(0f, 1f)
        anim1!!.setAnimationListener(setAnimationListener(anim1!!, anim2!!))
        anim2!!.setAnimationListener(setAnimationListener(anim2!!, anim1!!))
    }

    /**
     * Sets up the animation listener
     * @param animation the current animation
     * @param b         the next animation
     */
    private fun setAnimationListener(
        animation: Animation,
        b: Animation
    ): Animation.AnimationListener {
        // Both animations get their one-second duration here, as a side effect of building the
        // listener.
        animation.duration = 1000L
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // This parameter shadows the outer one and is the animation that just ended.
                animation.cancel()
                // The loop stops by itself once the alarm ends or the fade preference is turned
                // off, since no next animation is started.
                if (!isAlarming || !AppPrefs.isFadeWarnEnabled(activity)) {
                    stopFadeAlarm()
                } else {
                    binding.layoutSpeed.layoutValue.startAnimation(b)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
    }

    /**
     * Initialize the volume alarm
     */
    private fun setVolumeAlarm() {
        // Drops any previous player before making a new one; when the context is invalid
        // volumeAlarm keeps the released instance.
        volumeAlarm?.release()
        if (!ActivityUtils.isContextInvalid(context)) {
            volumeAlarm = MediaPlayer.create(context, R.raw.alarm)
            volumeAlarm!!.isLooping = true
        }
    }

    /**
     * Show finish trip dialog
     */
    private fun showFinishDialog() {
        // Builds a custom-layout dialog: the positive button ends the trip, the negative one only
        // closes the dialog.
        if (ActivityUtils.isActivityInvalid(activity)) return
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        val dialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogStyle))
                .setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val btnBuy = dialogView.findViewById<TextView>(R.id.btn_positive)
        tvTitle.setText(R.string.radar_finish_trip_title)
        btnBuy.setText(R.string.general_finish)
        btnBuy.setOnClickListener {
            alertDialog.dismiss()
            if (ViewUtils.isActivityInvalid(activity)) return@setOnClickListener
            // Navigation runs as the callback of showInters, tagged with an event label, rather
            // than straight from the click.
            activity?.showInters({ getSummaryThenNavigate() }, "radar_finish_trip_click")
        }
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_negative)
        btnCancel.setOnClickListener { alertDialog.dismiss() }
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
        // Clearing the window background after show leaves only the custom layout visible.
        if (alertDialog.window != null) alertDialog.window!!.setBackgroundDrawable(null)
    }

    /**
     * Start alarm animation and sounds
     * @param triggerAlarm true if over the speed limit
     */
    private fun startAlarm(triggerAlarm: Boolean) {
        // isAlarming is stored first because the fade loop's end handler reads it to decide
        // whether to keep blinking.
        isAlarming = triggerAlarm
        if (triggerAlarm) {
            startFadeAlarm()
            startVolumeAlarm()
        } else {
            stopFadeAlarm()
            stopVolumeAlarm()
        }
    }

    /**
     * Starts fade (animation) alarm
     */
    private fun startFadeAlarm() {
        if (!AppPrefs.isFadeWarnEnabled(activity)) {
            stopFadeAlarm()
            return
        }
        // The flag keeps repeated over-limit updates from restarting the blink from the beginning.
        if (!hasAnimStarted) {
            hasAnimStarted = true
            binding.layoutSpeed.layoutValue.startAnimation(anim1)
        }
    }

    /**
     * Starts volume (sound) alarm
     */
    private fun startVolumeAlarm() {
        if (!AppPrefs.isVoiceEnabled(activity)) {
            stopVolumeAlarm()
            return
        }
        // A fresh player is created on each start because stopVolumeAlarm calls MediaPlayer.stop,
        // after which a player cannot start again without being prepared.
        if (!hasVolumeStarted) {
            hasVolumeStarted = true
            setVolumeAlarm()
            volumeAlarm!!.start()
        }
        // Set alarm volume
        volumeAlarm?.setVolume(
            AppPrefs.getVolumeLevel(activity) / 100f,
            AppPrefs.getVolumeLevel(activity) / 100f
        )
    }

    /**
     * Stops fade (animation) alarm
     */
    private fun stopFadeAlarm() {
        // Resetting the flag lets the next startFadeAlarm begin the blink again.
        hasAnimStarted = false
        anim1!!.cancel()
        anim2!!.cancel()
    }

    /**
     * Stops volume (sound) alarm
     */
    private fun stopVolumeAlarm() {
        volumeAlarm?.stop()
        hasVolumeStarted = false
    }

    @SuppressLint("SetTextI18n")
    override fun onLocationChange(location: Location?, hasSpeed: Boolean) {
        if (ActivityUtils.isActivityInvalid(activity)) return
        if (ActivityUtils.isContextInvalid(context)) return
        if (ViewUtils.isFragmentInvalid(this)) return

        // Without a speed the display shows zero, yet location is still dereferenced below for the
        // map.
        val currentSpeed = if (hasSpeed) {
            location!!.speed.toDouble()
        } else {
            0.0
        }

        val unit = AppPrefs.getSpeedUnit(activity)
        var sp = ActivityUtils.formatSpeed(unit, currentSpeed)

        binding.layoutSpeed.tvValue.text = sp
        binding.tvSpeedMap.text = sp
        binding.tvUnitMap.text = AppPrefs.getSpeedUnit(activity)?.lowercase(Locale.ROOT)

        updateLocationOnMap(location!!)

        // Update distance to stop to avoid risk
        if (AppPrefs.getSpeedUnit(activity) == "MPH") {
            sp = (sp.toDouble() / ActivityUtils.kmhToMph.toDouble()).toInt().toString()
        }
        binding.tvBrakingDistance.text =
            (sp.toInt() / 2).toString() + " " + getString(R.string.general_meters)
    }

    /**
     * Handle the change or update of the locations' list
     * @param locations the updated list
     */
    override fun onRadarListChange(locations: List<RadarPoiEntity>?) {
        if (ViewUtils.isActivityInvalid(activity)) return
        if (ViewUtils.isContextInvalid(context)) return
        if (ViewUtils.isFragmentInvalid(this)) return

        // Work is posted to the UI thread because it touches views, the adapter and map markers.
        activity?.runOnUiThread {
            // Update the locations on the map
            updateRadarLocationsOnMap(locations)

            // Take up to 5 records
            if (locations!!.size > 5) adapter!!.setData(locations.subList(0, 5)) else adapter!!.setData(
                locations
            )

            // Update the closest location on the top
            if (locations.isNotEmpty() && locations[0].distance < 2000) {
                val unit = AppPrefs.getSpeedUnit(activity)
                binding.layoutLimit.tvValue.text =
                    ActivityUtils.formatLimit(unit, locations[0].speed.toInt())
                binding.layoutLimit.tvUnit.text = AppPrefs.getSpeedUnit(activity)
                checkForAlarm(locations[0])
            } else {
                binding.layoutLimit.tvValue.text = getString(R.string.general_na)
                binding.layoutLimit.tvUnit.text = ""
                checkForAlarm(null)
            }
        }
    }

    /**
     * Update the current location on the map
     * @param location the current location
     */
    private fun updateLocationOnMap(location: Location) {
        // Location updates before the map is ready are skipped on the map, though the speed texts
        // still update.
        if (map == null) return

        val myPosition = LatLng(location.latitude, location.longitude)

        // The old user marker is removed so only one is shown; the icon is rotated by the bearing
        // minus 45 degrees and the camera recenters at zoom 14 on every fix.
        locMarker?.remove()
        locMarker = map!!.addMarker(
            MarkerOptions()
                .position(myPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.user_marker))
                .anchor(0.5f, 0.5f)
                .rotation(location.bearing - 45)
        )
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 14f))
    }

    /**
     * To update the closest radars on the map
     * @param radars the updated list of radars
     */
    private fun updateRadarLocationsOnMap(radars: List<RadarPoiEntity>?) {
        // Markers are rebuilt from scratch on each update so radarMarkers always matches the
        // latest list.
        if (map == null) return

        // Remove all
        for (i in 0 until radarMarkers.size) {
            radarMarkers[i].remove()
        }
        radarMarkers.clear()

        // Add each radar to map
        for (location in radars!!) {
            val myPosition =
                LatLng(location.y, location.x) // Flipping values

            radarMarkers.add(
                map!!.addMarker(
                    MarkerOptions()
                        .position(myPosition)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_radar))
                )!!
            )
        }
    }

    /**
     * Swaps between map and list of radars
     */
    fun toggleMode() {
        // Exactly one of the list and map layouts stays visible after each call.
        val isList = binding.layoutList.visibility == View.VISIBLE
        binding.layoutList.visibility = if (isList) View.GONE else View.VISIBLE
        binding.layoutMap.visibility = if (isList) View.VISIBLE else View.GONE
    }

    // To connect to the background service
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder =
                service as RadarService.LocalBinder
            radarService = binder.service
            // Registering this fragment starts the location and radar callbacks; onDestroyView
            // clears the listener again.
            radarService!!.setListener(this@RadarFragment)
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }
}
