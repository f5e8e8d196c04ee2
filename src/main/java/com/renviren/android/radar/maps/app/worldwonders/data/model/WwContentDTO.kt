/*
 * Raw landmark record whose id and coordinates are still strings.
 */
package com.renviren.android.radar.maps.app.worldwonders.data.model

import androidx.annotation.Keep

@Keep
data class WwContentDTO(
  val id: String,
  val landmark: String,
  val explanation: String,
  val latitude: String,
  val longitude: String,
  val location: String
)
