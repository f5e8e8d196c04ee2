/*
 * Runs the splash: it shows the splash design, makes sure a mediation type is stored, then checks
 * premium status and either shows the app-open ad or moves straight on. Two timers race to
 * openNext, the premium path and a fallback at the timeout, and the done flag lets only the first
 * one through. openNext chooses onboarding or the main screen from the session count.
 */
package com.renviren.android.radar.maps.app.base.activities

import ads.AdConfig
import ads.RevenueListener
import ads.SubscriptionManager
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renviren.android.radar.maps.app.MyApplication
import com.renviren.android.radar.maps.app.base.R
import com.renviren.android.radar.maps.app.util.SharedUtils
import coroutine.CoroutineUtils
import mediation.MediationType
import preferences.AdPreferences
import screens.SplashConfig

/**
 * The splash screen: the app's icon and name on the splash design; the stored mediation type (the
 * default when none is stored); the premium check; the app-open ad for a user who is not premium;
 * then the onboarding on the first run and the main screen after it.
 */
abstract class BaseStartActivity : AppCompatActivity() {
    abstract fun getMainActivityClass(): Class<*>
    abstract fun getOnboardingActivityClass(): Class<*>
    abstract fun getDefaultMediation(): MediationType
    abstract fun getSplashConfig(): SplashConfig
    abstract fun getAppOpenConfig(): AdConfig?
    abstract fun getRevenueListener(): RevenueListener
    abstract fun getPremiumKey(): String
    abstract fun getSplashTimeout(): Long
    abstract fun onSplashCompleted()
    abstract fun onAdsDisabledChanged(isAdsDisabled: Boolean)

    /** The ad and analytics SDKs' keys: their SDKs are not to be had here. */
    abstract fun getAdMostAppIdKey(): String
    abstract fun getAppLovinAppIdKey(): String
    abstract fun getPlacementName(): String
    abstract fun getAdaptyKeyRes(): Int
    abstract fun getAdjustTokenRes(): Int
    abstract fun getEventToken(): String
    abstract fun getExtraConfig(): Any?

    private var done = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_start)
        val design = getSplashConfig()
        // A background of 0 means none, so the layout's image stays. An icon of 0 falls back to
        // the launcher icon.
        if (design.background != 0) findViewById<ImageView>(R.id.start_background_image).setImageResource(design.background)
        findViewById<ImageView>(R.id.start_app_icon).setImageResource(if (design.icon != 0) design.icon else applicationInfo.icon)
        findViewById<TextView>(R.id.start_app_name).text = applicationInfo.loadLabel(packageManager)

        val preferences = AdPreferences(this)
        // Only a missing type is filled in, so a stored choice survives later launches.
        if (preferences.getMediationType() == null) preferences.setMediationType(getDefaultMediation().getKey())

        // The reveal animations end at 1400 ms; the flow starts then, and gives up on the ad after the timeout.
        CoroutineUtils.launchDelayed(this, 1500) { checkPremium() }
        // Fallback: with a 5000 ms timeout, this fires at 6500 ms even if the premium check or the
        // ad never calls back.
        CoroutineUtils.launchDelayed(this, 1500 + getSplashTimeout()) { openNext() }
    }

    private fun checkPremium() {
        val subscriptions = (application as? MyApplication)?.getSubscriptionManager() ?: SubscriptionManager()
        subscriptions.checkPremium(this, getPremiumKey()) { premium ->
            onAdsDisabledChanged(premium)
            val ad = getAppOpenConfig()
            // Premium users, or a missing app-open config, skip the ad. The ad's closing callback
            // also leads to openNext.
            if (premium || ad == null) openNext() else ad.show(this, getSplashTimeout(), getRevenueListener()) { openNext() }
        }
    }

    private fun openNext() {
        // Stops the second of the two racing calls, and any call made while the activity finishes.
        if (done || isFinishing) return
        done = true
        onSplashCompleted()
        // The count is read before addMainSession. A count of 0 sends the first launch to
        // onboarding, and the next launch, at 1, goes to the main screen.
        val firstRun = SharedUtils.getMainSessionCount(this) == 0
        SharedUtils.addMainSession(this)
        startActivity(Intent(this, if (firstRun) getOnboardingActivityClass() else getMainActivityClass()))
        finish()
    }
}
