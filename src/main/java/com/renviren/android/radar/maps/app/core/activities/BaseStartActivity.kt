/*
 * Runs the app's start screen: it draws branding from the subclass's StartDesign, then walks a
 * chain of callbacks, remote flags fetch, ad SDK init, optional notification permission,
 * subscription check and optional Google consent, each step calling the next. The last step picks
 * the tutorial or main activity and either opens it after a fixed delay or shows the
 * "inters_start" interstitial, which carries an intent to that activity. nextClass and
 * tutorialAdConfig are set in that last step and read when building the next intent and when
 * deciding to log the tutorial events. Subclasses supply the activities, ad loaders, revenue
 * listeners and design.
 */
package com.renviren.android.radar.maps.app.core.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.renviren.android.radar.maps.app.base.R
import app.ads.ConfigBuilder
import ads.GoogleConsentHelper
import app.ads.NativeAdLoader
import app.ads.PickerOption
import app.ads.PickerSession
import ads.RadarFragmentDirections
import ads.RevenueListener
import app.ads.ViewUtils
import billing.ListenerRegistry
import billing.PremiumCallback
import helpers.AppLaunchTracker
import helpers.NotificationPermissionHelper
import helpers.ValueTracker
import remoteconfig.FeatureFlags
import startscreen.StartDesign
import startscreen.TutorialAdConfig
import storage.PreferenceStore

abstract class BaseStartActivity: AppCompatActivity() {
    private val TAG = "MYM_Base_Start"
    /**
     * Null until runAfterAskConsent chooses it; compared with getMainActivity to decide whether
     * tutorial events are logged.
     */
    private var nextClass: Class<*>? = null

    /**
     * Stays null when the tutorial native ad is skipped or the loader or its placement is null;
     * sent as the "tutorial_native" extra.
     */
    private var tutorialAdConfig: TutorialAdConfig? = null

    /**
     * Looked up only when the design gives a nonzero indicator color, so otherwise it stays null.
     */
    private var loadingIndicator: CircularProgressIndicator? = null

    /**
     * Guards runAfterPurchase so consent and everything after it run at most once, even if the
     * subscription callback fires more than once.
     */
    private var runAfterPurchase: Boolean = false


    private var initCompleted = false

    abstract fun getTutorialActivity(): Class<*>
    abstract fun getMainActivity(): Class<*>

    /**
     * Called once, after consent and the skip check, before the next activity is chosen.
     */
    abstract fun runCodeInStart()

    abstract fun getNativeLoader(): NativeAdLoader<*>?
    abstract fun getNativeRevenueListener(): RevenueListener?
    abstract fun loadNative(nativeSession: NativeAdLoader<*>?)

    abstract fun getIntersAdapter(): PickerOption?
    abstract fun getIntersRevenueListener(): RevenueListener?

    abstract fun getDesign(): StartDesign

    /**
     * The implementation must invoke runAfterInit for the start flow to continue; if it never
     * does, the screen stays on the loading state.
     */
    abstract fun initAdMost(runAfterInit: Runnable)

    /**
     * Returning null skips the subscription check entirely.
     */
    abstract fun getSubscriptionHelper(): RadarFragmentDirections?

