/*
 * Menu with three buttons that each log an analytics event and open RadarHUDActivity, passing 1, 2
 * or 3 to match the button. The host is cast to MainActivity in onViewCreated, so the fragment
 * throws ClassCastException under any other activity. That cast activity is used only for logging,
 * while RadarHUDActivity.start receives requireActivity().
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.activity.RadarHUDActivity
import com.renviren.android.radar.maps.app.databinding.FragmentHudMenuBinding
import app.radar.core.AnalyticsHelper

class HudMenuFragment : Fragment() {

    private lateinit var binding: FragmentHudMenuBinding
    private var activity: MainActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHudMenuBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity() as MainActivity
        // Each listener logs before it starts the activity, and both the event name and the number
        // passed differ per button; for example, btnHud2 logs menu_hud2 and passes 2.
        binding.btnHud1.setOnClickListener {
            AnalyticsHelper.logEvent(activity, "menu_hud1")
            RadarHUDActivity.start(requireActivity(), 1)
        }
        binding.btnHud2.setOnClickListener {
            AnalyticsHelper.logEvent(activity, "menu_hud2")
            RadarHUDActivity.start(requireActivity(), 2)
        }
        binding.btnHud3.setOnClickListener {
            AnalyticsHelper.logEvent(activity, "menu_hud3")
            RadarHUDActivity.start(requireActivity(), 3)
        }
    }
}
