/*
 * Lists every ExploreMenuOption as a styled row and routes a choice to its destination. A tap
 * first runs the host activity's showAdThen and selects the option in the block passed to it. A
 * menu name queued in the activity intent is selected straight away, without that ad step.
 */
package com.renviren.android.radar.maps.app.worldwonders.view.exploreworld

import adapter.setupAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.renviren.android.radar.maps.app.worldwonders.R
import com.renviren.android.radar.maps.app.worldwonders.WorldWondersActivity
import com.renviren.android.radar.maps.app.worldwonders.databinding.EwFragmentHomeBinding
import com.renviren.android.radar.maps.app.worldwonders.databinding.EwItemMenuBinding
import base.BaseBindingFragment as BaseFragment
import common.navigateTo
import explore.ExploreMenuOption

class EwMenuFragment : BaseFragment<EwFragmentHomeBinding>(EwFragmentHomeBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateMenu()
        binding.toolbar.tvTitle.text = getString(R.string.ew_explore_the_world)

        // The extra is removed after being read, so a later view creation does not select it
        // again. An empty value is ignored.
        val queuedMenu = (requireActivity() as? WorldWondersActivity)
            ?.intent
            ?.getStringExtra("extra_explore_world_auto_menu")
            .orEmpty()
        if (queuedMenu.isNotEmpty()) {
            (requireActivity() as? WorldWondersActivity)?.intent?.removeExtra(
                "extra_explore_world_auto_menu"
            )
            // A name that matches no enum constant makes valueOf throw; runCatching turns that
            // into null, so nothing is selected.
            runCatching { ExploreMenuOption.valueOf(queuedMenu) }
                .getOrNull()
                ?.let(::selectMenuItem)
        }
    }

    private fun populateMenu() {
        binding.recyclerView.setupAdapter(
            inflater = EwItemMenuBinding::inflate,
            bindItems = ::bindMenuItem,
            items = ExploreMenuOption.values().toList(),
            onItemClick = ::onMenuItemClick
        )
    }

    private fun bindMenuItem(
        itemBinding: EwItemMenuBinding,
        option: ExploreMenuOption,
        position: Int
    ) = with(itemBinding) {
        root.setBackgroundResource(option.backgroundRes)
        ivIcon.setImageResource(option.iconRes)
        tvTitle.setText(option.titleRes)
        tvTitle.setTextColor(
            ContextCompat.getColor(root.context, option.textColorRes)
        )
        ivArrow.setImageResource(option.arrowRes)
    }

    private fun onMenuItemClick(
        option: ExploreMenuOption,
        position: Int,
        itemView: View
    ) {
        (requireActivity() as WorldWondersActivity).showAdThen {
            selectMenuItem(option)
        }
    }

    private fun selectMenuItem(option: ExploreMenuOption) {
        // The choice is stored in the view model before navigation. RandomPlace also resets the
        // view model and navigates through the NavController directly; every other option goes
        // through navigateTo.
        viewModel.setMenuOption(option)

        if (option == ExploreMenuOption.RandomPlace) {
            viewModel.reset()
            findNavController().navigate(option.destinationId)
        } else {
            navigateTo(option.destinationId)
        }
    }
}
