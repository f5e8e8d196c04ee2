/*
 * Holds the story screen's single position argument and converts it to and from a Bundle or a
 * SavedStateHandle. A missing value defaults to 0 in both cases; an explicit null in the
 * SavedStateHandle is rejected.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args Class for [com.renviren.android.radar.maps.app.fragment.StoryFragment].
 */
public data class StoryFragmentArgs(
  public val position: Int = 0
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("position", position)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StoryFragmentArgs {
      // The Bundle's class loader is set to this class's loader before the value is read.
      bundle.classLoader = StoryFragmentArgs::class.java.classLoader
      val __position : Int
      // A Bundle without the key gives position 0, the same default as the constructor.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        __position = 0
      }
      return StoryFragmentArgs(__position)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoryFragmentArgs {
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        // A key that is present but holds null is treated as an error rather than given the
        // default.
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        __position = 0
      }
      return StoryFragmentArgs(__position)
    }
  }
}
