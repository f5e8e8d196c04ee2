/*
 * Shows a head-up speed display that is fed by a bound RadarService: location updates set the
 * speed and braking distance, and radar list updates set the next camera's distance, its speed
 * limit and the trip time. Startup runs permission check, then GPS check, then bind. It bounds and
 * starts the service only when GPS is on, and the settings screen returns into the same check.
 * While the speed is above the limit of a camera closer than 2000, a looping sound and a
 * cross-fade run. Both are gated by preferences and reset through shared flags. A one-minute
 * CountDownTimer that restarts itself keeps the trip duration moving between updates.
 */
package com.renviren.android.radar.maps.app.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.provider.Settings
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.gun0912.tedpermission.PermissionListener
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.databinding.ActivityRadarHudBinding
import com.renviren.android.radar.maps.app.db.RadarPoiEntity
import com.renviren.android.radar.maps.app.service.RadarService

import app.radar.core.ActivityUtils
import app.radar.core.AppPrefs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RadarHUDActivity : AppCompatActivity(), RadarService.RadarListener, PermissionListener {

    companion object {

        /**
         * The type extra picks the HUD image in initView. 1 light across, 2 heavy across, 3 heavy.
         * Any other value leaves the layout's own image.
         */
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, RadarHUDActivity::class.java).apply {
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRadarHudBinding

    private var radarService: RadarService? = null
    private var anim1: AlphaAnimation? = null
    private var anim2: AlphaAnimation? = null
    private var volumeAlarm: MediaPlayer? = null
    /**
     * Set by startAlarm and read by the fade listener, so a fade cycle stops on its next end once
     * the alarm clears.
     */
    private var isAlarming = false
    private var isBound = false
    /**
     * Both start flags stop repeated radar updates from restarting the fade or the sound while
     * they are already running.
     */
    private var hasAnimStarted = false
    private var hasVolumeStarted = false

    /**
     * Holds the formatted limit text. checkForAlarm parses it as an integer, so the no-speed-limit
     * text can never set off the alarm.
     */
    private var currentSpeedLimit: String? = null
    private var timer: CountDownTimer? = null
    private var elapsedHour = 0
    private var elapsedMinute = 0

    private val connection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as RadarService.LocalBinder
            radarService = binder.service
            radarService!!.setListener(this@RadarHUDActivity)
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1011 is the request code used when the no-GPS dialog opens location settings, so coming
        // back checks GPS again.
        if (requestCode == 1011) {
            statusCheck()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadarHudBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView, the animations and the player are set up on both paths. Binding waits for a
        // permission grant and an enabled GPS provider.
        if (!ActivityUtils.hasPermissions(this)) {
            ActivityUtils.requestPermissions(this, this)
        } else {
            statusCheck()
        }
        initView()
        setAnimation()
        setVolumeAlarm()
    }

    override fun onDestroy() {
        // Cancelled first so an ongoing countdown cannot call setTripDuration after the screen is
        // gone.
        stopMinuteTimer()
        // The service may outlive this screen, so it lets go of it before the unbind.
        radarService?.setListener(null)
        if (isBound) unbindService(connection)
        volumeAlarm?.release()
        super.onDestroy()
    }

    override fun onLocationChange(location: Location?, hasFix: Boolean) {
        if (ActivityUtils.isActivityClosing(this)) return

        // Without a fix the location is not read and speed shows as 0.
        val speed = if (hasFix) location!!.speed.toDouble() else 0.0
        val speedText = ActivityUtils.formatSpeed(AppPrefs.getSpeedUnit(this), speed)
        binding.tvSpeed.text = speedText
        // Braking distance is computed from the speed in km/h
        var convertedSpeed = speedText
        // In MPH mode the shown value is divided by kmhToMph to get km/h back. It is truncated to
        // an integer before halving.
        if (AppPrefs.getSpeedUnit(this) == "MPH") {
            val doubleSpeed = convertedSpeed.toDouble()
            val outputSpeed: Double = doubleSpeed / ActivityUtils.kmhToMph.toDouble()
            convertedSpeed = outputSpeed.toInt().toString()
        }
        // Braking distance is km/h halved. 90 km/h shows 45 meters, and 51 shows 25 because of
        // integer division.
        binding.tvBrakingDistance.text = (convertedSpeed.toInt() / 2).toString()
        binding.tvBrakingUnit.text = getString(R.string.raddar_alert_meters)
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
        finish()
    }

    override fun onPermissionGranted() {
        statusCheck()
    }

    override fun onRadarListChange(radarList: List<RadarPoiEntity>?) {
        if (ActivityUtils.isActivityClosing(this)) return

        runOnUiThread {
            // With an empty list the distance shows 0 and the previous speed limit text and alarm
            // state are kept.
            var distanceToClosestCamera = 0
            if (radarList!!.isNotEmpty()) {
                // The first entry is taken as the closest camera.
                val closestRadar = radarList[0]

                distanceToClosestCamera = closestRadar.distance.toInt()
                // Only cameras under 2000 count. At 2500 the limit reads as no speed limit and the
                // alarm is turned off.
                if (closestRadar.distance < 2000) {
                    currentSpeedLimit = ActivityUtils.formatSpeedLimit(AppPrefs.getSpeedUnit(this), closestRadar.speed.toInt())
                    checkForAlarm(closestRadar)
                } else {
                    currentSpeedLimit = getString(R.string.no_speed_limit)
                    checkForAlarm(null)
                }
            }

            // Seeds the trip time once from the service's start time. For example, 3725 s gives 1
            // hour and 2 minutes. After that the minute timer advances it. A trip under one minute
            // re-seeds on each update, but startMinuteTimer ignores the extra starts.
            if (elapsedHour == 0 && elapsedMinute == 0) {
                val currentTimeMillis = System.currentTimeMillis()
                val duration = (currentTimeMillis - radarService!!.getStartTime()) / 1000
                elapsedHour = (duration / (60 * 60)).toInt()
                elapsedMinute = ((duration / (60)) % 60).toInt()
                setTripDuration()
                startMinuteTimer()
            }

            binding.tvNextRadarDistance.text = distanceToClosestCamera.toString()
            binding.tvNextRadarUnit.text = getString(R.string.raddar_alert_meters)
            binding.tvSpeedLimit.text = currentSpeedLimit
        }
    }

    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.gps_not_found))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1011)
            }
            .setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, id: Int ->
                dialog.cancel()
                finish()
            }
        val alert = builder.create()
        alert.show()
    }

    private fun checkForAlarm(radar: RadarPoiEntity?) {
        try {
            // Speed is read back from the displayed text, so the alarm uses the same unit as the
            // shown limit.
            val currentSpeed = binding.tvSpeed.text.toString().toInt()
            // A null radar, a missing limit or text that is not a number throws here, and the
            // catch turns the alarm off.
            val shouldAlarm = (currentSpeed > currentSpeedLimit!!.toInt()) && (radar?.distance!!.toInt() < 2000)
            startAlarm(shouldAlarm)
        } catch (e: Exception) {
            startAlarm(false)
        }
    }

    private fun doBindService(connection: ServiceConnection?) {
        val intent = Intent(this, RadarService::class.java)
        // isBound records whether the bind succeeded, so onDestroy only unbinds a real binding.
        isBound = bindService(intent, connection!!, Context.BIND_AUTO_CREATE)
        // Starting the service as well as binding it lets it run on after this activity unbinds.
        if (ActivityUtils.shouldStartService(this, RadarService::class.java)) {
            startService(intent)
        }
    }

    private fun initView() {
        when (intent.getIntExtra("type", 1)) {
            1 -> binding.ivHud.setImageResource(R.drawable.hud_light_across)
            2 -> binding.ivHud.setImageResource(R.drawable.hud_heavy_across)
            3 -> binding.ivHud.setImageResource(R.drawable.hud_heavy)
        }

        // The next-radar unit set here is overwritten with meters on the first radar update.
        binding.tvNextRadarUnit.text = if (AppPrefs.getDistanceUnit(this) == "KM") {
            "KM".lowercase()
        } else {
            getString(R.string.mile).lowercase(Locale.getDefault())
        }
        setTripDuration()

        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val sdate = Date(System.currentTimeMillis())
        val date = format.format(sdate)

        binding.tvDate.text = date
    }

    private fun setAnimation() {
        anim1 = AlphaAnimation(1.0f, 0.0f)
        anim2 = AlphaAnimation(0.0f, 1.0f)
        // Each listener starts the other animation when its own ends, so anim1 (fade out) and
        // anim2 (fade in) alternate. Each one gets a 1000 ms duration here.
        anim1!!.setAnimationListener(setAnimationListener(anim1!!, anim2!!))
        anim2!!.setAnimationListener(setAnimationListener(anim2!!, anim1!!))

    }

    private fun setAnimationListener(
        animation1: Animation,
        animation2: Animation
    ): Animation.AnimationListener {
        animation1.duration = 1000
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                animation.cancel()
                // The first fade runs on the speed text, and each later one runs on the limit
                // layout. The cycle ends once the alarm clears or fade warnings are turned off.
                if (isAlarming && AppPrefs.isFadeWarnEnabled(this@RadarHUDActivity)) {
                    binding.layoutLimit.startAnimation(animation2)
                } else {
                    stopFadeAlarm()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTripDuration() {
        // Uses the first character of the hour string and the first three of the minute string,
        // such as 1 plus h and 2 plus min.
        val textHour = elapsedHour.toString() + getString(R.string.hour).take(1)
        val textMinute = elapsedMinute.toString() + getString(R.string.minute).take(3)
        binding.tvTripDuration.text = "$textHour $textMinute"
    }

    private fun setVolumeAlarm() {
        volumeAlarm?.release()

        // Each start builds a new player, because a MediaPlayer that was stopped cannot be started
        // again until it is prepared.
        volumeAlarm = MediaPlayer.create(this, R.raw.alarm2)
        volumeAlarm!!.isLooping = true
    }

    private fun startAlarm(isAlarming: Boolean) {
        this.isAlarming = isAlarming
        if (isAlarming) {
            startFadeAlarm()
            startVolumeAlarm()
        } else {
            stopFadeAlarm()
            stopVolumeAlarm()
        }
    }

    private fun startFadeAlarm() {
        // Checked on every alarm update, so turning the preference off stops a fade that is
        // already running.
        if (!AppPrefs.isFadeWarnEnabled(this)) {
            stopFadeAlarm()
            return
        }

        if (!hasAnimStarted) {
            hasAnimStarted = true
            binding.tvSpeed.startAnimation(anim1)
        }
    }

    private fun startMinuteTimer() {
        if (timer != null) return

        // Runs 60 s and does nothing on ticks. It only acts in onFinish.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // timer is cleared before the restart, because startMinuteTimer does nothing while
                // a timer is stored. At minute 59 the increment reaches 60, which rolls over to 0
                // and adds one hour.
                timer = null
                startMinuteTimer()
                elapsedMinute++
                if (elapsedMinute == 60) {
                    elapsedMinute = 0
                    elapsedHour++
                }
                setTripDuration()
            }
        }
        timer!!.start()
    }

    private fun startVolumeAlarm() {
        if (!AppPrefs.isVoiceEnabled(this)) {
            stopVolumeAlarm()
            return
        }

        if (!hasVolumeStarted) {
            hasVolumeStarted = true
            setVolumeAlarm()
            volumeAlarm!!.start()
        }
        // Volume is reapplied on each alarming update, so a preference change takes effect while
        // the sound is playing. For example, a level of 75 gives 0.75 on both channels.
        if (volumeAlarm != null) volumeAlarm!!.setVolume(
            AppPrefs.getVolumeLevel(this) / 100.0f,
            AppPrefs.getVolumeLevel(this) / 100.0f
        )
    }

    private fun statusCheck() {
        val manager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else {
            doBindService(connection)
        }
    }

    private fun stopFadeAlarm() {
        // Clearing the flag lets the next alarm restart the fade from the speed text.
        hasAnimStarted = false
        anim1!!.cancel()
        anim2!!.cancel()
    }

    private fun stopMinuteTimer() {
        if (timer != null){
            timer!!.cancel()
            timer = null
        }
    }

    private fun stopVolumeAlarm() {
        volumeAlarm?.stop()
        // Clearing the flag makes the next start build a fresh player.
        hasVolumeStarted = false
    }
}
