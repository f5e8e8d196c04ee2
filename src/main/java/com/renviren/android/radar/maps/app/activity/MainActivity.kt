package com.renviren.android.radar.maps.app.activity

import android.os.Bundle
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
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
        AdMostBannerAds(this, binding.bottomAdContainer, "main_banner_enabled")
            .setTag("banner_main")
            .load("ADMOST_APP_ID", "main_banner_id")
    }

    /** Back leaves a destination; on the home it exits only when pressed twice within 2 s. */
    private fun onBack() {
        if (navController?.popBackStack() == true) return
        val now = SystemClock.elapsedRealtime()
        if (now - backPressedAt < 2000) {
            finish()
        } else {
            backPressedAt = now
            Toast.makeText(this, R.string.please_press_back_again_to_exit, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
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
        RadarApp.getInstance().getInters(this).withTag(tag).show(onFinish)
    }

    /** The home menus' interstitial (the rate dialog is not asked for here), then the action. */
    fun showRateWithAd(runnable: Runnable?, tag: String) {
        showInters(runnable, tag)
    }

    fun setMapType(type: Int) {
        mapType = type
    }
}
