/*
 * Landmark with map position, image resource and continent; the last two can be reassigned.
 */
package com.renviren.android.radar.maps.app.worldwonders.data.model

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import geography.Continent

@Keep
data class WwContent(
  val id: Int,
  val landmark: String,
  val explanation: String,
  val latLng: LatLng,
  val location: String,
  var imageResId: Int,
  var continent: Continent
)
