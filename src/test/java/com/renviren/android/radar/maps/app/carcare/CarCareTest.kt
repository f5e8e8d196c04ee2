/*
 * Drives `CarCareActivity` through its navigation graph: home categories, then a category's
 * contents, then one item's text. Each step clicks a laid-out row and idles so the navigation
 * completes before the destination and lists are read. An optional category id in the intent
 * decides the start screen. A last check covers the localized asset lookup falling back to
 * English.
 */
package com.renviren.android.radar.maps.app.carcare

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.carcare.utils.AssetsFileHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CarCareTest {
    /**
     * A getter, so every use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(categoryId: String? = null): CarCareActivity {
        val intent = Intent(app, CarCareActivity::class.java)
        if (categoryId != null) intent.putExtra("extra_category_id", categoryId)
        // `setup()` runs create through resume, and the idle lets the graph's first screen bind
        // its rows.
        return Robolectric.buildActivity(CarCareActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * 600 ms of looper time covers the posted navigation and list layout after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    /**
     * `!!` makes the test fail if the graph has no current destination yet.
     */
    private fun CarCareActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination!!.id
    private fun CarCareActivity.rows(): RecyclerView = findViewById(R.id.recyclerView)
    /**
     * Only rows already laid out have view holders; any other position fails on `!!`.
     */
    private fun RecyclerView.text(row: Int, id: Int) =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun categoryThenContentThenItsText() {
        val activity = start()
        assertEquals(R.id.ccHomeFragment, activity.destination())
        // The English asset has six categories, and row 1 is "Brake Care".
        assertEquals(6, activity.rows().adapter!!.itemCount)
        assertEquals("Brake Care", activity.rows().text(1, R.id.name))
        activity.rows().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The category title moves to the action bar, and the contents list has two items.
        assertEquals(R.id.ccCatergoryContentsFragment, activity.destination())
        assertEquals("Brake Care", activity.supportActionBar!!.title)
        assertEquals(2, activity.rows().adapter!!.itemCount)
        assertEquals("Check the brake fluid", activity.rows().text(1, R.id.title))
        activity.rows().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.ccContentFragment, activity.destination())
        assertEquals("Check the brake fluid", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(true, activity.findViewById<TextView>(R.id.text).text.startsWith("The brake fluid"))
    }

    @Test
    fun aKnownCategoryIdStartsOnItsContents() {
        // "4" is a known category, so the screen opens on its contents; "99" is unknown and falls
        // back to the home destination.
        val activity = start("4")
        assertEquals(R.id.ccCatergoryContentsFragment, activity.destination())
        assertEquals("Keep the terminals clean", activity.rows().text(0, R.id.title))
        assertEquals(R.id.ccHomeFragment, start("99").destination())
    }

    @Test
    fun aMissingLocalizedFileFallsBackToEnglish() {
        // The default locale is JVM-wide, so it is restored in `finally` to keep other tests on
        // their own locale.
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMAN)
            // No German file exists, so the helper answers with the English file name for the same
            // prefix.
            assertEquals("cc_content_en.json", AssetsFileHelper(app).getFileName("cc_content_"))
            // The view model loads through the same fallback and still sees six categories.
            assertEquals(6, carcare.CarCareViewModel(app).getContent().categories.size)
        } finally {
            Locale.setDefault(before)
        }
    }
}
