/*
 * Only one Updates runs at a time: a new start stops the last one, whose LiveData then goes
 * silent. The configuration is stored but never read, and a missing permission comes back as an
 * error result.
 */
package com.birjuvachhani.locus

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * Stand-in for the Locus location library (not served here), built on Android's LocationManager,
 * with the members the app calls: configure, startLocationUpdates and stopLocationUpdates.
 */
object Locus {
    /** The settings a configure block may change. */
    class Configuration {
        /** Whether updates go on in the background; the service asks for foreground only. */
        var enableBackgroundUpdates = false
    }

    /** One update: the location or the error; one of them is null. */
    class LocusResult(val location: Location?, val error: Throwable?)

    private val config = Configuration()
    private var updates: Updates? = null

    fun configure(block: Configuration.() -> Unit) {
        config.block()
    }

    /** Starts GPS updates, in place of any running ones, and returns them as LiveData. */
    fun startLocationUpdates(context: Context): LiveData<LocusResult> {
        stopLocationUpdates()
        return Updates(context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .also { updates = it }
    }

    /** Stops the updates. */
    fun stopLocationUpdates() {
        updates?.stop()
        updates = null
    }

    private class Updates(private val manager: LocationManager) : LiveData<LocusResult>(), LocationListener {
        init {
            start()
        }

        @SuppressLint("MissingPermission")
        private fun start() {
            try {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
            } catch (e: SecurityException) {
                postValue(LocusResult(null, e))
            }
        }

        fun stop() = manager.removeUpdates(this)

        override fun onLocationChanged(location: Location) {
            value = LocusResult(location, null)
        }
    }
}
