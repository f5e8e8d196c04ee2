/*
 * Hosts the home navigation graph, keeps the toolbar in step with the current destination, and
 * runs menu actions behind rating and interstitial gates. Both the system back key and the
 * toolbar's back button reach onBack through the dispatcher callback. Every gate ends in
 * showInters, which passes the caller's action to the app-wide interstitial as its completion.
 */
package com.renviren.android.radar.maps.app.activity

import admost.AdMostAdConfig
import ads.AdConfig
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import app.radar.core.AppPrefs
import com.renviren.android.radar.maps.app.base.R as BaseR
import com.renviren.android.radar.maps.app.base.databinding.DialogBaseOpenAppBinding
import config.FeatureFlags
import com.renviren.android.radar.maps.app.fragment.home.MenuNavigator
import rating.RateDialog
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.gms.maps.GoogleMap
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.RadarApp
import com.renviren.android.radar.maps.app.admost.AdMostBannerAds
import com.renviren.android.radar.maps.app.databinding.ActivityMainBinding

/**
 * The home: nav graph nav_home under the custom toolbar, with a banner below.
 */
class MainActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityMainBinding
    /**
     * Starts 2000 ms in the past, so the first press never counts as a second one: elapsedRealtime
     * is at least 0, so the difference is at least 2000.
     */
    private var backPressedAt = -2000L

    /** The map type the maps menu chose (GoogleMap.MAP_TYPE_*). */
    var mapType = GoogleMap.MAP_TYPE_NORMAL
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigation()
        navController?.addOnDestinationChangedListener(this)
        binding.toolbar.btnBack.setOnClickListener { performBackPressed() }
        binding.toolbar.btnSettings.setOnClickListener { navigateTo(R.id.dest_settings_fragment) }
        // Always enabled, so it takes every back press, including the toolbar button's press
        // through performBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
        AdMostBannerAds(this, binding.bottomAdContainer, "main_banner_enabled")
            .setTag("banner_main")
            .load("ADMOST_APP_ID", "main_banner_id")
    }

    /** Back leaves a destination; on the home it exits only when pressed twice within 2 s. */
    private fun onBack() {
        // When a destination is popped, the press ends there. Only on the graph's start, with
        // nothing left to pop, does the double-press exit apply.
        if (navController?.popBackStack() == true) return
        val now = SystemClock.elapsedRealtime()
        // Example: a first press at 10000 ms stores 10000 and shows the toast. A press at 11500
        // gives 1500 and finishes. A press at 12500 gives 2500, shows the toast again and restarts
        // the window.
        if (now - backPressedAt < 2000) {
            finish()
        } else {
            backPressedAt = now
            Toast.makeText(this, R.string.please_press_back_again_to_exit, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The start destination counts as home: it shows settings and hides back, and every other
        // destination does the reverse.
        val home = destination.id == controller.graph.startDestinationId
        binding.toolbar.btnBack.visibility = if (home) View.GONE else View.VISIBLE
        binding.toolbar.btnSettings.visibility = if (home) View.VISIBLE else View.GONE
        binding.toolbar.tvTitle.text = destination.label ?: getString(R.string.app_name)
    }

    fun setToolbarTitle(@StringRes title: Int) {
        binding.toolbar.tvTitle.text = getString(title)
    }

    fun performBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** The interstitial, then onFinish. */
    fun showInters(onFinish: Runnable?, tag: String) {
        // The interstitial is fetched for this activity and tagged. onFinish becomes its
        // completion and may be null.
        RadarApp.getInstance().getInters(this).withTag(tag).show(onFinish)
    }

    /**
     * The rate dialog first while rate_enable is on and the user has not answered it; when it
     * closes (or at once), the home menus' interstitial, then the action.
     */
    fun showRateWithAd(runnable: Runnable?, tag: String) {
        val configs = FeatureFlags.getConfigs()
        // The dialog's closing callback starts the interstitial, so the action waits for both.
        // Otherwise the interstitial runs at once. The Long setting is narrowed to Int for the
        // dialog.
        if (configs.getBoolean("rate_enable") && !AppPrefs.isRateAnswered(this)) {
            RateDialog(this, configs.getLong("min_rate_limit_to_go_store").toInt()) { showInters(runnable, tag) }.show()
        } else {
            showInters(runnable, tag)
        }
    }

    fun setMapType(type: Int) {
        mapType = type
    }

    /** The interstitial, then the action; skipped once when MenuNavigator was told to. */
    fun runWithInterstitial(activity: Activity, runnable: Runnable) {
        // When consumeSkipAd returns true, the action runs at once with no ad. Otherwise the
        // interstitial is tagged home_menu.
        if (MenuNavigator.consumeSkipAd()) runnable.run() else showInters(runnable, "home_menu")
    }

    /** The interstitial named [name] (shown even with its flag off when [force]), then the action. */
    fun showAdGate(activity: Activity, name: String, force: Boolean, runnable: Runnable) {
        val enabled = FeatureFlags.getConfigs().getBoolean("main_inters_enabled")
        // Example: with the flag off and force false, the action runs directly. With the flag off
        // and force true, the interstitial tagged with name still shows.
        if (enabled || force) showInters(runnable, name) else runnable.run()
    }

    /** The maps screen on tab 1 (road), 2 (satellite) or 3 (terrain). */
    fun openTab(tab: Int) {
        // Tab numbers are 1-based, so tab 2 picks index 1, satellite. A tab outside 1 to 3 throws
        // IndexOutOfBoundsException before mapType or navigation change.
        setMapType(listOf(GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN)[tab - 1])
        navigateTo(R.id.dest_maps_fragment)
    }

    /** The ad shown when the user leaves the app from the exit dialog. */
    fun exitAdConfig(): AdConfig = AdMostAdConfig("main_inters_enabled").setKeys("ADMOST_APP_ID", "main_inters_id")

    companion object {
        /**
         * The open-app dialog for [placement] while its interstitial loads, then [onDone]; the
         * interstitial stand-in never has an ad, so the dialog closes at once.
         */
        fun showDialog(activity: Activity, placement: String, title: String?, cancelable: Boolean, showStore: Boolean,
                       extras: Bundle?, onDone: () -> Unit) {
            val binding = DialogBaseOpenAppBinding.inflate(activity.layoutInflater)
            title?.let { binding.root.findViewById<TextView>(BaseR.id.dialog_open_app_text).text = it }
            val dialog = Dialog(activity).apply { setContentView(binding.root); setCancelable(cancelable); show() }
            // The dialog is dismissed before onDone runs, so onDone never runs with the dialog
            // still on screen. placement becomes the interstitial's tag.
            RadarApp.getInstance().getInters(activity).withTag(placement).show {
                dialog.dismiss()
                onDone()
            }
        }
    }
}
