/*
 * Reads and writes user settings in one private SharedPreferences file through typed helpers. When
 * the context is null, reads return the given default and writes are skipped. Public getters and
 * setters pair each setting with its key and default, and the visit history is stored as a single
 * JSON string converted with Gson. Writes use apply, so the change shows in memory at once and
 * reaches disk in the background.
 */
package app.radar.core

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renviren.android.radar.maps.app.model.History

/**
 * Centralized access to app SharedPreferences (rds_settings).
 */
object AppPrefs {

    /**
     * Every helper opens this same file, so all keys below share one namespace, and renaming it
     * orphans stored values.
     */
    private const val PREF_NAME = "rds_settings"
    private const val KEY_VOLUME_LEVEL = "volume_level"
    private const val KEY_VOICE_ENABLED = "voice_enabled"
    private const val KEY_FADE_WARN_ENABLED = "fade_warn_enabled"
    private const val KEY_HISTORY_LIST = "rds_history_list_key"
    private const val KEY_DISTANCE_UNIT = "distance_unit"
    private const val KEY_SPEED_UNIT = "speed_unit"
    private const val KEY_RATE_ANSWERED = "rate_answered"


    //region Boolean
    private fun readBoolean(context: Context?, key: String, def: Boolean): Boolean {
        // A null context yields the default instead of throwing, so callers may pass an Activity
        // reference that might be null.
        if (context == null) return def
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(key, def)
    }

    private fun writeBoolean(context: Context?, key: String, value: Boolean) {
        if (context == null) return
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        // apply returns before the disk write ends, but an immediate read still sees the new value
        // from the in-memory copy.
        editor.apply()
    }
    //endregion
    //region Int
    private fun readInt(context: Context?, key: String, def: Int): Int {
        if (context == null) return def
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(key, def)
    }

    private fun writeInt(context: Context?, key: String, value: Int) {
        if (context == null) return
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }
    //endregion
    //region String
    private fun readString(context: Context?, key: String, def: String?): String? {
        if (context == null) return def
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString(key, def)
    }

    private fun writeString(context: Context?, key: String, value: String?) {
        if (context == null) return
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }
    //endregion

    fun getVolumeLevel(context: Context?): Int =
        readInt(context, KEY_VOLUME_LEVEL, 50)

    /**
     * No range check is done: any int is stored and later returned as is, with 50 returned when
     * nothing is set.
     */
    fun setVolumeLevel(context: Context?, level: Int) {
        writeInt(context, KEY_VOLUME_LEVEL, level)
    }

    fun isVoiceEnabled(context: Context?): Boolean =
        readBoolean(context, KEY_VOICE_ENABLED, true)

    fun setVoiceEnabled(context: Context?, enabled: Boolean) {
        writeBoolean(context, KEY_VOICE_ENABLED, enabled)
    }

    fun isFadeWarnEnabled(context: Context?): Boolean =
        readBoolean(context, KEY_FADE_WARN_ENABLED, true)

    fun setFadeWarnEnabled(context: Context?, enabled: Boolean) {
        writeBoolean(context, KEY_FADE_WARN_ENABLED, enabled)
    }

    fun getHistory(context: Context?): MutableList<History> {
        if (context == null) return ArrayList()

        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val gson = Gson()
        val json = prefs.getString(KEY_HISTORY_LIST, "")
        // isEmpty covers both a null result and the empty default, so an unset key never reaches
        // Gson.
        if (TextUtils.isEmpty(json)) return ArrayList()

        // The TypeToken keeps the generic element type so Gson builds History objects, not maps.
        // Malformed JSON makes fromJson throw.
        val historyType = object : TypeToken<MutableList<History?>?>() {}.type
        return gson.fromJson(json, historyType)
    }

    /**
     * Serializes the whole list and replaces the stored string, so callers pass the full history
     * each time.
     */
    fun setHistory(context: Context?, arrayList: List<History>) {
        if (context == null) return

        val gson = Gson()
        val json = gson.toJson(arrayList)
        writeString(context, KEY_HISTORY_LIST, json)
    }


    // Distance unit
    fun getDistanceUnit(context: Context?): String? =
        readString(context, KEY_DISTANCE_UNIT, "KM")
    fun setDistanceUnit(context: Context?, unit: String?) {
        writeString(context, KEY_DISTANCE_UNIT, unit)
    }


    // Speed unit
    fun getSpeedUnit(context: Context?): String? =
        readString(context, KEY_SPEED_UNIT, SpeedUnit.KMPH.name)
    /**
     * The getter defaults to SpeedUnit.KMPH.name, so values written as enum names, e.g. "MPH",
     * round-trip through SpeedUnit.valueOf.
     */
    fun setSpeedUnit(context: Context?, unit: String?) {
        writeString(context, KEY_SPEED_UNIT, unit)
    }

    // Rate dialog: a submitted rating or a "no" answers it for good
    fun isRateAnswered(context: Context?): Boolean =
        readBoolean(context, KEY_RATE_ANSWERED, false)

    /**
     * Only ever stores true, and nothing here clears the flag.
     */
    fun setRateAnswered(context: Context?) {
        writeBoolean(context, KEY_RATE_ANSWERED, true)
    }
}
