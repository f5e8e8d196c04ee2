package com.renviren.android.radar.maps.app.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A speed camera: x is its longitude, y its latitude and speed its limit in km/h.
 */
@Entity
data class RadarPoiEntity(
    @PrimaryKey val id: Int,
    val x: Double,
    val y: Double,
    val speed: Double,
) {
    /** Metres from the user, set by ActivityUtils.sortRadars. */
    @Ignore
    var distance: Double = 0.0
}
