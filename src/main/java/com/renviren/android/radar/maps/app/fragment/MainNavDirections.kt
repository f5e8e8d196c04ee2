/*
 * Builds navigation actions for the main screen, most of them carrying no arguments, through
 * factory methods on the companion object. The story action is the only one with an argument: it
 * packs a page position into a Bundle that StoryFragmentArgs reads back on the receiving side.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means callers use only the companion's factory methods.
 */
public class MainNavDirections private constructor() {
  private data class ActionMainToStory(
    public val position: Int = 0
  ) : NavDirections {
    public override val actionId: Int = com.renviren.android.radar.maps.app.R.id.action_main_to_story

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "position" key must match the one StoryFragmentArgs.fromBundle reads; a missing key
        // falls back to 0 there.
        result.putInt("position", this.position)
        return result
      }
  }

  public companion object {
    public fun actionNext(): NavDirections = ActionOnlyNavDirections(com.renviren.android.radar.maps.app.R.id.action_next)

    public fun actionBack(): NavDirections = ActionOnlyNavDirections(com.renviren.android.radar.maps.app.R.id.action_back)

    public fun mainToStory(position: Int = 0): NavDirections = ActionMainToStory(position)

    /**
     * Returns the companion itself, so callers can reach the same factory methods through this
     * property.
     */
    public val factory: Companion get() = this

    /**
     * Same action as mainToStory, so both names yield an equal ActionMainToStory for the same
     * position.
     */
    public fun storyDirections(position: Int = 0): NavDirections = mainToStory(position)

    public fun mapsDirections(): NavDirections = ActionOnlyNavDirections(com.renviren.android.radar.maps.app.R.id.action_main_to_maps)

    public fun hudDirections(): NavDirections = ActionOnlyNavDirections(com.renviren.android.radar.maps.app.R.id.action_main_to_hud_menu)
  }
}
