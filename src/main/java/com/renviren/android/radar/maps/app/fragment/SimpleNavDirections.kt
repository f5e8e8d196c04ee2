/*
 * Builds the single argument-free navigation action that this screen exposes.
 */
package com.renviren.android.radar.maps.app.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class SimpleNavDirections private constructor() {
  public companion object {
    public fun action(): NavDirections = ActionOnlyNavDirections(com.renviren.android.radar.maps.app.R.id.action)
  }
}
