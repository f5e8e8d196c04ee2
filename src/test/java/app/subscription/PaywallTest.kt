/*
 * Drives the subscription dialog under Robolectric. Each test offers packages to the purchase
 * library, opens the dialog on a ProgressActivity, runs the main looper and then reads views by
 * id. Product rows exist only after the RecyclerView has been measured and laid out, so every row
 * lookup forces a layout first. Purchase and restore both end in a toast here while the dialog
 * stays open. The last test checks the labels, colours and backgrounds that SubscriptionType
 * derives from a package type and a PaywallStyleBuilder.
 */
package app.subscription

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.core.activities.ProgressActivity
import com.renviren.android.radar.maps.app.purchase.R
import com.renviren.android.radar.maps.app.purchase.adapter.ProductAdapter
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * JUnit builds a new PaywallTest for each test, so every test gets its own fully set-up host
     * activity.
     */
    private val activity: Activity = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()

    /**
     * Offers exactly the given packages, builds a style with two feature strings and shows the
     * dialog. The looper is then idled so that work the dialog posts to the main thread has run
     * before any view is read.
     */
    private fun open(vararg offered: Package): SubscriptionDialog {
        Purchases.offerForTest(offered.toList())
        val style = PaywallStyleBuilder(activity).setFeatures(R.string.subs_no_ads, R.string.subs_enjoy_ad_free_experience)
        return SubscriptionDialog(activity, PurchaseHelper(style)).also {
            it.showWithTag("paywall_test")
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun SubscriptionDialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun SubscriptionDialog.products() = findViewById<RecyclerView>(R.id.subs_dialog_products)
    private fun RecyclerView.row(row: Int): View {
        // Width is fixed at 1080 px and height capped at 1920. Without this measure and layout no
        // view holder exists for the position, and the !! below would throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(row)!!.itemView
    }
    private fun RecyclerView.text(row: Int, id: Int) = row(row).findViewById<TextView>(id).text.toString()

    @Test
    fun theStoresProductsAreListedAndTheSelectedOnesPriceShown() {
        val dialog = open(
            Package("weekly", PackageType.WEEKLY, StoreProduct(Price("$1.99", 1_990_000, "USD"))),
            Package("annual", PackageType.ANNUAL, StoreProduct(Price("$29.99", 29_990_000, "USD")))
        )
        val features = dialog.findViewById<LinearLayout>(R.id.subs_dialog_features)
        // The two strings passed to setFeatures come back in order as the feature rows' text.
        assertEquals(listOf("No Ads", "Enjoy an ad-free experience"), (0 until features.childCount).map { (features.getChildAt(it) as TextView).text.toString() })
        val products = dialog.products()
        assertEquals(listOf("Weekly", "Annual"), (0..1).map { products.text(it, R.id.subs_dialog_period) })
        assertEquals(listOf("Week", "Year"), (0..1).map { products.text(it, R.id.subs_dialog_period_description) })
        // Continue is fully opaque here. The offline case below expects 0.5.
        assertEquals(1f, dialog.findViewById<View>(R.id.subs_dialog_continue).alpha)
        // Before any click the first row, weekly, is selected, so its price and unit fill the
        // summary line.
        assertEquals("$1.99 / Week", dialog.text(R.id.subs_dialog_price_per_period))

        // Clicking the second row selects the annual plan. After the looper runs, the price, the
        // price per period and the period labels all switch away from the weekly values.
        products.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$29.99", dialog.text(R.id.subs_dialog_price))
        assertEquals("$29.99 / Year", dialog.text(R.id.subs_dialog_price_per_period))
        assertEquals("Annual", dialog.text(R.id.subs_dialog_period))

        // Purchase and restore both report only through a toast, and the dialog must still be
        // showing after both.
        dialog.findViewById<View>(R.id.subs_dialog_continue).performClick()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.subs_dialog_restore).performClick()
        assertEquals("You are not a premium user", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun withoutProductsOnlineTheTwoTestProductsAreListedAndOfflineNothing() {
        // With no packages offered while online, the list falls back to two entries. The summary
        // then shows the first fallback price with the Annual period.
        val online = open()
        assertEquals(2, online.products().adapter!!.itemCount)
        assertEquals("$ 10", online.text(R.id.subs_dialog_price))
        assertEquals("Annual", online.text(R.id.subs_dialog_period))
        assertEquals(1f, online.findViewById<View>(R.id.subs_dialog_continue).alpha)
        online.findViewById<View>(R.id.subs_dialog_continue).performClick()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())

        // Clearing the active network makes the next dialog behave as offline: no adapter is set,
        // Continue is dimmed to 0.5, and the price is removed from the layout (GONE) rather than
        // just hidden.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = open()
        assertNull(offline.products().adapter)
        assertEquals(0.5f, offline.findViewById<View>(R.id.subs_dialog_continue).alpha)
        assertEquals(View.GONE, offline.findViewById<View>(R.id.subs_dialog_price).visibility)
    }

    @Test
    fun eachPlanHasItsLabelsColourAndBackground() {
        // Titles, unit labels and badges are looked up by package type. Monthly has no badge, and
        // a null type has no title.
        assertEquals("Weekly", SubscriptionType.getTitle(activity, PackageType.WEEKLY))
        assertEquals("Year", SubscriptionType.getUnitLabel(activity, PackageType.ANNUAL))
        assertEquals("Most Popular", SubscriptionType.getBadgeLabel(activity, PackageType.WEEKLY))
        assertNull(SubscriptionType.getBadgeLabel(activity, PackageType.MONTHLY))
        assertNull(SubscriptionType.getTitle(activity, null))

        val plain = PaywallStyleBuilder(activity)
        val styled = PaywallStyleBuilder(activity).setBadgeColor(R.color.white).setTextColor(R.color.black)
            .setHighlightDrawable(R.drawable.subs_bg_best_price)
        // Weekly text uses the most-popular colour unless the style sets a badge colour, which
        // then wins. Annual takes the style's text colour. Monthly on a plain style resolves to
        // black.
        assertEquals(ContextCompat.getColor(activity, R.color.subs_most_popular_text_color), SubscriptionType.getTextColor(activity, PackageType.WEEKLY, plain))
        assertEquals(ContextCompat.getColor(activity, R.color.white), SubscriptionType.getTextColor(activity, PackageType.WEEKLY, styled))
        assertEquals(ContextCompat.getColor(activity, R.color.black), SubscriptionType.getTextColor(activity, PackageType.ANNUAL, styled))
        assertEquals(ContextCompat.getColor(activity, android.R.color.black), SubscriptionType.getTextColor(activity, PackageType.MONTHLY, plain))
        assertEquals(android.R.color.black, SubscriptionType.getTextColor(activity, null, plain))

        // Drawables are compared by the resource they were created from. Weekly gets the
        // most-popular background, or the style's highlight drawable when one is set. Lifetime
        // gets no background at all.
        assertEquals(R.drawable.subs_bg_most_popular, shadowOf(SubscriptionType.getBackground(activity, PackageType.WEEKLY, plain)).createdFromResId)
        assertEquals(R.drawable.subs_bg_best_price, shadowOf(SubscriptionType.getBackground(activity, PackageType.WEEKLY, styled)).createdFromResId)
        assertNull(SubscriptionType.getBackground(activity, PackageType.LIFETIME, styled))
        // A builder with nothing set returns null for both its primary colour and its close icon.
        assertNull(plain.getPrimaryColor())
        assertNull(plain.getCloseIcon())

        val both = ProductAdapter(activity, PurchaseHelper(plain)).apply {   // the real list is the one bound
            addPackages(listOf(Package("weekly", PackageType.WEEKLY, StoreProduct(Price("$1.99", 1_990_000, "USD")))))
            addTestPackages(List(2) { ProductInfo(PackageType.ANNUAL, Price("$ 10", 133, "USD")) })
        }
        // The one real package was added first, so the two test entries added after it leave the
        // count at 1, not 2 or 3.
        assertEquals(1, both.itemCount)
    }
}
