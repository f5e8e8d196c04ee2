/*
 * Turns a tapped HomeMenu into navigation and keeps a one-shot flag for skipping an interstitial.
 * Menus with their own activity start it from context. The other menus need the host to be
 * MainActivity, which moves to a destination or a tab.
 */
package com.renviren.android.radar.maps.app.fragment.home

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.carcare.CarCareActivity
import com.renviren.android.radar.maps.app.worldwonders.WorldWondersActivity

/** Opens the module of a home menu. */
object MenuNavigator {
    /** Set when the caller's next interstitial is to be skipped (MainActivity.runWithInterstitial reads it once). */
    var skipAd = false
        /**
         * Outside code changes the flag only through setSkipAd and consumeSkipAd.
         */
        private set

    /**
     * For example, after setSkipAd(true), consumeSkipAd returns true once and false after that.
     */
    fun setSkipAd(skip: Boolean) {
        skipAd = skip
    }

    /** True once after setSkipAd(true). */
    fun consumeSkipAd(): Boolean = skipAd.also { skipAd = false }

    fun navigate(context: Context, activity: FragmentActivity, menu: HomeMenu) {
        // Null when the host is not MainActivity; HUD, MAPS, PARKING_LOTS and SATELLITE_VIEW then
        // do nothing.
        val main = activity as? MainActivity
        when (menu) {
            HomeMenu.RADAR -> RadarActivity.start(context)
            HomeMenu.CARE_CARE -> CarCareActivity.launch(context)
            HomeMenu.WORLD_WONDERS -> WorldWondersActivity.start(context, WorldWondersActivity.ModuleType.WORLD_WONDERS)
            HomeMenu.EXPLORE_WORLD -> WorldWondersActivity.start(context, WorldWondersActivity.ModuleType.EXPLORE_WORLD)
            HomeMenu.HUD -> main?.navigateTo(R.id.dest_hud_menu_fragment)
            // Maps and parking lots both open tab 1, while satellite view opens tab 2.
            HomeMenu.MAPS, HomeMenu.PARKING_LOTS -> main?.openTab(1)
            HomeMenu.SATELLITE_VIEW -> main?.openTab(2)
        }
    }
}
