/*
 * Navigation helpers that carry one view along as a shared element, keyed by its transition name.
 */
package com.renviren.android.radar.maps.app.worldwonders.view.worldwonders

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras

/** Opens [to] with [extras] as its arguments, the [sharedElement] moving along under its transition name. */
fun NavController.navigateWithTransition(to: Int, sharedElement: View, extras: Bundle? = null) {
    val name = sharedElement.transitionName
    // A view with no transition name still navigates, just without shared-element extras. No
    // NavOptions are passed.
    navigate(to, extras, null, if (name == null) null else FragmentNavigatorExtras(sharedElement to name))
}

/** Opens [destinationId], the [transitionView] moving along under its transition name. */
fun navigateTo(navController: NavController, destinationId: Int, transitionView: View) =
    navController.navigateWithTransition(destinationId, transitionView)
