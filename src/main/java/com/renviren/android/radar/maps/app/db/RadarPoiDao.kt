package com.renviren.android.radar.maps.app.db

import androidx.room.Dao
import androidx.room.Query

/**
 * Ranking adds raw degree gaps unweighted, so 0.1° east plus 0.2° north scores 0.3.
 */
@Dao
interface RadarPoiDao {

    /**
     * Returns up to 25 entries with a non-negative speed, nearest first by
     * Manhattan distance to the given point.
     *
     * @param lon Longitude in decimal degrees
     * @param lat Latitude in decimal degrees
     */
    @Query("SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - :lon) + ABS(y - :lat) ASC LIMIT 25")
    fun findNearest(lon: Double, lat: Double): List<RadarPoiEntity>
}
