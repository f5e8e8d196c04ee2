/*
 * Shows one of two navigation graphs in one fragment container, chosen by a "module_type" extra
 * that the companion start helpers put into the launching intent. onCreate inflates the binding,
 * sets up edge-to-edge and system bars, then calls showModule. For the explore module, an optional
 * menu-option extra primes the shared view model and picks the graph's start destination before
 * the graph is given to the host. The overrides give the ad-aware base class a screen name and
 * setting keys, and showAdThen routes a runnable through its interstitial flow.
 */
package com.renviren.android.radar.maps.app.worldwonders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.IdRes
import ads.AdAwareActivity
import databinding.WorldWondersBinding
import explore.ExploreMenuOption
import extensions.findNavController
import extensions.setupActivity
import extensions.setupSystemBars
import wonders.R
import wonders.WorldWondersViewModel

class WorldWondersActivity : AdAwareActivity() {

  enum class ModuleType {
    WORLD_WONDERS,
    EXPLORE_WORLD
  }

  companion object {
    fun start(context: Context, moduleType: ModuleType) {
      val intent = Intent(context, WorldWondersActivity::class.java)
      intent.putExtra("module_type", moduleType.name)
      context.startActivity(intent)
    }

    fun startExploreWorld(context: Context, menuOptionName: String?) {
      val intent = Intent(context, WorldWondersActivity::class.java)
      // This literal must match ModuleType.EXPLORE_WORLD.name, or ModuleType.valueOf in onCreate
      // cannot resolve it.
      intent.putExtra("module_type", "EXPLORE_WORLD")
      if (menuOptionName != null) {
        intent.putExtra("extra_explore_world_auto_menu", menuOptionName)
      }
      context.startActivity(intent)
    }
  }

  private lateinit var binding: WorldWondersBinding
  private val viewModel: WorldWondersViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = WorldWondersBinding.inflate(layoutInflater)
    setContentView(binding.root)

    enableEdgeToEdge()

    window.setupSystemBars()
    setupActivity(this)

    // The !! throws if the activity was started without the extra. valueOf throws for any name
    // that is not a ModuleType constant, so start the activity through the companion helpers.
    showModule(ModuleType.valueOf(intent.getStringExtra("module_type")!!))
  }

  private fun showModule(moduleType: ModuleType) {
    val graphID = when (moduleType) {
      ModuleType.WORLD_WONDERS -> R.navigation.nav_graph_world_wonders
      ModuleType.EXPLORE_WORLD -> R.navigation.nav_graph_explore_world
    }

    val host = findNavController(this, R.id.fragmentContainerView)
    // The graph is inflated for both modules, but only the explore branch assigns it to the host.
    val graph = host.navInflater.inflate(graphID)

    when (moduleType) {
      ModuleType.WORLD_WONDERS -> {
        // graph of the host is left unchanged
      }
      ModuleType.EXPLORE_WORLD -> {
        intent.getStringExtra("extra_explore_world_auto_menu")?.let {
          val menuOption = ExploreMenuOption.valueOf(it)
          @IdRes val startFragment = when (menuOption) {
            ExploreMenuOption.RandomPlace -> {
              viewModel.setMenuOption(menuOption)
              viewModel.loadRandomPlace()
              R.id.ewProcessingFragment
            }

            ExploreMenuOption.OnMap -> {
              viewModel.setMenuOption(menuOption)
              R.id.ewMapsFragment
            }
          }
          // This runs before host.graph is set, because setting the graph navigates to its start
          // destination. Without the menu extra, the graph keeps its own start destination.
          graph.setStartDestination(startFragment)
        }

        host.graph = graph
      }
    }
  }

  override fun getScreenName(): String = "world_wonders"
  override fun getInterstitialEnabledKey(): String = "world_wonders_inters_enabled"
  override fun getBannerEnabledKey(): String = "world_wonders_banner_enabled"
  override fun getNativeEnabledKey(): String = "world_wonders_native_enabled"
  override fun getSubscriptionEnabledKey(): String = "world_wonders_subscription_enabled"

  fun showAdThen(runnable: Runnable) {
    super.showInterstitialAndRun(false, null, runnable)
  }
}
