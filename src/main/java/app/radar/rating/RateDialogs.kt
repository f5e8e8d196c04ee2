/*
 * Adds up ad value in private preferences under two keys named by string resources. One sum resets
 * each day, and the other keeps growing.
 */
package app.radar.rating

import android.content.Context

/**
 * Keeps the ad value that decides when the rating dialog may be asked for: today's sum and the
 * total, each stored under the key the given string resource names.
 */
object RateDialogs {
    private const val PREFS = "rate_dialogs"

    fun reportValue(context: Context?, value: Double?, dayKeyRes: Int, totalKeyRes: Int) {
        if (context == null || value == null) return
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val day = context.getString(dayKeyRes)
        val total = context.getString(totalKeyRes)
        // This is a UTC day number. The day sum resets when the stored date differs: with 1.2
        // stored today, adding 0.5 gives 1.7, while on a new day the sum starts over at 0.5.
        val today = (System.currentTimeMillis() / 86_400_000L).toString()
        val dayValue = if (prefs.getString("$day.date", null) == today) prefs.getFloat(day, 0f) else 0f
        prefs.edit()
            .putString("$day.date", today)
            .putFloat(day, dayValue + value.toFloat())
            .putFloat(total, prefs.getFloat(total, 0f) + value.toFloat())
            .apply()
    }
}
