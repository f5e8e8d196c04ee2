/*
 * Lists every HomeMenu with a nested list of its sub menus and routes a sub menu tap by its parent
 * menu. The outer RecyclerView binds each menu's label and builds an inner RecyclerView from
 * menu.subMenus, and the inner click handler captures the parent menu. A tap passes the navigation
 * to MainActivity.runWithInterstitial as a callback, so routing happens only when that callback
 * runs. Routing then either hands off to MenuNavigator, opens a MainActivity tab, or starts a
 * care, HUD or world wonders screen with a value derived from the sub menu.
 */
package com.renviren.android.radar.maps.app.fragment.allmenus

import android.os.Bundle
import android.view.View
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.activity.RadarHUDActivity
import com.renviren.android.radar.maps.app.carcare.CarCareActivity
import com.renviren.android.radar.maps.app.databinding.FragmentAllMenusBinding
import com.renviren.android.radar.maps.app.databinding.ItemAllMenuBinding
import com.renviren.android.radar.maps.app.databinding.ItemSubMenuBinding
import com.renviren.android.radar.maps.app.fragment.home.HomeMenu
import com.renviren.android.radar.maps.app.fragment.home.HomeSubMenu
import com.renviren.android.radar.maps.app.fragment.home.MenuNavigator
import com.renviren.android.radar.maps.app.worldwonders.WorldWondersActivity
import base.BaseBindingFragment
import recycler.setup

class AllMenusFragment : BaseBindingFragment<FragmentAllMenusBinding>(FragmentAllMenusBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenuList()
    }

    private fun setupMenuList() = binding.recyclerView.setup(
        ItemAllMenuBinding::inflate,
        { item, menu, _ ->
            item.title.text = menu.label
            item.recyclerView.setup(
                ItemSubMenuBinding::inflate,
                { subBinding, subMenu, _ -> subBinding.title.text = subMenu.label },
                menu.subMenus,
                onClick = { subMenu, _, _ -> onSubMenuClicked(menu, subMenu) }
            )
        },
        HomeMenu.values().toList()
    )

    private fun onSubMenuClicked(menu: HomeMenu, subMenu: HomeSubMenu) {
        // The host must be a MainActivity; when the fragment is detached, activity is null and the
        // tap is ignored.
        activity?.let { (it as MainActivity).runWithInterstitial(it) { navigateToSubMenu(menu, subMenu) } }
    }

    private fun navigateToSubMenu(menu: HomeMenu, subMenu: HomeSubMenu) {
        when (menu) {
            HomeMenu.RADAR -> context?.let { ctx -> activity?.let { MenuNavigator.navigate(ctx, it, menu) } }
            HomeMenu.PARKING_LOTS -> context?.let { ctx -> activity?.let { MenuNavigator.navigate(ctx, it, menu) } }

            HomeMenu.MAPS -> {
                // Sub menu position maps to the tab number shown in MainActivity
                val tab = when (HomeMenu.MAPS.subMenus.indexOf(subMenu)) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> null
                }
                if (tab != null && activity is MainActivity) {
                    (activity as MainActivity).openTab(tab)
                }
            }

            HomeMenu.CARE_CARE -> {
                // Each care sub menu maps to a category string; any other sub menu yields null and
                // the launch is skipped.
                val careMode = when (subMenu) {
                    HomeSubMenu.TIRE_CARE -> "1"
                    HomeSubMenu.BRAKE_CARE -> "2"
                    HomeSubMenu.ENGINE_AND_FLUIDS_CARE -> "3"
                    HomeSubMenu.BATTERY_AND_ELECTRICAL_CARE -> "4"
                    HomeSubMenu.SUSPENSION_AND_STEERING_CARE -> "5"
                    HomeSubMenu.SAFETY_AND_PREPAREDNESS -> "6"
                    else -> null
                }
                careMode?.let { mode -> context?.let { CarCareActivity.launchWithCategory(it, mode) } }
            }

            HomeMenu.SATELLITE_VIEW -> context?.let { ctx -> activity?.let { MenuNavigator.navigate(ctx, it, menu) } }

            HomeMenu.HUD -> {
                // indexOf is zero-based, so the first HUD sub menu passes 1; a sub menu not in the
                // list passes -1 + 1 = 0.
                val index = HomeMenu.HUD.subMenus.indexOf(subMenu)
                context?.let { RadarHUDActivity.start(it, index + 1) }
            }

            HomeMenu.WORLD_WONDERS -> context?.let { ctx -> activity?.let { MenuNavigator.navigate(ctx, it, menu) } }
            HomeMenu.EXPLORE_WORLD -> {
                // Unlike the care branch, a null launchMode still starts the explore screen.
                val launchMode = when (subMenu) {
                    HomeSubMenu.EXPLORE_RANDOM_PLACES -> "RandomPlace"
                    HomeSubMenu.EXPLORE_ON_MAP -> "OnMap"
                    else -> null
                }
                context?.let { WorldWondersActivity.startExploreWorld(it, launchMode) }
            }
        }
    }

}
