/*
 * Counts started activities through lifecycle callbacks to tell when the app returns from the
 * background. On that return it shows the app-open interstitial, unless the flag is off, the
 * screen is excluded or the last show was too recent.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.renviren.android.radar.maps.app.RadarApp
import config.FeatureFlags

/**
 * Shows the app-open ad when the app comes back to the foreground, except on [onCreateListScreens]
 * (the launch flow shows its own), and not again within the remote-config resume delay (seconds).
 */
class AppOpenManager(
    private val application: Application,
    private val onCreateListScreens: List<Class<*>>,
    private val tag: String
) : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private var wasInBackground = false
    private var lastShown = 0L
    private var resumeDelayTimeKey: String? = null

    init {
        // Callbacks begin here, so build this before any activity starts or the start count will
        // not match.
        application.registerActivityLifecycleCallbacks(this)
    }

    fun setResumeDelayTimeKey(resumeDelayTimeKey: String): AppOpenManager = apply { this.resumeDelayTimeKey = resumeDelayTimeKey }

    override fun onActivityStarted(activity: Activity) {
        // A cold launch shows nothing, since wasInBackground only turns true once every activity
        // has stopped.
        startedActivities++
        if (startedActivities == 1 && wasInBackground) showOnResume(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) wasInBackground = true
    }

    private fun showOnResume(activity: Activity) {
        if (activity.javaClass in onCreateListScreens || !FeatureFlags.getConfigs().getBoolean("app_open_enabled")) return
        // The key holds seconds: a value of 30 gives 30000 ms, so a return 20 s after the last
        // show is skipped. With no key, every return shows the ad.
        val delay = resumeDelayTimeKey?.let { FeatureFlags.getConfigs().getLong(it) * 1000 } ?: 0L
        val now = SystemClock.elapsedRealtime()
        if (lastShown != 0L && now - lastShown < delay) return
        lastShown = now
        RadarApp.getInstance().getInters(activity).withTag(tag).show(null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
