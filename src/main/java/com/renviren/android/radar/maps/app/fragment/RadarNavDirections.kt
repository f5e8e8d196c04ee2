/*
 * Builds the navigation actions for the radar screen. radarToEnd carries an optional History
 * summary, which is written into the Bundle as a Parcelable or a Serializable depending on which
 * interface History implements; actionEnd carries no arguments.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renviren.android.radar.maps.app.model.History
import java.io.Serializable

public class RadarNavDirections private constructor() {
  private data class ActionRadarToEnd(
    public val summary: History? = null
  ) : NavDirections {
    public override val actionId: Int = com.renviren.android.radar.maps.app.R.id.action_radar_to_end

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime to pick the Bundle method: Parcelable wins if History
        // implements both, and if it implements neither, no "summary" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(History::class.java)) {
          // A null summary is still stored under the key, as a null value.
          result.putParcelable("summary", this.summary as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(History::class.java)) {
          result.putSerializable("summary", this.summary as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun radarToEnd(summary: History? = null): NavDirections = ActionRadarToEnd(summary)

    public fun actionEnd(): NavDirections = ActionOnlyNavDirections(com.renviren.android.radar.maps.app.R.id.action_end)
  }
}
