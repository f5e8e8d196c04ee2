/*
 * Home screen with a strip of story thumbnails and a two-column grid of home menus. Story groups
 * are saved in onCreate, and thumbnails are rebuilt from the filtered groups in onViewCreated and
 * on each resume. A thumbnail tap goes through MainActivity.runWithInterstitial and then opens
 * StoryActivity with a shared-element transition. Menu taps go through runGuarded, which treats
 * the first tap differently before handing off to MenuNavigator. A back press exits only if it
 * follows another within two seconds, unless DebugFlags is enabled, in which case AdsHelper is
 * attached and no back callback is registered here.
 */
package com.renviren.android.radar.maps.app.fragment.home

import ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.ViewUtils
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.databinding.FragmentHomeBinding
import com.renviren.android.radar.maps.app.story_v2.StoryActivity
import com.renviren.android.radar.maps.app.story_v2.adapter.StoryAdapter
import com.renviren.android.radar.maps.app.story_v2.model.StoryGroup
import com.renviren.android.radar.maps.app.story_v2.model.StoryThumbnail
import com.renviren.android.radar.maps.app.story_v2.utils.StoryHelper
import com.renviren.android.radar.maps.app.story_v2.views.RoundedStrokeImageView
import com.renviren.android.radar.maps.app.util.SharedUtils
import com.renviren.android.radar.maps.app.util.StoryUtils
import com.renviren.android.radar.maps.app.utils.apputils.AdsHelper
import base.BaseBindingFragment
import config.DebugFlags
import helpers.ExitHelper

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    /**
     * Assigned in onViewCreated; onResume relies on that having run first.
     */
    private lateinit var storyAdapter: StoryAdapter
    private lateinit var homeMenuAdapter: HomeMenuAdapter

    private var exitPending = false
    /**
     * Only the first runGuarded call takes the session-count branch; the flag is never set back to
     * true.
     */
    private var firstRun = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DebugFlags.isEnabled()) AdsHelper().attach(this) else {
            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is started.
            activity?.onBackPressedDispatcher?.addCallback(this) { onBackPressed() }
        }
        // Saves the unfiltered groups; filtering is applied each time groups or thumbnails are
        // read.
        refreshStories()
    }

    override fun onDestroy() {
        AdManager.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume so the strip shows whatever StoryHelper.filterGroups keeps at
        // that moment.
        storyAdapter.setItems(getStoryThumbnails())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        storyAdapter = StoryAdapter().apply {
            setItemSpacing(0)
            setCornerRadiusProvider { root -> getCornerRadius(root) }
            onItemClick = { thumbnail, index, root -> onStoryClicked(thumbnail, index, root) }
        }
        binding.storyRecycler.adapter = storyAdapter
        storyAdapter.setItems(getStoryThumbnails())

        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // With two spans, HomeSpanSizeLookup(2) makes only the item at position 2 fill the
            // whole row.
            spanSizeLookup = HomeSpanSizeLookup(2)
        }
        binding.homeMenuRecycler.layoutManager = layoutManager
        homeMenuAdapter = HomeMenuAdapter(HomeMenu.visible(), setOf(2)) { homeMenu ->
            onHomeMenuClicked(homeMenu)
        }
        binding.homeMenuRecycler.adapter = homeMenuAdapter
    }

    private fun refreshStories() {
        val context = requireContext()
        StoryHelper.saveGroups(context, StoryUtils.getStoryGroups(context))
    }

    private fun getStoryGroups(): List<StoryGroup> {
        val context = requireContext()
        val groups = StoryUtils.getStoryGroups(context)
        return StoryHelper.filterGroups(context, groups, DebugFlags.isEnabled())
    }

    private fun getStoryThumbnails(): List<StoryThumbnail> {
        val context = requireContext()
        val visibleGroups = getStoryGroups()
        return StoryHelper.thumbnails(context, visibleGroups)
    }

    private fun getCornerRadius(itemView: View) = itemView.findViewById<RoundedStrokeImageView>(R.id.imageview).rsiCornerRadius

    private fun onStoryClicked(thumbnail: StoryThumbnail, index: Int, itemView: View) {
        MenuNavigator.setSkipAd(true)
        runWithAd { openStoryAt(index, itemView) }
    }

    private fun openStoryAt(index: Int, itemView: View) {
        // Runs from the interstitial callback, so context, activity and host type are checked
        // again, and the method returns silently if any check fails.
        if (index < 0 || ViewUtils.isContextInvalid(context) ||
            ViewUtils.isActivityInvalid(activity) || activity !is MainActivity
        ) return
        // Reads the same filtered groups the thumbnails came from, so the clicked index lines up;
        // an index past the end, such as 5 with two groups, returns.
        val groups = getStoryGroups()
        if (groups.getOrNull(index) == null) return
        // The same name is set on the preview view and sent as an extra, so both ends of the scene
        // transition share it.
        val transitionName = "story_thumb_${groups[index].id}"
        val preview = itemView.findViewById<View>(R.id.imageLayout)
        preview?.transitionName = transitionName
        val context = requireContext()
        val args = StoryHelper.argsFor(context, groups, index) ?: return
        val intent = Intent(requireContext(), StoryActivity::class.java)
        intent.putExtra("extra_args", args)
        intent.putExtra("extra_shared_element_name", transitionName)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(), preview, transitionName
        )
        ContextCompat.startActivity(requireActivity(), intent, options.toBundle())
    }

    private fun onHomeMenuClicked(homeMenu: HomeMenu) {
        runGuarded { navigateToMenu(homeMenu) }
    }

    private fun navigateToMenu(homeMenu: HomeMenu) {
        MenuNavigator.navigate(requireContext(), requireActivity(), homeMenu)
    }

    fun onBackPressed() {
        // On the second press within the window, MainActivity hosts go through ExitHelper with
        // their exit ad config, and other hosts finish directly.
        if (exitPending) {
            if (activity is MainActivity) {
                ExitHelper.showExit(activity as MainActivity, (activity as MainActivity).exitAdConfig())
            } else {
                activity?.finish()
            }
        } else {
            exitPending = true
            Toast.makeText(activity, getString(R.string.please_press_back_again_to_exit), Toast.LENGTH_SHORT).show()
            // After 2000 ms the flag clears, so a later press shows the toast again instead of
            // exiting.
            Handler(Looper.getMainLooper()).postDelayed({ resetExitPending() }, 2000)
        }
    }

    fun runGuarded(runnable: Runnable) {
        if (firstRun) {
            firstRun = false
            // Example: in session 1 the first tap runs at once with no interstitial; in session 3
            // it runs the interstitial and then a dialog whose callback runs the action; every
            // later tap goes through runWithAd.
            if (SharedUtils.getMainSessionCount(requireContext()) == 1) {
                runnable.run()
            } else {
                activity?.let { activity -> runWithAd { showHomeMenuDialog(activity, runnable) } }
            }
        } else {
            runWithAd(runnable)
        }
    }

    private fun showHomeMenuDialog(activity: FragmentActivity, runnable: Runnable) {
        MainActivity.showDialog(
            activity, "home_menu",
            null, false, false, null
        ) { runnable.run() }
    }

    private fun runWithAd(runnable: Runnable) {
        // Does nothing when detached, and the host must be a MainActivity.
        activity?.let { (activity as MainActivity).runWithInterstitial(it, runnable) }
    }

    private fun resetExitPending() {
        exitPending = false
    }
}
