/*
 * Base class for radar tests. Before each test it grants location permissions, enables GPS, and
 * makes every media file report 60 s. It then starts `RadarService` and registers its binder, so
 * activities that bind get this same instance. `drive` feeds simulated positions north of a fixed
 * point, and `settle` and polling give background work real time to finish.
 */
package com.renviren.android.radar.maps.app.radar

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.renviren.android.radar.maps.app.service.RadarService
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Feeds GPS fixes to the radar service and waits for the screens to show them. */
open class RadarHost {
    protected val app: Context get() = RuntimeEnvironment.getApplication()
    protected lateinit var service: RadarService
    /**
     * Looked up each time from the current application.
     */
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun grantGpsAndBindService() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Every player reports a 60,000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Created and started with flags 0 and start id 1, as a started service.
        val controller = Robolectric.buildService(RadarService::class.java).create().startCommand(0, 1)
        service = controller.get()
        // Binding to `RadarService` now returns this instance's binder, so screens share state
        // with `service`.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(app, RadarService::class.java), service.onBind(Intent(app, RadarService::class.java)))
    }

    /** A fix [north] metres north of the camera roads' crossing, at [kmh]; waits until [done]. */
    protected fun drive(north: Double, kmh: Float, done: (() -> Boolean)? = null) {
        // Spaces consecutive positions one second apart in looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the updates' interval
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            // 111,320 m per degree of latitude; north 1200 gives +0.01078°.
            latitude = 52.5200 + north / 111_320.0
            longitude = 13.4050
            // km/h to m/s: 60 becomes 16.67.
            speed = kmh / 3.6f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locations).simulateLocation(fix)
        // Without `done` it settles for a fixed time. With `done` it polls up to 100 rounds of 10
        // ms looper time plus 10 ms real sleep, and returns as soon as `done` holds.
        if (done == null) settle() else repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The private field [name] of [owner], as the code left it. */
    protected fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * 20 rounds give 2 s of looper time and about 0.4 s of real time for background threads.
     */
    protected fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}

