package com.birjuvachhani.locus

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * Stand-in for the Locus location library (not served here), built on Android's LocationManager.
 * It keeps the member names the app calls: configure { e(..) }, p(context) for the updates and
 * s() to stop them.
 */
object Locus {
    /** The settings a configure block may change. */
    class Config {
        internal var background = false

        /** Whether updates go on in the background; the service asks for foreground only. */
        fun e(enable: Boolean) {
            background = enable
        }
    }

    /** One update: a() is the error, b() the location; one of them is null. */
    class LocusResult(private val error: Throwable?, private val location: Location?) {
        fun a(): Throwable? = error
        fun b(): Location? = location
    }

    private val config = Config()
    private var updates: Updates? = null

    fun configure(block: Config.() -> Unit) {
        config.block()
    }

    /** Starts GPS updates, in place of any running ones, and returns them as LiveData. */
    fun p(context: Context): LiveData<LocusResult> {
        s()
        return Updates(context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .also { updates = it }
    }

    /** Stops the updates. */
    fun s() {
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
                postValue(LocusResult(e, null))
            }
        }

        fun stop() = manager.removeUpdates(this)

        override fun onLocationChanged(location: Location) {
            value = LocusResult(null, location)
        }
    }
}
