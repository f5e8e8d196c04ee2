/*
 * Typed reads over the defaults map. Booleans and longs come from the map that Configs was given,
 * while strings go through AppConfig.
 */
package config

import app.radar.core.AppDefaults

/** Remote-config flags; with no remote config here, the app's defaults (AppDefaults). */
object FeatureFlags {
    class Configs(private val values: Map<String, Any>) {
        fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false
        fun getString(key: String): String = AppConfig.holder.getInstance().getString(key)
        /**
         * Any Number is accepted, so an Int default reads as a Long; a missing or non-numeric key
         * gives 0.
         */
        fun getLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L
    }

    fun getConfigs(): Configs = Configs(AppDefaults.getDefaults())
}