    @SuppressLint("MissingInflatedId") override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base_start)

        // The event name is the notification_type extra plus a suffix; a missing type gives a null
        // string that Kotlin concatenates as "null_notification_clicked".
        if(intent.getBooleanExtra("notification_clicked", false)){
            ValueTracker.logEvent(this, intent.getStringExtra("notification_type") + "_notification_clicked")
        }

        // Branding is drawn before the asynchronous chain starts, so it is visible while flags
        // load.
        initView()

        initCompleted = false

        init()
    }

    private fun init(){

        // Flags are fetched first because every later step reads FeatureFlags.
        FeatureFlags.fetch(this) {
            initAdMost {
                runAfterAdMostInit()
            }
        }
    }

    private fun initView(){
        findViewById<ImageView>(R.id.start_app_icon).setImageResource(applicationInfo.icon)

        val nameTextView = findViewById<TextView>(R.id.start_app_name)
        val labelRes = applicationInfo.labelRes
        // A labelRes of 0 means the manifest label is a literal string, read from
        // nonLocalizedLabel instead of resources.
        var appName = if(labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else getString(labelRes)
        nameTextView.text = appName

        val appNameTextColor = getDesign().getAppNameTextColor()
        // Zero counts as unset for design colors, sizes and fonts, so the layout's defaults stay;
        // a color value of 0 cannot be applied.
        if(appNameTextColor != 0)
            nameTextView.setTextColor(appNameTextColor)

        if(getDesign().getAppNameTextSize() > 0)
            nameTextView.textSize = getDesign().getAppNameTextSize().toFloat()

        if(getDesign().getAppNameFontRes() > 0)
            nameTextView.typeface = ResourcesCompat.getFont(this, getDesign().getAppNameFontRes())

        nameTextView.isAllCaps = getDesign().isAppNameAllCaps()

        if(getDesign().isAppNameMultiline()) {
            // Every space becomes a line break, so "Weather Radar" becomes "Weather\nRadar".
            appName = appName.replace(" ", "\n")
            nameTextView.text = appName
        }

        // Shows the first line of the app name in bold
        if(getDesign().isFirstLineBold()) {
            // Needs a line break after index 0; with "Weather\nRadar", ix is 7, "Weather" is
            // bolded and "\nRadar" keeps the break, while a one-line name is left unstyled.
            val ix = appName.indexOf("\n")
            if (ix > 0) {
                val s1 = appName.substring(0, ix)
                val s2 = appName.substring(ix)
                val builder = SpannableStringBuilder()
                builder.append(s1, StyleSpan(Typeface.BOLD), SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(s2)
                nameTextView.setText(builder, TextView.BufferType.SPANNABLE)
            }
        }

        val loadingIndicatorColor = getDesign().getLoadingIndicatorColor()
        if(loadingIndicatorColor != 0) {
            loadingIndicator = findViewById(R.id.start_loading_indicator)
            loadingIndicator?.setIndicatorColor(loadingIndicatorColor)
        }

        val loadingTextColor = getDesign().getLoadingTextColor()
        if(loadingTextColor != 0) {
            findViewById<TextView>(R.id.start_loading_text)?.setTextColor(loadingTextColor)
        }

        findViewById<ImageView>(R.id.start_background_image)?.setImageDrawable(getDesign().getBackgroundImage())

        findViewById<ImageView>(R.id.start_bottom_image)?.setImageDrawable(getDesign().getBottomImage())
    }

    private fun runAfterAdMostInit(){

        // The flow continues with runAfterInit whether or not permission is granted.
        if(FeatureFlags.get().getString("notif_permission") == "before_tut"){
            NotificationPermissionHelper.requestPermission(this, object: NotificationPermissionHelper.Callback {
                override fun onResult(granted: Boolean) {
                    runAfterInit()
                }
            }, false)
        }
        else{
            runAfterInit()
        }
    }

    private fun runAfterInit(){

        AppLaunchTracker.trackLaunch(this)

        val subscriptionHelper = getSubscriptionHelper()
        if(subscriptionHelper != null) {
            subscriptionHelper.checkSubscription(object : PremiumCallback() {
                // The premium result is only logged here; the flow continues either way.
                override fun onResult(premium: Boolean?) {
                    Log.d(TAG, "subscription: $premium")
                    runAfterPurchase()
                }
            })
        }
        else {
            Log.d(TAG, "subscription: app has no subscription")
            runAfterPurchase()
        }
    }

    private fun runAfterPurchase(){
        if(runAfterPurchase)
            return

        runAfterPurchase = true

        Log.d("TTT", "runAfterPurchase")
        // Both branches call runAfterAskConsent and then log "consent_done"; with the flag on,
        // they run only once the consent helper invokes its callback.
        if (FeatureFlags.get().getBoolean("ask_google_consent")){
            Log.d("TTT", "runAfterPurchase - true")
            GoogleConsentHelper.requestConsent({
                runAfterAskConsent()
                FirebaseAnalytics.getInstance(this).logEvent("consent_done", null)
            }, this, ViewUtils.getConsentOptions(this))
        }
        else{
            Log.d("TTT", "runAfterPurchase - false")
            runAfterAskConsent()
            FirebaseAnalytics.getInstance(this).logEvent("consent_done", null)
        }
    }

    private fun runAfterAskConsent(){
        // When this returns true the chain stops and the activity does not leave the start screen.
        if(ViewUtils.shouldSkipStart(this))
            return

        runCodeInStart()

        nextClass = if(!hasTutorialEnabled()) getMainActivity() else getTutorialActivity()

        val intersAdapter = getIntersAdapter()
        val placement = intersAdapter?.getConfigKey()

        // The interstitial is skipped when flags are not ready, or when the adapter has a config
        // key whose flag is false; a null adapter leaves only the readiness check.
        if((!FeatureFlags.isReady() || (placement != null && !FeatureFlags.get().getBoolean(placement)))){

            hideLoading()
            goToNextActivity()

            // When no tutorial will run, its completion events are logged here so analytics still
            // record the tutorial and home start.
            if(nextClass == getMainActivity()){
                sendTutorialEventsIfItIsNotEnabled()
            }

            return
        }

        showLoading()

        // The flag is in seconds; a value of 8 gives 8000 ms, and 0 or missing falls back to 30000
        // ms.
        var s1Timeout = FeatureFlags.get().getLong("s1_timeout") * 1000
        if(s1Timeout == 0L)
            s1Timeout = 30000

        // When set, the tutorial native ad is not loaded
        val skipTutorialNative = FeatureFlags.get().getBoolean("tutorial_without_native")

        if(!skipTutorialNative) {
            // Native revenue is forwarded to the subclass's listener when it is not null.
            val nativeSession = getNativeLoader()?.setLoadListener { loadParams, revenue ->
                getNativeRevenueListener()?.onRevenue(revenue)
            }

            loadNative(nativeSession)

            val nativeObject = nativeSession?.getPlacement()
            // The config wraps the native placement and a lambda that later shows the same session
            // into a given activity and layout.
            tutorialAdConfig = if (nativeSession != null && nativeObject != null) TutorialAdConfig(
                nativeObject
            ) { activity, layout ->
                nativeSession.show(activity, layout)
            } else null
        }

        // The next intent carries the same extras as goToNextActivity, so the tutorial or main
        // activity receives identical data whether or not the interstitial runs.
        val builder = ConfigBuilder(this).setAdapter(getIntersAdapter()?.withTimeout(s1Timeout.toInt())).setRevenueListener { placeParams, configParams, type, revenue ->
            getIntersRevenueListener()?.onRevenue(revenue)
        }.setListener(object: PickerSession.Listener() {

            override fun onFinished(activity: Activity?, result: Int, nextOptionClass: Class<out PickerOption?>?, entered: Boolean, error: Boolean) {
                super.onFinished(activity, result, nextOptionClass, entered, error)

                // Same tutorial-event rule as the skip path, applied once the interstitial flow
                // finishes.
                if (nextClass == getMainActivity())
                    sendTutorialEventsIfItIsNotEnabled()
            }

            override fun onStates(states: List<Boolean>) {
                super.onStates(states)
            }
        }).setNextIntent(ViewUtils.createIntent(this, nextClass).putExtra("tutorial_native", tutorialAdConfig).putExtra("main_activity", getMainActivity()))

        builder.build().setPlacement("inters_start").show()
    }

    private fun sendTutorialEventsIfItIsNotEnabled(){
        // Logged as if a tutorial had completed, for launches that go straight to the main
        // activity.
        ValueTracker.logEvent(this, "tutorial_finished")
        ValueTracker.logEvent(this, "home_started")
    }

    private fun goToNextActivity(){

        // Waits 3000 ms on the main thread, then starts the next activity and finishes this one so
        // it is removed from the back stack.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(ViewUtils.createIntent(this, nextClass).putExtra("tutorial_native", tutorialAdConfig).putExtra("main_activity", getMainActivity()))
            finish()
        }, 3000)
    }

    private fun hasTutorialEnabled(): Boolean{

        // Premium users and launches without ready flags never get the tutorial.
        if(ListenerRegistry.isPremium())
            return false

        if (!FeatureFlags.isReady())
            return false

        when(FeatureFlags.get().getString("tutorial_frequency")) {
            "none" -> {
                return false
            }
            "once" -> {
                val sp: SharedPreferences = getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
                val valueProvider = PreferenceStore(sp)
                val tutorialLast: Long = valueProvider.getLong("tutorial_last", 0)
                // "once" shows the tutorial only while no tutorial_last timestamp has been stored
                // (still 0).
                return tutorialLast == 0L
            }
            "daily" -> {
                val sp: SharedPreferences = getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
                val valueProvider = PreferenceStore(sp)
                val tutorialLast: Long = valueProvider.getLong("tutorial_last", 0)
                // "daily" shows it unless tutorial_last falls on today.
                return !ViewUtils.isToday(tutorialLast)
            }
            else -> {
                // Any other value, including an empty string, shows the tutorial on every launch.
                return true
            }
        }
    }

    private fun showLoading(){
        findViewById<View>(R.id.start_loading_layout).visibility = View.VISIBLE
    }

    private fun hideLoading(){
        findViewById<View>(R.id.start_loading_layout).visibility = View.GONE
    }

}
