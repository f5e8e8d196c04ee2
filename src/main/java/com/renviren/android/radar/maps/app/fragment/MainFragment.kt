/*
 * Home screen with a horizontal strip of stories and three menu buttons for the map, the radar and
 * the HUD. All three buttons go through onClick, which logs a distinct analytics event at once. It
 * then wraps the actual navigation in a Runnable and hands that to MainActivity.showRateWithAd
 * with the tag home_menu_click, so when and whether navigation happens is left to that method.
 * Story taps navigate directly through MainNavDirections without that step.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.adapter.StoryAdapter
import com.renviren.android.radar.maps.app.databinding.FragmentMainBinding
import app.radar.core.AnalyticsHelper
import app.radar.core.StoryProvider

class MainFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentMainBinding
    private var activity: MainActivity? = null
    private var adapter: StoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity() as MainActivity
        // Story events are numbered from one, so a tap at position 0 logs story_1, while the
        // zero-based position itself goes to storyDirections.
        adapter = StoryAdapter { position ->
            AnalyticsHelper.logEvent(activity, "story_" + (position + 1))
            val navDirections = MainNavDirections.factory.storyDirections(position)
            activity?.navigateTo(R.id.fragmentContainerView, navDirections)
        }
        // Stories scroll sideways in normal, not reversed, order.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStory.layoutManager = layoutManager
        binding.rvStory.adapter = adapter
        adapter!!.setData(StoryProvider.getStories())
        binding.btnMaps.setOnClickListener(this)
        binding.btnRadar.setOnClickListener(this)
        binding.btnHUD.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Stays null for a view id other than the three buttons, and that null is still passed to
        // showRateWithAd.
        var runnable: Runnable? = null
        when (v?.id) {
            binding.btnMaps.id -> {
                AnalyticsHelper.logEvent(activity, "menu_home_maps")
                runnable = Runnable {
                    val navDirections = MainNavDirections.factory.mapsDirections()
                    (activity as MainActivity).navigateTo(R.id.fragmentContainerView, navDirections)
                }
            }
            // The radar branch starts RadarActivity as a new activity, unlike the maps and HUD
            // branches, which swap the content of fragmentContainerView.
            binding.btnRadar.id -> {
                AnalyticsHelper.logEvent(activity, "menu_home_radar")
                runnable = Runnable {
                    RadarActivity.start(activity as MainActivity)
                }
            }
            binding.btnHUD.id -> {
                AnalyticsHelper.logEvent(activity, "menu_home_hud")
                runnable = Runnable {
                    val navDirections = MainNavDirections.factory.hudDirections()
                    activity?.navigateTo(R.id.fragmentContainerView, navDirections)
                }
            }
        }
        (activity as MainActivity).showRateWithAd(runnable, "home_menu_click")
    }
}
