/*
 * Follows device location through Locus as a sticky, bindable service, totalling trip distance and
 * speed samples and looking up nearby radar points in a bundled database. onStartCommand makes
 * sure the database file exists, unzipping it from assets if needed, and starts location updates.
 * Each accepted fix runs setSummaryValues, getNearestRadars and getCurrentSpeed in that order, so
 * distance and updateUI are current before the listener hears of them. Clients bind, get the
 * service from LocalBinder and register one RadarListener; getTripSummary reads the totals
 * gathered so far.
 */
package com.renviren.android.radar.maps.app.service

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.AsyncTask
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.LifecycleService
import com.birjuvachhani.locus.Locus
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.db.RadarPoiEntity
import com.renviren.android.radar.maps.app.model.History
import app.radar.core.ActivityUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class RadarService : LifecycleService() {
    private val TAG = "TTT"
    /**
     * Set while a database setup is running so a second call returns at once; cleared on success
     * or failure.
     */
    private var isDBGettingReady: Boolean = false
    private val DISTANCE_THRESHOLD: Int = 15
    private var totalDistance: Int = 0
    private var location: Location? = null
    private var prevLocation: Location? = null
    private var startTime: Long? = null
    private var list: List<RadarPoiEntity>? = null
    /**
     * One entry per counted move; getTripSummary averages these and takes their maximum.
     */
    private val speedList: ArrayList<Int> = ArrayList()
    private var listener: RadarListener? = null
    private var isDBReady: Boolean = false
    /**
     * True only when the last measured move reached DISTANCE_THRESHOLD; passed to the listener
     * with each location.
     */
    private var updateUI: Boolean = false
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        val service: RadarService get() = this@RadarService
    }


    interface RadarListener {
        fun onLocationChange(location: Location?, updateUi: Boolean)
        fun onRadarListChange(list: List<RadarPoiEntity>?)
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        Locus.stopLocationUpdates()
    }

    fun setListener(listener: RadarListener?) {
        this.listener = listener
    }

    fun getStartTime(): Long {
        return startTime ?: 0
    }

    fun getTripSummary(): History? {
        if (startTime == null) {
            return null
        }
        // Example: 5,400,000 ms gives 5,400 s and 90 min. The text is "1", the first character of
        // the hour string, then " 30" and the first three characters of the minute string.
        val mili = System.currentTimeMillis() - startTime!!
        val h = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(startTime!!))
        val d = SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(startTime!!))
        val sec = mili / 1000
        val min = sec / 60
        val minutes =
            "${(min / 60)}${getString(this, R.string.hour).take(1)} ${min % 60}${getString(this, R.string.minute).take(3)}"
        val averageSpeed = if (speedList.size > 0) {
            speedList.average().toInt()
        } else {
            0
        }
        val maxSpeed = if (speedList.size > 0) {
            speedList.maxOrNull()
        } else {
            0
        }
        val history =
            History(
                d,
                h,
                minutes,
                "0",
                "0",
                "0",
            )
        // Integer division from metres to kilometres: 1,499 m gives 1. Under 1,000 m, distance,
        // average and max all stay "0". The trip keeps counting in metres.
        val totalKilometres = totalDistance / 1000
        if (totalKilometres > 0) {
            history.distance = totalKilometres.toString()
            history.averageSpeed = averageSpeed.toString()
            history.maxSpeed = maxSpeed.toString()
        }
        return history
    }

    /**
     * Measures the move from prevLocation to location in metres. With the threshold of 15, a 20 m
     * step adds 20 to totalDistance and sets updateUI, while a 10 m step adds nothing;
     * prevLocation is replaced either way, so two 10 m steps in a row add 0. On the first fix
     * updateUI keeps its old value and startTime is set.
     */
    private fun setSummaryValues() {
        var calValue: Int? = null
        if (prevLocation != null) {
            calValue = location?.distanceTo(prevLocation!!)?.toInt()
            if (calValue != null && calValue >= DISTANCE_THRESHOLD) {
                updateUI = true
                totalDistance += calValue
            } else {
                updateUI = false
            }
        }
        prevLocation = location
        if (startTime == null) {
            startTime = System.currentTimeMillis()
        }
        if (updateUI) {
            // location is non-null here because the Locus observer assigns it before calling this
            // method.
            speedList.add(ActivityUtils.mps2kmph(location!!.speed))
        }
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed. Each start command
     * repeats the database check and restarts location updates.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        initDatabese()
        startLocationUpdates()
        return START_STICKY
    }

    /**
     * While the database is not ready, this starts the setup and skips the query for the current
     * fix.
     */
    private fun getNearestRadars() {
        if (!isDBReady) {
            initDatabese()
            return
        }
        if (location != null) {
            // The query runs on AsyncTask's background executor, so onRadarListChange is called
            // off the main thread, and location is read there while the observer may replace it.
            AsyncTask.execute {
                list = ActivityUtils.getRadarDao(this).findNearest(
                    location!!.longitude,
                    location!!.latitude
                )
                val finalList = ActivityUtils.sortRadars(location, list)
                listener?.onRadarListChange(finalList)
            }
        }
    }

    private fun getCurrentSpeed() {
        listener?.onLocationChange(location, updateUI)
    }

    private fun getString(c: Context, id: Int): String {
        return c.resources.getString(id)
    }

    /**
     * Copies every entry of rn_database.zip, one after another, into a single file at the
     * rn_database path, then marks the database ready. An existing file is taken as ready without
     * being checked.
     */
    private fun initDatabese() {
        if (isDBGettingReady) {
            return
        }
        isDBGettingReady = true
        val dbFile = File(getDatabasePath("rn_database").absolutePath)
        if (dbFile.exists()) {
            onDatabaseInited()
            return
        }
        try {
            val myInput: InputStream = applicationContext.assets.open("rn_database.zip")
            Log.d(TAG, getDatabasePath("rn_database").absolutePath)
            // Requires at least three entries at the assets root; otherwise the index throws and
            // the catch reports a failed setup.
            Log.d(TAG, applicationContext.assets.list("")!![2].toString())

            val zipInputStream = ZipInputStream(myInput)
            var zipEntry: ZipEntry?
            val buffer = ByteArray(1024)
            val output = FileOutputStream(dbFile)
            zipEntry = zipInputStream.nextEntry
            while (zipEntry != null) {
                var read: Int
                while (zipInputStream.read(buffer).also { read = it } > 0) {
                    output.write(buffer, 0, read)
                }
                zipEntry = zipInputStream.nextEntry // Read the next entry from the zipInputStream
            }
            output.close()
            zipInputStream.closeEntry()
            zipInputStream.close()

            onDatabaseInited()
        } catch (e: Exception) {
            // Clearing the flag lets a later call try the setup again.
            isDBGettingReady = false
            onDatabaseError(e)
        }
    }

    private fun onDatabaseError(e: Exception) {
        Log.d(TAG, "database not inited: $e")
    }

    private fun onDatabaseInited() {
        Log.d(TAG, "database has inited")
        isDBGettingReady = false
        isDBReady = true
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        Locus.configure {
            enableBackgroundUpdates = false
        }
        // The result is observed with the service as lifecycle owner, so delivery stops when the
        // service is destroyed.
        Locus.startLocationUpdates(this).observe(this) { v ->
            v.location?.let {
                location = it
                // A fix whose latitude and longitude both equal the previous one is ignored; the
                // first fix and any fix with a changed coordinate run the full update.
                if (prevLocation != null) {
                    if (prevLocation?.latitude == location?.latitude) {
                        if (prevLocation?.longitude != location?.longitude) {
                            setSummaryValues()
                            getNearestRadars()
                            getCurrentSpeed()
                        }
                    } else {
                        setSummaryValues()
                        getNearestRadars()
                        getCurrentSpeed()
                    }
                } else {
                    setSummaryValues()
                    getNearestRadars()
                    getCurrentSpeed()
                }
            }
            v.error?.let {
                Log.e(TAG, "Received some errors !")
            }
        }
    }
}
