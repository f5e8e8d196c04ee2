/*
 * Sets up the app process once at start: onCreate stores the instance for static access, then
 * configures test devices, the rating dialog, notifications, the cross-promotion panel, the
 * app-open ad manager and the paywall from app resources. Most builder results are not kept, so
 * these calls matter only for what their builders do when built. The subscription and app-open
 * managers are held in fields and handed out through getters. requireInstance and
 * getAppOpenManager only give usable values once onCreate has run.
 */
package com.renviren.android.radar.maps.app

import ads.AdSettings
import ads.AppOpenManager
import ads.SubscriptionManager
import android.annotation.SuppressLint
import application.BaseApplication
import com.renviren.android.radar.maps.app.activity.OnboardingActivity
import com.renviren.android.radar.maps.app.activity.StartActivity
import com.renviren.android.radar.maps.app.base.othersapps.GroupType
import com.renviren.android.radar.maps.app.base.othersapps.MymOurAppsManager
import com.renviren.android.radar.maps.app.base.staticnotification.MymStaticNotification
import com.renviren.android.radar.maps.app.periodicnotification.PeriodicNotification
import com.renviren.android.radar.maps.app.util.TestIdsProvider
import devices.TestDeviceManager
import paywall.PaywallConfig
import paywall.PaywallManager
import rating.RateDialogConfig

class MyApplication : BaseApplication() {

    /**
     * Created with the application object, before onCreate runs, so getSubscriptionManager returns
     * this same instance for the whole process.
     */
    private val subscriptionManager = SubscriptionManager()
    override fun provideTestIds(): HashMap<String, Any>? {
       return TestIdsProvider.getTestIds()
    }

    /**
     * Always returns null; no ad settings object is built here.
     */
    fun getSettings(): AdSettings? = null

    /**
     * Stays null until onCreate assigns it, so getAppOpenManager returns null if called earlier.
     */
    private var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned before the setup steps below, so requireInstance is already valid while they
        // run.
        instance = this

        // Same source that provideTestIds returns, fetched again for the device builder.
        val testIds = TestIdsProvider.getTestIds()
        TestDeviceManager.Builder(testIds).build()

        RateDialogConfig.Builder(this)
            .setEmptyStarIcon(R.drawable.rate_star_empty)
            .setFilledStarIcon(R.drawable.rate_star_filled)
            .setButtonBackground(R.drawable.tut_continue_button).build()

        MymStaticNotification.Builder(
            this, getString(R.string.default_notif_title),
            getString(R.string.default_notif_text)
        ).setSmallIcon(R.drawable.ic_app_notif).build()

        PeriodicNotification.Builder(this).setSmallIcon(R.drawable.ic_app_notif).build()

        MymOurAppsManager.setAppContext(this)
            .setGroupType(GroupType.RENVIREN)
            .setIcon(R.drawable.app_bg)
            .setBadgeResId(R.color.white)
            .setWidth(R.drawable.app_our_apps_description_bg)

        // The two launch screens, StartActivity and OnboardingActivity, are handed to the app-open
        // manager as its onCreateListScreens.
        val onCreateListScreens = ArrayList<Class<*>>()
        onCreateListScreens.add(StartActivity::class.java)
        onCreateListScreens.add(OnboardingActivity::class.java
        )

        appOpenManager = AppOpenManager(
            application = this,
            onCreateListScreens = onCreateListScreens,
            tag = "MYM_Applovin"
        ).setResumeDelayTimeKey(resumeDelayTimeKey = "app_open_resume_frequency")

        PaywallManager.setConfig(
            PaywallConfig(this)
                .setAppName(R.string.app_name)
                .setCheckIcon(R.drawable.paywall_check)
                .setFeatures(
                    R.string.subs_feature_1,
                    R.string.subs_feature_2,
                    R.string.subs_feature_3,
                    R.string.subs_feature_4
                )
                .setPrimaryColor(R.color.white)
                .setFont(R.font.base_font_semibold)
                .setSelectedProductBackground(R.drawable.paywall_product_selected)
                .setUnselectedProductBackground(R.drawable.paywall_product_unselected)
                .setSecondaryColor(R.color.black)
                .setButtonText(R.string.adapty_subscribe_now)
        )
    }

    fun getSubscriptionManager(): SubscriptionManager {
        return subscriptionManager
    }

    fun getAppOpenManager(): AppOpenManager? = appOpenManager

    companion object {
        /**
         * Holds the Application object, which lives as long as the process; calling
         * requireInstance before onCreate throws UninitializedPropertyAccessException because the
         * lateinit field is still unset.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var instance: MyApplication

        fun requireInstance(): MyApplication {
            return instance
        }
    }
}
