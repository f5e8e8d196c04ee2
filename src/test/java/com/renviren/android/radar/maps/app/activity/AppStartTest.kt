/*
 * Walks the app's start-up under Robolectric. It covers what the Application sets up, the splash
 * routing to onboarding on first launch and to MainActivity after that, both onboarding flows, the
 * ad config chosen for each stored mediation type, and the story tutorial's timed and tapped
 * progress. Most tests run an activity through setup, let 100 ms of main-looper tasks run, and
 * then read views or the next started activity.
 */
package com.renviren.android.radar.maps.app.activity

import admob.AdMobAppOpen
import admob.AdMobInterstitial
import admost.AdMostAdConfig
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import applovin.AppLovinAppOpen
import applovin.AppLovinInterstitial
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.renviren.android.radar.maps.app.MyApplication
import com.renviren.android.radar.maps.app.base.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paywall.PaywallManager
import preferences.AdPreferences
import rating.RateDialogConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * setup drives the activity through create, start and resume and makes it visible. The short
     * idle then runs work those steps posted.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle(100) }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Pops the next started intent and gives its class name, or null when nothing was started.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun theApplicationConfiguresItsManagers() {
        // Already in place at application start: the instance lookup, a non-zero star icon for the
        // rate dialog, four paywall features, exactly one posted notification with that title, and
        // at least one scheduled alarm.
        assertSame(app, MyApplication.requireInstance())
        assertTrue(RateDialogConfig.current!!.filledStarIcon != 0)
        assertEquals(4, PaywallManager.config!!.features.size)
        assertEquals("Check out new radars", shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            .extras.getString("android.title"))
        assertTrue(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.isNotEmpty())
    }

    @Test
    fun theFirstLaunchGoesThroughTheOnboardingAndLaterOnesStraightToMain() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(StartActivity::class.java, launcher)
        assertEquals("Speed Camera Radar", splash.text(R.id.start_app_name))
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.start_app_icon).visibility)
        // After 1.5 s the icon has faded in fully. The mediation type is stored as "admost", the
        // onboarding has been started, and the splash is finishing.
        idle(1500)
        assertEquals(1f, splash.findViewById<View>(R.id.start_app_icon).alpha)
        assertEquals("admost", AdPreferences(app).getMediationType())
        assertEquals(OnboardingActivity::class.java.name, splash.next())
        assertTrue(splash.isFinishing)

        // A second launch in the same test, after the first has run, must go straight to
        // MainActivity.
        val again = start(StartActivity::class.java, launcher)
        idle(1500)
        assertEquals(MainActivity::class.java.name, again.next())
    }

    @Test
    fun theOnboardingMovesThroughItsFourPagesToMain() {
        val onboarding = start(OnboardingActivity::class.java)
        val pager = onboarding.findViewById<ViewPager2>(R.id.onboarding_pager)
        val next = onboarding.findViewById<Button>(R.id.onboarding_next)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals("Speed camera radar", onboarding.text(R.id.onboarding_title))
        // On the first page Back is INVISIBLE, so it keeps its space. Skip jumps to the last page,
        // index 3, where Next reads "Start" and Skip is GONE.
        assertEquals(View.INVISIBLE, onboarding.findViewById<View>(R.id.onboarding_back).visibility)
        next.performClick(); idle(100)
        assertEquals(1, pager.currentItem)
        onboarding.findViewById<View>(R.id.onboarding_back).performClick(); idle(100)
        assertEquals(0, pager.currentItem)
        onboarding.findViewById<View>(R.id.onboarding_skip).performClick(); idle(100)
        assertEquals(3, pager.currentItem)
        assertEquals("Start", next.text.toString())
        assertEquals(View.GONE, onboarding.findViewById<View>(R.id.onboarding_skip).visibility)
        next.performClick(); idle(100)
        assertEquals(MainActivity::class.java.name, onboarding.next())
    }

    @Test
    fun theNewOnboardingShowsThreeSlidesWithDots() {
        val onboarding = start(NewOnboardingActivity::class.java)
        assertEquals(3, onboarding.findViewById<ViewPager2>(R.id.onboarding_pager).adapter!!.itemCount)
        assertEquals(View.VISIBLE, onboarding.findViewById<DotsIndicator>(R.id.onboarding_indicator).visibility)
        assertEquals("Live map", onboarding.text(R.id.onboarding_title))
        assertEquals("Continue", onboarding.text(R.id.onboarding_next))
        // The first two presses move through the slides. The third, on the last slide, opens
        // MainActivity.
        repeat(3) { onboarding.findViewById<View>(R.id.onboarding_next).performClick(); idle(100) }
        assertEquals(MainActivity::class.java.name, onboarding.next())
    }

    @Test
    fun eachMediationTypePicksItsAdConfig() {
        // These activities are only constructed, not set up. The config getters read the stored
        // mediation type on every call, so changing it below switches the result.
        val splash = Robolectric.buildActivity(StartActivity::class.java).get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).get()
        val preferences = AdPreferences(app)
        // admost uses one config class for both the app-open and the interstitial ad. The other
        // types use separate classes.
        mapOf("admost" to listOf(AdMostAdConfig::class.java, AdMostAdConfig::class.java),
            "applovin" to listOf(AppLovinAppOpen::class.java, AppLovinInterstitial::class.java),
            "admob" to listOf(AdMobAppOpen::class.java, AdMobInterstitial::class.java)).forEach { (key, types) ->
            preferences.setMediationType(key)
            assertEquals(types, listOf(splash.getAppOpenConfig()!!.javaClass, onboarding.getInterstitialConfig()!!.javaClass))
        }
        // For an unknown type the interstitial lookup returns null, while the app-open lookup
        // throws with this message.
        preferences.setMediationType("unknown")
        assertNull(onboarding.getInterstitialConfig())
        assertEquals("Mediation type not found", runCatching { splash.getAppOpenConfig() }.exceptionOrNull()!!.message)
    }

    @Test
    fun theStoryTutorialAdvancesAndItsLastPageOpensMain() {
        // The extra names the activity to open after the last page.
        val tutorial = start(NewTutorialActivity::class.java, Intent(app, NewTutorialActivity::class.java).putExtra("main_activity", MainActivity::class.java))
        val pager = tutorial.findViewById<ViewPager2>(R.id.tutorial_page_view_pager)
        val button = tutorial.findViewById<Button>(R.id.tutorial_button)
        // The container's first child holds the bars: three for the six pages here.
        val bars = tutorial.findViewById<LinearLayout>(R.id.tutorial_page_container).getChildAt(0) as LinearLayout
        assertEquals(6, pager.adapter!!.itemCount)
        assertEquals(3, bars.childCount)
        assertEquals("Continue", button.text.toString())
        // Without any tap, 3100 ms moves the pager to page 1 and fills the first bar. A tap then
        // turns the label to "Next".
        idle(3100)
        assertEquals(1, pager.currentItem)
        assertEquals(100, (bars.getChildAt(0) as LinearProgressIndicator).progress)
        button.performClick(); idle(100)
        assertEquals("Next", button.text.toString())
        idle(3100)
        assertEquals(2, pager.currentItem)
        // Three taps from page 2 reach the last page, 5, where the button is visible and reads
        // "Start". One more tap opens MainActivity.
        repeat(3) { button.performClick(); idle(100) }
        assertEquals(5, pager.currentItem)
        assertEquals("Start", button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick(); idle(100)
        assertEquals(MainActivity::class.java.name, tutorial.next())
    }
}
