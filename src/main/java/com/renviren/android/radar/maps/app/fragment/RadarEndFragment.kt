package com.renviren.android.radar.maps.app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.radar.core.AppPrefs
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.databinding.FragmentRadarEndBinding
import com.renviren.android.radar.maps.app.model.History

class RadarEndFragment : Fragment() {

    private val args: RadarEndFragmentArgs by navArgs()

    private lateinit var binding: FragmentRadarEndBinding
    private var activity: RadarActivity? = null

    //region Initialization

    @SuppressLint("SetTextI18n")
    private fun initView(isFirstShow: Boolean) {

        // Without a summary nothing is shown and nothing is saved to history.
        if (args.summary == null) return

        binding.layoutDistance.tvValue.text = args.summary!!.distance
        binding.layoutDistance.tvUnit.text = AppPrefs.getDistanceUnit(activity)

        binding.layoutSpeed.tvValue.text = args.summary!!.averageSpeed
        binding.layoutSpeed.tvUnit.text = AppPrefs.getSpeedUnit(activity)

        binding.layoutBrief.divider.visibility = View.GONE

        binding.layoutBrief.date.text = args.summary?.date
        binding.layoutBrief.startTime.text = args.summary?.startTime

        binding.layoutBrief.duration.text = args.summary?.duration
        binding.layoutBrief.distance.text = "${args.summary?.distance} ${AppPrefs.getDistanceUnit(activity)}"

        binding.layoutBrief.averageSpeed.text = "${args.summary?.averageSpeed} ${AppPrefs.getSpeedUnit(activity)}"
        binding.layoutBrief.maxSpeed.text = "${args.summary?.maxSpeed} ${AppPrefs.getSpeedUnit(activity)}"

        // Only a distance string that parses to a whole number above zero is saved, so "0" skips
        // it; toInt throws on a string that isn't a whole number. A view recreated from saved
        // state (a rotation) shows the summary without saving it again.
        if (isFirstShow && args.summary!!.distance.toInt() > 0) {

            // Store record into history
            val sessionHistory: MutableList<History> = AppPrefs.getHistory(activity)
            // The whole list is read, appended to and written back, so this adds one History entry.
            sessionHistory.add(args.summary!!)

            AppPrefs.setHistory(activity, sessionHistory)
        }
    }

    //endregion

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar_end, container, false)
        // Ties binding observers to the view's lifecycle, not the fragment's, so they stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before initView, which passes activity to AppPrefs for units and history;
        // the cast throws if the host isn't a RadarActivity.
        activity = requireActivity() as RadarActivity
        activity?.setRefreshListener(null)

        initView(savedInstanceState == null)
    }

    //endregion
}
