/*
 * Hosts the radar screens in a navigation graph and keeps one shared toolbar in step with them.
 * onDestinationChanged hides every toolbar icon, then shows the ones the new destination uses.
 * Toolbar taps all go through onClick, which logs an analytics event and then navigates, toggles
 * the radar view or asks a child fragment to act. statusCheck either navigates to the radar screen
 * or opens a GPS prompt; that prompt sends the user to system settings, and on return statusCheck
 * runs again. Fragments use the public helpers to bind to RadarService and to put an interstitial
 * in front of an action.
 */
package com.renviren.android.radar.maps.app.activity

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ads.ViewUtils
import app.radar.core.ActivityUtils
import app.radar.core.AnalyticsHelper
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.RadarApp
import com.renviren.android.radar.maps.app.admost.AdMostBannerAds
import com.renviren.android.radar.maps.app.databinding.ActivityRadarBinding
import com.renviren.android.radar.maps.app.fragment.HistoryFragment
import com.renviren.android.radar.maps.app.fragment.RadarFragment
import com.renviren.android.radar.maps.app.service.RadarService

class RadarActivity : BaseActivity(), View.OnClickListener, NavController.OnDestinationChangedListener {

    interface RefreshListener

    private lateinit var binding: ActivityRadarBinding
    private var refreshListener: RefreshListener? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RadarActivity::class.java))
        }
    }


    /**
     * btnBack is not in this list, so it stays visible on every destination.
     */
    private fun hideAllToolbarIcons() {
        binding.toolbar.btnSettings.visibility = View.GONE
        binding.toolbar.btnHistory.visibility = View.GONE
        binding.toolbar.btnDelete.visibility = View.GONE
        binding.toolbar.btnShare.visibility = View.GONE
        binding.toolbar.btnMaps.visibility = View.GONE
        binding.toolbar.btnList.visibility = View.GONE
    }

    private fun initAds() {
        AdMostBannerAds(this, binding.bottomAdContainer, "main_banner_enabled")
            .setTag("banner_main")
            .load("ADMOST_APP_ID", "main_banner_id")
    }

    private fun onDeletePressed() {
        if (navHostFragment != null) {
            // Only the first child of the nav host is checked, and it is taken to be the current
            // destination. An empty fragment list would throw IndexOutOfBoundsException.
            val currentFragment = navHostFragment!!.childFragmentManager.fragments[0]
            if (currentFragment is HistoryFragment) {
                currentFragment.showDeleteDialog()
            }
        }
    }

    private fun onRadarModePressed() {
        // The visibility of btnList is the only record of the radar mode. On dest_radar_fragment
        // btnMaps starts visible; pressing it gives showMaps false, so btnList becomes VISIBLE,
        // btnMaps becomes GONE and the fragment toggles. Pressing btnList reverses all three.
        val showMaps = binding.toolbar.btnList.visibility == View.VISIBLE
        binding.toolbar.btnList.visibility = if (showMaps) View.GONE else View.VISIBLE
        binding.toolbar.btnMaps.visibility = if (showMaps) View.VISIBLE else View.GONE
        if (navHostFragment != null) {
            val fragment = navHostFragment!!.childFragmentManager.fragments[0]
            if (fragment is RadarFragment) {
                fragment.toggleMode()
            }
        }
    }

    private fun setToolbarTitle(@StringRes title: Int) {
        binding.toolbar.tvTitle.text = getString(title)
    }

    private fun showNoGpsDialog() {
        // The dialog is skipped when the activity is already destroyed, since it needs a live
        // window to attach to.
        if (!ViewUtils.isDestroyed(this)) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder
                .setMessage( getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The request code 1011 is what onActivityResult matches to rerun the GPS
                    // check.
                    startActivityForResult(locationSettingsIntent, 1011)
                }.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.cancel()
                    // Declining leaves the activity instead of staying on a screen that has no
                    // GPS.
                    finish()
                }
            val gpsDialog = dialogBuilder.create()
            gpsDialog.show()
        }
    }

    /**
     * A null connection throws at the non-null assertion. The service is also started when
     * ActivityUtils reports it not yet running, so it outlives the binding; the bind result is
     * returned either way.
     */
    fun doBindService(serviceConnection: ServiceConnection?): Boolean {
        val service = Intent(this, RadarService::class.java)
        val bindRes = bindService(service, serviceConnection!!, Context.BIND_AUTO_CREATE)
        if (!ActivityUtils.isServiceRunning(this, RadarService::class.java)) {
            startService(service)
        }
        return bindRes
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the location settings screen
        if (requestCode == 1011) {
            // If GPS is still off, statusCheck shows the dialog again, so the prompt repeats until
            // GPS is enabled or the user declines.
            statusCheck()
        }
    }

    override fun onBackPressed() {
        // While the list button is shown, back switches the radar mode instead of leaving
        if (binding.toolbar.btnList.visibility == View.VISIBLE) {
            onRadarModePressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch. btnShare has no branch and is never given this listener,
        // so tapping it does nothing here.
        when (v?.id) {
            binding.toolbar.btnBack.id -> {
                onBackPressed()
            }
            binding.toolbar.btnHistory.id -> {
                AnalyticsHelper.logEvent(this, "menu_toolbar_history")
                // Navigation to history waits until the interstitial finishes, or happens at once
                // when no interstitial is available.
                showInters({ navigateTo(R.id.dest_history_fragment) }, "radar_history_click")

            }
            binding.toolbar.btnDelete.id -> {
                AnalyticsHelper.logEvent(this, "menu_toolbar_history_delete")
                onDeletePressed()
            }
            binding.toolbar.btnSettings.id -> {
                AnalyticsHelper.logEvent(this, "menu_toolbar_settings")
                // Settings opens directly, with no interstitial in front of it.
                navigateTo(R.id.dest_settings_fragment)
            }
            binding.toolbar.btnList.id -> {
                AnalyticsHelper.logEvent(this, "menu_toolbar_radar_list")
                onRadarModePressed()
            }
            binding.toolbar.btnMaps.id -> {
                AnalyticsHelper.logEvent(this, "menu_toolbar_radar_map")
                onRadarModePressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigation()
        (navController)?.addOnDestinationChangedListener(this)
        binding.toolbar.btnBack.setOnClickListener(this)
        binding.toolbar.btnHistory.setOnClickListener(this)
        binding.toolbar.btnDelete.setOnClickListener(this)
        binding.toolbar.btnSettings.setOnClickListener(this)
        binding.toolbar.btnList.setOnClickListener(this)
        binding.toolbar.btnMaps.setOnClickListener(this)
        initAds()
    }

    /**
     * Icons shown per destination: history shows delete, radar start shows settings and history,
     * radar shows settings and maps, settings shows none, and radar end shows share. Any other
     * destination leaves every icon hidden and the title unchanged.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        hideAllToolbarIcons()
        when (destination.id) {
            R.id.dest_history_fragment -> {
                setToolbarTitle( R.string.history_title)
                binding.toolbar.btnDelete.visibility = View.VISIBLE
            }
            R.id.dest_radar_start_fragment -> {
                setToolbarTitle( R.string.radar_title)
                binding.toolbar.btnSettings.visibility = View.VISIBLE
                binding.toolbar.btnHistory.visibility = View.VISIBLE
            }
            R.id.dest_radar_fragment -> {
                setToolbarTitle( R.string.radar_title)
                binding.toolbar.btnSettings.visibility = View.VISIBLE
                binding.toolbar.btnMaps.visibility = View.VISIBLE
            }
            R.id.dest_settings_fragment -> {
                setToolbarTitle( R.string.settings)
            }
            R.id.dest_radar_end_fragment -> {
                setToolbarTitle( R.string.share_title)
                binding.toolbar.btnShare.visibility = View.VISIBLE
            }
        }

    }

    fun setRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

    fun showInters(onFinish: Runnable?, tag: String) {
        val interstitialView = RadarApp.getInstance().getInters(this)
        // When getInters returns null, nothing is shown and onFinish runs at once.
        interstitialView?.withTag(tag)?.show(onFinish) ?: onFinish?.run()
    }

    fun statusCheck() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network location being enabled does not pass this
        // test.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showNoGpsDialog()
        } else {
            navigateTo(R.id.dest_radar_fragment)
        }
    }

    fun toggleDeleteBtn() {
        // This flips the delete button whatever the current destination is, so a caller can show
        // it outside history.
        val visible = binding.toolbar.btnDelete.visibility == View.VISIBLE
        binding.toolbar.btnDelete.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun unBindService(serviceConnection: ServiceConnection) {
        // Unbinding alone does not end a service that doBindService also started with
        // startService. stopService clears that started state. Calling unbindService with a
        // connection that is not bound throws IllegalArgumentException.
        unbindService(serviceConnection)
        val service = Intent(this, RadarService::class.java)
        stopService(service)
    }

}
