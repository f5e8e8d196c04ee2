/*
 * A collection of static helpers for the radar screens. Permission checks and requests share one
 * LOCATION array, and the activity checks hand off to ViewUtils. The speed helpers turn m/s and
 * km/h into whole numbers for display, and the database is a synchronized singleton keyed on the
 * application context.
 */
package app.radar.core

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.room.Room
import app.ads.ViewUtils
import com.gun0912.tedpermission.PermissionListener
import com.renviren.android.radar.maps.app.db.RadarDatabase
import com.renviren.android.radar.maps.app.db.RadarPoiDao
import com.renviren.android.radar.maps.app.db.RadarPoiEntity

/**
 * Helpers of the radar screens: permissions, the service, speed units and the radar database.
 */
object ActivityUtils {
    /** Miles in a kilometre. */
    const val kmhToMph = 0.621371f

    /**
     * Both fine and coarse location are requested, though hasLocationPermission only checks fine.
     */
    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private var database: RadarDatabase? = null
    private var databaseContext: Context? = null

    fun hasLocationPermission(context: Context?): Boolean = context != null &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions(context: Context?): Boolean = hasLocationPermission(context)

    /** Asks for the location permissions and tells the listener what the user chose. */
    fun requestPermission(activity: ComponentActivity?, listener: PermissionListener) {
        if (activity == null) return
        // The result map is keyed by permission name. The listener hears granted only when every
        // requested permission came back true; otherwise it gets just the denied names.
        activity.activityResultRegistry.register("location_permission", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys.toList()
            if (denied.isEmpty()) listener.onPermissionGranted() else listener.onPermissionDenied(denied)
        }.launch(LOCATION)
    }

    fun requestPermissions(activity: ComponentActivity?, listener: PermissionListener) = requestPermission(activity, listener)

    /**
     * Compares the class names of running services with the given class; shouldStartService is its
     * negation.
     */
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, service: Class<*>): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == service.name }

    fun shouldStartService(context: Context, service: Class<*>): Boolean = !isServiceRunning(context, service)

    fun startService(context: Context?, service: Class<*>) {
        context?.startService(Intent(context, service))
    }

    fun isContextInvalid(context: Context?): Boolean = ViewUtils.isContextInvalid(context)

    fun isActivityInvalid(activity: Activity?): Boolean = ViewUtils.isActivityInvalid(activity)

    fun isActivityDestroyed(activity: Activity?): Boolean = ViewUtils.isDestroyed(activity)

    fun isActivityClosing(activity: Activity?): Boolean = ViewUtils.isActivityInvalid(activity)

    fun isActivityGone(activity: Activity?): Boolean = ViewUtils.isActivityInvalid(activity)

    /**
     * The result is truncated: 10 m/s gives 36, and 2.9 m/s gives 10 (from 10.44).
     */
    fun mps2kmph(speed: Float): Int = (speed * 3.6f).toInt()

    /** A speed in m/s as whole km/h, or whole mph when the unit is "MPH". */
    fun formatSpeed(unit: String?, speedMps: Double): String {
        // 10 m/s gives 36 km/h, shown as "36", or 22.37 with MPH, shown as "22". Any unit other
        // than MPH, null included, means km/h.
        val kmh = speedMps * 3.6
        return (if (unit == SpeedUnit.MPH.name) kmh * kmhToMph else kmh).toInt().toString()
    }

    /** A limit in km/h, converted to whole mph when the unit is "MPH". */
    fun formatLimit(unit: String?, limitKmh: Int): String =
        (if (unit == SpeedUnit.MPH.name) (limitKmh * kmhToMph).toInt() else limitKmh).toString()

    /**
     * Same as formatLimit: 50 km/h with MPH gives 31.07, shown as "31".
     */
    fun formatSpeedLimit(unit: String?, limitKmh: Int): String = formatLimit(unit, limitKmh)

    /** The radar database the service unpacked to rn_database, opened once per application. */
    @Synchronized
    fun getRadarDao(context: Context): RadarPoiDao {
        // The !== check compares identity, so a different application context rebuilds the
        // database. @Synchronized keeps two threads from building it at the same time.
        if (database == null || databaseContext !== context.applicationContext) {
            databaseContext = context.applicationContext
            database = Room.databaseBuilder(context.applicationContext, RadarDatabase::class.java, RadarDatabase.DATABASE_NAME).build()
        }
        return database!!.radarDao()
    }

    /** Sets each radar's distance in metres from the location and sorts them, nearest first. */
    fun sortRadars(location: Location?, radars: List<RadarPoiEntity>?): List<RadarPoiEntity> {
        // A null location or list gives an empty list, not an exception.
        if (location == null || radars == null) return emptyList()
        // One buffer is reused: distanceBetween writes the distance in metres into its first slot.
        val result = FloatArray(1)
        radars.forEach {
            // y is passed in as the latitude and x as the longitude.
            Location.distanceBetween(location.latitude, location.longitude, it.y, it.x, result)
            // The distance is written onto each entity in place, so the caller's objects change
            // even though the sorted list is a new one.
            it.distance = result[0].toDouble()
        }
        return radars.sortedBy { it.distance }
    }
}
