/*
 * Stores the mediation key in a private preferences file. getMediationType returns null until a
 * key is set, and apply writes the change asynchronously.
 */
package preferences

import android.content.Context

/** The stored ad choices: the mediation type's key. */
class AdPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE)

    fun getMediationType(): String? = prefs.getString("mediation_type", null)

    fun setMediationType(key: String) = prefs.edit().putString("mediation_type", key).apply()
}
