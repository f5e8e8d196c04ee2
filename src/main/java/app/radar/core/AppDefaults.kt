/*
 * Builds, on first request, one map of fallback configuration values keyed by string, and returns
 * that same map on every later call. Values mix strings, booleans and integers, so callers must
 * cast each entry to the type they expect.
 */
package app.radar.core

import java.util.HashMap

/**
 * Default values and fallbacks for app configuration.
 */
object AppDefaults {

    /**
     * Null until the first getDefaults call. After that it holds the one shared, mutable map, so a
     * change one caller makes is seen by all later callers.
     */
    private var defaults: HashMap<String, Any>? = null

    /**
     * Returns default configuration values.
     */
    fun getDefaults(): HashMap<String, Any> {
        if (defaults == null) {
            defaults = HashMap<String, Any>().apply {
                // AdMost Configuration
                put("ADMOST_APP_ID", "YOUR_ADMOST_APP_ID")

                // Ad Unit Placement IDs
                put("app_open_id", "YOUR_APP_OPEN_ID")
                put("main_inters_id", "YOUR_MAIN_INTERS_ID")
                put("main_banner_id", "YOUR_MAIN_BANNER_ID")
                put("main_native_id", "YOUR_MAIN_NATIVE_ID")

                // Ad Enable/Disable Flags
                put("app_open_enabled", true)
                put("main_inters_enabled", true)
                put("main_banner_enabled", true)
                put("main_native_enabled", true)
                put("tut_inters_enabled", true)
                put("tut_native_enabled", true)
                put("tut_enabled", true)

                // Ad Frequency
                put("inters_frequency_key", 3)

                // UI Configuration
                put("tutorial_button_color", "white")
                put("tutorial_button_appearance", "solid")

                // Notifications
                put("notif_enable", true)
                put("notif_days", 1)
                put("notif_title", "\uD83D\uDE94Check out New Radars \uD83D\uDEA6")
                put("notif_ticker", "\uD83D\uDE94Check out New Radars \uD83D\uDEA6")
                put("notif_content", "\uD83D\uDDFA\uFE0FThere are great places to discover ✨")

                // Rating System
                put("rate_enable", true)
                put("min_rate_limit_to_go_store", 4)

                // App State
                put("published", false)
                put("always_false", false)
            }
        }

        // The field was just assigned if it was null, so the non-null assertion holds here.
        return defaults!!
    }
}
