/*
 * Gives hosting activities nullable handles to their NavHostFragment and NavController, plus two
 * navigation helpers. Both helpers do nothing until initNavigation has found the host fragment.
 */
package com.renviren.android.radar.maps.app.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.renviren.android.radar.maps.app.R

/**
 * The activities that host a nav graph in R.id.nav_host_fragment.
 */
abstract class BaseActivity : AppCompatActivity() {
    var navHostFragment: NavHostFragment? = null
    var navController: NavController? = null

    /** Call after setContentView. */
    fun initNavigation() {
        // The cast to a nullable type passes null when no fragment has that id, but throws
        // ClassCastException when a fragment of another type holds it.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navController = navHostFragment?.navController
    }

    /** Goes to a destination, or takes an action, from the current destination. */
    fun navigateTo(id: Int) {
        // NavController.navigate(id) throws IllegalArgumentException when the id is unreachable
        // from the current destination.
        navController?.navigate(id)
    }

    /**
     * Takes the directions' action when the current destination has it, so a second tap during
     * the transition does nothing. [id] names what the caller navigates by, for reading only.
     */
    fun navigateTo(id: Int, directions: NavDirections) {
        val controller = navController ?: return
        // A destination lacking the action returns null from getAction, so the call is dropped
        // instead of throwing.
        if (controller.currentDestination?.getAction(directions.actionId) != null) controller.navigate(directions)
    }
}
