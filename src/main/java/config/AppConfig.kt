/*
 * Configuration that reads every key from AppDefaults through one shared instance, obtained from
 * holder.
 */
package config

import app.radar.core.AppDefaults

/**
 * The app's remote configuration; with no remote values here, every key reads its default.
 */
class AppConfig private constructor() {
    /** The value of [key] as text, "" when it has none. */
    fun getString(key: String): String = AppDefaults.getDefaults()[key]?.toString() ?: ""

    object holder {
        private val instance = AppConfig()

        fun getInstance(): AppConfig = instance
    }
}
