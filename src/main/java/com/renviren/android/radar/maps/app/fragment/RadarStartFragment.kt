/*
 * Shows the radar start screen, with a start button and totals from the saved history. The button
 * checks location permission first, then asks the hosting RadarActivity to run its status check.
 * If permission is missing, the request goes out with this fragment as listener, so a grant
 * reaches the same statusCheck call. The RadarActivity reference is set in onViewCreated and used
 * by every later call. Showing the view also starts RadarService.
 */
package com.renviren.android.radar.maps.app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.gun0912.tedpermission.PermissionListener
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.databinding.FragmentRadarStartBinding
import com.renviren.android.radar.maps.app.service.RadarService
import app.radar.core.ActivityUtils
import app.radar.core.AppPrefs

class RadarStartFragment : Fragment(), PermissionListener {
    private var radarActivity: RadarActivity? = null
    private lateinit var binding: FragmentRadarStartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar_start, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is any other activity. The reference must be set before
        // initView, which reads its preferences through it.
        radarActivity = requireActivity() as RadarActivity
        // Passing null clears any refresh listener on the activity while this screen is shown.
        radarActivity?.setRefreshListener(null)
        binding.btnStart.setOnClickListener {
            if (ActivityUtils.hasLocationPermission(radarActivity)) radarActivity?.statusCheck()
            else ActivityUtils.requestPermission(radarActivity, this@RadarStartFragment)
        }
        initView()
    }

    override fun onPermissionGranted() {
        radarActivity?.statusCheck()
    }

    override fun onPermissionDenied(deniedPermissions: List<String?>?) {
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val history = AppPrefs.getHistory(radarActivity)
        var totalDistance = 0
        var totalSpeed = 0

        binding.layoutDistance.tvValue.text =
            if (history.isNotEmpty()) {
                // The sum is built inside the branch, so empty history shows the placeholder
                // string rather than 0.
                for (item in history) totalDistance += item.distance.toInt()
                totalDistance.toString()
            } else getString(R.string.value_empty)

        // Average speed over all recorded entries
        binding.layoutSpeed.tvValue.text =
            if (history.isNotEmpty()) {
                // The average uses integer division: speeds 10 and 11 total 21, and 21 / 2 shows
                // 10.
                for (item in history) totalSpeed += item.averageSpeed.toInt()
                (totalSpeed / history.size).toString()
            } else getString(R.string.value_empty)

        binding.layoutDistance.tvUnit.text = AppPrefs.getDistanceUnit(radarActivity)
        binding.layoutSpeed.tvUnit.text = AppPrefs.getSpeedUnit(radarActivity)

        // The service is started each time the view is created, after the labels are filled.
        ActivityUtils.startService(radarActivity, RadarService::class.java)
    }
}
