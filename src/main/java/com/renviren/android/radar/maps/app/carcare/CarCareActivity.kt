/*
 * Hosts the car care screens in a navigation host whose controller drives the toolbar. It reports
 * per-screen ad and subscription config keys to the ad-aware base activity. Launcher starts the
 * activity either plainly or with a category id extra. onCreate inflates the binding, applies
 * insets and system bars, and then sets up navigation. When the extra names a category found in
 * the view model's content, that category is selected and the graph's start destination becomes
 * the category contents screen. The back button wiring is posted to the toolbar so it runs after
 * the toolbar has laid out its children.
 */
package com.renviren.android.radar.maps.app.carcare

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import ads.AdAwareActivity

import carcare.CarCareViewModel
import carcare.R

import databinding.ActivityCarCareBinding

import utils.applyWindowInsets
import utils.getNavController
import utils.setOnClickAction
import utils.setupSystemBars

class CarCareActivity : AdAwareActivity() {

    /**
     * Assigned in onCreate before setupNavigation or any other member reads it.
     */
    private lateinit var binding: ActivityCarCareBinding

    val viewModel: CarCareViewModel by viewModels()

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CarCareActivity::class.java))
        }

        fun launchWithCategory(context: Context, categoryId: String) {
            val intent = Intent(context, CarCareActivity::class.java)
            // This key must match the one read in navigateToCategory.
            intent.putExtra("extra_category_id", categoryId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarCareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(binding.root)
        setupSystemBars()
        setupNavigation()
    }

    private fun setupNavigation() {
        setSupportActionBar(binding.toolbar)
        val navController = getNavController(R.id.fragmentContainerView)
        // With no top-level destinations, every screen shows the up icon; the fallback returns
        // false when up navigation cannot pop.
        val appBarConfiguration = AppBarConfiguration(emptySet(), null) { false }
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Re-applies the custom back icon on every destination change.
        navController.addOnDestinationChangedListener { _, controllerDestination, _ ->
            binding.toolbar.setNavigationIcon(R.drawable.cc_back)
        }
        navigateToCategory(navController)
        binding.toolbar.post { attachBackButton() }
    }

    // Starts directly on the category contents screen when launched with a known category id.
    private fun navigateToCategory(navController: NavController) {
        val categoryId = intent.getStringExtra("extra_category_id") ?: return
        // An empty id is treated like a missing one and keeps the graph's default start
        // destination.
        if (categoryId.isEmpty()) return

        val category = viewModel.getContent().categories.find { it.id == categoryId }
        if (category != null) {
            viewModel.selectCategory(category)
            val graph = navController.navInflater.inflate(R.navigation.cc_nav_graph_main)
            graph.setStartDestination(R.id.ccCatergoryContentsFragment)
            // Assigning the modified graph makes the category contents screen the root, so back
            // leaves the activity instead of returning to the category list.
            navController.graph = graph
        }
    }

    // Routes clicks on the toolbar's second child view to back navigation.
    private fun attachBackButton() {
        // Index 1 relies on the toolbar's child order; the post in setupNavigation delays this
        // lookup until after layout.
        val backButton = binding.toolbar.getChildAt(1)
        backButton.setOnClickAction(debounce = true) { onBackPressedDispatcher.onBackPressed() }
    }

    override fun getScreenName(): String = "car_care"
    override fun getInterstitialEnabledKey(): String = "car_care_inters_enabled"
    override fun getBannerEnabledKey(): String = "car_care_banner_enabled"
    override fun getSubscriptionEnabledKey(): String = "car_care_subscription_enabled"
    override fun getNativeEnabledKey(): String = "car_care_native_enabled"

    fun runAfterAdGate(runnable: Runnable) {
        // Delegates to the base class's interstitial gate with false and null, running the
        // runnable through it.
        super.showInterstitialAndRun(false, null, runnable)
    }

}
