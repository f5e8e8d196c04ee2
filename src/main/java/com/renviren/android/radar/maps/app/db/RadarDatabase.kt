/*
 * Room database of RadarPoiEntity rows at schema version 1, with no exported schema, exposing
 * RadarPoiDao and a DATABASE_NAME constant.
 */
package com.renviren.android.radar.maps.app.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        RadarPoiEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class RadarDatabase : RoomDatabase() {

    abstract fun radarDao(): RadarPoiDao

    companion object {
        const val DATABASE_NAME = "rn_database"
    }
}
