/*
 * Callback types for ad revenue and preloaded ads. RevenueListener passes onRevenue on to the
 * overridable onRevenuePaid, and NativeAd is Serializable so it can travel in an Intent extra.
 */
package ads

/** Told what an ad earned; a subclass handles it in [onRevenuePaid] or [onRevenue]. */
abstract class RevenueListener {
    open fun onRevenue(revenue: Double?) = onRevenuePaid(revenue)

    protected open fun onRevenuePaid(revenue: Double?) {}
}

/** Told the value an ad earned. */
interface ValueCallback {
    fun onValue(value: Double?)
}

/** An ad loaded before its screen opens, handed on with the screen's intent. */
interface NativeAd : java.io.Serializable {
    fun showIn(activity: android.app.Activity, container: android.view.ViewGroup)
}

/** The app's own ad settings; the app has none. */
class AdSettings
