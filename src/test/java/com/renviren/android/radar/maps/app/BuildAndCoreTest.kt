/*
 * Checks, under Robolectric, the app's build wiring and core helpers. It covers the theme and
 * resource names across the app and its library modules, preference defaults and stored values,
 * cached defaults and story lists, Parcelable round trips of the models, inclusive random ranges,
 * the coroutine start and intercept helpers, and how CropImageView places its image from an
 * offset. Every test reads the live application fresh through the app getter.
 */
package com.renviren.android.radar.maps.app

import android.graphics.Matrix
import android.graphics.drawable.ShapeDrawable
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import app.radar.core.AppDefaults
import app.radar.core.AppPrefs
import app.radar.core.SpeedUnit
import app.radar.core.StoryProvider
import com.renviren.android.radar.maps.app.core.activities.ProgressActivity
import com.renviren.android.radar.maps.app.model.History
import com.renviren.android.radar.maps.app.model.Story
import com.renviren.android.radar.maps.app.story_v2.model.StoryGroup
import com.renviren.android.radar.maps.app.story_v2.model.StoryPage
import com.renviren.android.radar.maps.app.story_v2.model.StoryThumbnail
import com.renviren.android.radar.maps.app.utils.views.CropImageView
import coroutines.createCoroutineUnintercepted
import coroutines.intercepted
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import random.nextFloatInRange
import random.nextIntInRange
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import com.renviren.android.radar.maps.app.base.configurations.OnboardingPage as BasePage
import com.renviren.android.radar.maps.app.base.R as BaseR
import com.renviren.android.radar.maps.app.popuprate.R as PopupRateR
import com.renviren.android.radar.maps.app.purchase.R as PurchaseR
import com.renviren.android.radar.maps.app.core.configurations.OnboardingPage as CorePage

/**
 * Top-level suspend extension that never actually suspends. The coroutine test runs it on "ab" and
 * expects "abab".
 */
private suspend fun String.twice(): String = this + this

@RunWith(RobolectricTestRunner::class)
class BuildAndCoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun progressActivityStartsWithTheAppThemeAndPinnedResources() {
        val activity = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()
        val res = activity.resources
        assertEquals(R.style.Theme_App, app.applicationInfo.theme)
        assertEquals("Speed Camera Radar", res.getString(R.string.app_name))
        // getResourceName returns "package:type/entry". Library resources such as those from BaseR
        // must also resolve under the app's own package.
        val p = "com.renviren.android.radar.maps.app:"
        mapOf(
            R.layout.activity_main to "layout/activity_main", R.id.nav_host_fragment to "id/nav_host_fragment",
            R.navigation.nav_radar to "navigation/nav_radar", R.raw.radar_alarm to "raw/radar_alarm",
            R.font.cera_pro_bold to "font/cera_pro_bold", R.mipmap.ic_app to "mipmap/ic_app",
            R.style.Theme_App_FullScreen to "style/Theme.App.FullScreen", R.xml.backup_rules to "xml/backup_rules",
            BaseR.id.start_app_icon to "id/start_app_icon", PurchaseR.dimen.subs_radius_common to "dimen/subs_radius_common",
            PopupRateR.array.button_colored_views to "array/button_colored_views",
        ).forEach { (id, name) -> assertEquals(p + name, res.getResourceName(id)) }
        // a resource the hand-written R does not list resolves through the generated table
        assertEquals(p + "drawable/apple", res.getResourceName(R.drawable.apple))
    }

    @Test
    fun appPrefsGiveDefaultsThenStoredValues() {
        // Before anything is stored, volume is 50, voice and fade warning are on, distance is KM,
        // speed is KMPH and history is empty. A null context still gives the volume default.
        assertEquals(50, AppPrefs.getVolumeLevel(app))
        assertTrue(AppPrefs.isVoiceEnabled(app) && AppPrefs.isFadeWarnEnabled(app))
        assertEquals("KM", AppPrefs.getDistanceUnit(app))
        assertEquals(SpeedUnit.KMPH.name, AppPrefs.getSpeedUnit(app))
        assertTrue(AppPrefs.getHistory(app).isEmpty())
        assertEquals(50, AppPrefs.getVolumeLevel(null))

        val trip = History("16.12.2026", "10:00", "00:30", "12.5", "25", "80")
        AppPrefs.setVolumeLevel(app, 80)
        AppPrefs.setFadeWarnEnabled(app, false)
        AppPrefs.setDistanceUnit(app, "MI")
        AppPrefs.setSpeedUnit(app, SpeedUnit.MPH.name)
        // Each setter is followed by its getter. History comes back as a list equal to the one
        // stored.
        AppPrefs.setHistory(app, listOf(trip))
        assertEquals(80, AppPrefs.getVolumeLevel(app))
        assertEquals(false, AppPrefs.isFadeWarnEnabled(app))
        assertEquals("MI", AppPrefs.getDistanceUnit(app))
        assertEquals("MPH", AppPrefs.getSpeedUnit(app))
        assertEquals(listOf(trip), AppPrefs.getHistory(app))
    }

    @Test
    fun defaultsAreBuiltOnceAndStoriesReadTheirResources() {
        // Defaults are one cached instance, while getStories builds a new list on every call. The
        // list has seven stories, and the first points at a real string resource.
        assertSame(AppDefaults.getDefaults(), AppDefaults.getDefaults())
        assertEquals(3, AppDefaults.getDefaults()["inters_frequency_key"])
        val stories = StoryProvider.getStories()
        assertEquals(7, stories.size)
        assertNotSame(stories, StoryProvider.getStories())
        assertEquals("Radars near you", app.getString(stories[0].txtResId))
    }

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it must be rewound to 0 or the creator would
        // read nothing. The parcel is recycled only after the copy has been made.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun modelsSurviveParcelRoundTrips() {
        val trip = History("d", "s", "du", "di", "a", "m")
        // assertEquals compares with equals, so every field of each model must survive the write
        // and the read.
        assertEquals(trip, roundTrip(trip, History.CREATOR))
        val story = Story(1, 2, 3)
        assertEquals(story, roundTrip(story, Story.CREATOR))
        // A nested group, with a thumbnail holding a null and a flag plus two pages, checks that
        // child Parcelables travel along with their parent.
        val group = StoryGroup(4, StoryThumbnail(null, 7, 9, isSeen = true),
            listOf(StoryPage("1", "m", "p", "t", "x", "u"), StoryPage("2", "m", "q", "t2", "y", "v")))
        assertEquals(group, roundTrip(group, StoryGroup.CREATOR))
        // The nulls in alternating positions check that nullable fields come back as null and not
        // as zero or empty.
        val basePage = BasePage(1, null, 3, null, 5, null, 7)
        assertEquals(basePage, roundTrip(basePage, BasePage.CREATOR))
        val corePage = CorePage(null, 2, null, 4, null, 6)
        assertEquals(corePage, roundTrip(corePage, CorePage.CREATOR))
    }

    @Test
    fun randomRangesStayInsideAndReachBothEnds() {
        // 500 draws from 3..5 must produce all of 3, 4 and 5, which shows both ends are reachable.
        // The float draws must stay inside the closed range 1.5..2.5.
        val ints = (1..500).map { (3..5).nextIntInRange() }.toSet()
        assertEquals(setOf(3, 4, 5), ints)
        repeat(500) { assertTrue((1.5f..2.5f).nextFloatInRange() in 1.5f..2.5f) }
    }

    @Test
    fun coroutinesRunOnceAndInterceptOnlyContinuationImpl() {
        // Starts the block with receiver "ab" and a completion that stores the result. Because
        // twice never suspends, resume(Unit) finishes synchronously and the result is set before
        // the assertion. The coroutine itself is returned so its intercepted form can be checked.
        fun run(block: suspend String.() -> String, context: CoroutineContext): Continuation<Unit> {
            var result: Result<String>? = null
            val coroutine = block.createCoroutineUnintercepted("ab", Continuation(context) { result = it })
            coroutine.resume(Unit)
            assertEquals("abab", result!!.getOrThrow())
            return coroutine
        }
        run({ twice() }, EmptyCoroutineContext)            // compiled lambda: its own create
        val restricted = run(String::twice, EmptyCoroutineContext)  // wrapped, empty context
        // An empty context has no interceptor, so intercepted must give back the very same
        // continuation.
        assertSame(restricted, restricted.intercepted)
        val wrapped = run(String::twice, Dispatchers.Unconfined)
        // Dispatchers.Unconfined is a ContinuationInterceptor, so intercepted must return a
        // different, wrapped continuation.
        assertNotSame(wrapped, wrapped.intercepted)
    }

    @Test
    fun cropImageViewShowsThePartItsOffsetsName() {
        // as a layout inflates it, then laid out before it has an image
        val view = LayoutInflater.from(app).createView(app, CropImageView::class.java.name, null,
            Robolectric.buildAttributeSet().build()) as CropImageView
        // Laid out at 100x100 before any image is set, so the size is already known when the
        // drawable arrives. Setting the 200x100 drawable must still place it.
        view.layout(0, 0, 100, 100)
        view.setImageDrawable(ShapeDrawable().apply { intrinsicWidth = 200; intrinsicHeight = 100 })
        // The image matches the view's height and is 100 px wider. The translations checked here
        // fit -x·(200−100): -50 at the start, then 0, -50 and -100 for x = 0, 0.5 and 1.
        assertEquals(-50f, FloatArray(9).also { view.imageMatrix.getValues(it) }[Matrix.MTRANS_X], 0.01f)
        fun transX(x: Float): Float {
            view.setOffset(x, 0.5f)
            return FloatArray(9).also { view.imageMatrix.getValues(it) }[Matrix.MTRANS_X]
        }
        assertEquals(0f, transX(0f), 0.01f)
        assertEquals(-50f, transX(0.5f), 0.01f)
        assertEquals(-100f, transX(1f), 0.01f)
        // An x outside 0..1 must be rejected with IllegalArgumentException rather than clamped.
        val rejected = runCatching { view.setOffset(1.5f, 0f) }
        assertTrue(rejected.exceptionOrNull() is IllegalArgumentException)
    }
}
