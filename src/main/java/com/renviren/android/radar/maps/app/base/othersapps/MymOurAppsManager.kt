/*
 * Keeps process-wide settings for the promoted-apps feature in one singleton, set through chained
 * setters that each return the object, and caches the fetched app list in the private preferences
 * file "MymApps". saveApps stores the list as JSON and stamps the save time, isRefreshNeeded
 * compares that stamp with the clock, and getApps decodes the cache. setAppContext must be called
 * first: without a context every preference read yields nothing and every write is skipped.
 */
package com.renviren.android.radar.maps.app.base.othersapps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.AppConfig

/**
 * appContext is held for as long as the process runs, so whichever context is passed in stays
 * referenced.
 */
@SuppressLint("StaticFieldLeak")
object MymOurAppsManager {
    var appContext: Context? = null
        private set
    var icon: Drawable? = null
        private set
    var iconType: String? = null
        private set
    var badgeResId: Int? = null
        private set
    var textResId: Int? = null
        private set
    var iconResId: Int? = null
        private set
    var width: Int? = null
        private set
    var height: Int? = null
        private set
    var groupType: GroupType = GroupType.RENVIREN
        private set
    private var forceRefresh: Boolean = false

    /** Where the promoted apps are fetched from; a setting, this machine's server in runs and tests. */
    var baseUrl: String = "http://localhost:8080/"
        private set

    fun setBaseUrl(url: String): MymOurAppsManager {
        baseUrl = url
        return this
    }

    val clickEventName: String
        get() {
            // Example: type "icon_gift" gives "our_apps_gift_icon_click"; any other value, null
            // included, gives the random-icon event name.
            val iconType = AppConfig.holder.getInstance().getString("our_apps_toolbar_icon_type")
            return if (iconType == "icon_gift") "our_apps_gift_icon_click" else "our_apps_random_icon_click"
        }

    fun setAppContext(context: Context):MymOurAppsManager{
        appContext = context
        return this
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setIcon(icon: Int):MymOurAppsManager{
        try {
            // With no context yet, icon becomes null; if loading throws, the error is dropped and
            // the previous icon stays.
            this.icon = appContext?.getDrawable(icon)
        }catch (e:Exception){}
        return this
    }

    fun setWidth(width: Int):MymOurAppsManager{
        this.width = width
        return this
    }

    fun setGroupType(groupType: GroupType):MymOurAppsManager{
        this.groupType = groupType
        return this
    }

    fun setBadgeResId(badgeResId: Int):MymOurAppsManager{
        this.badgeResId = badgeResId
        return this
    }

    /**
     * forceRefresh is private and nothing here clears it, so once it is enabled every later
     * refresh check returns true.
     */
    fun enableForceRefresh():MymOurAppsManager{
        forceRefresh = true
        return this
    }

    // Refresh when forced or when the last update is more than a day old
    val isRefreshNeeded: Boolean
        get() {
            val sharedPref =
                appContext?.getSharedPreferences("MymApps", Context.MODE_PRIVATE)

            val lastTime = sharedPref?.getLong(
                "last_update_time",
                0
            )

            val currentTime = System.currentTimeMillis()
            // A day is 86,400,000 ms, and it must be strictly exceeded. With no stored time, the
            // default 0 makes any clock value overdue. With no context, lastTime is null, so only
            // forceRefresh can make the result true.
            val is24HoursPassed = lastTime?.let { (currentTime - it) > 24 * 60 * 60 * 1000 }
            return forceRefresh || is24HoursPassed == true
        }

    fun getApps(): List<MymApps> {
        val sharedPrefs = appContext?.getSharedPreferences(
            "MymApps",
            Context.MODE_PRIVATE
        )
        val json = sharedPrefs?.getString("our_apps", null)
        val gson = Gson()
        val type = object : TypeToken<List<MymApps>>() {}.type
        // Gson returns null for a missing stored string, and the elvis operator turns that into an
        // empty list.
        return gson.fromJson(json, type) ?: emptyList()
    }

    fun saveApps(apps: List<MymApps>) {
        val sharedPrefs = appContext?.getSharedPreferences(
            "MymApps",
            Context.MODE_PRIVATE
        )
        val editor = sharedPrefs?.edit()
        val gson = Gson()

        val json = gson.toJson(apps)
        editor?.putString("our_apps", json)
        editor?.apply()
        // The list and the timestamp are written by two separate edits, each applied
        // asynchronously.
        saveLastUpdateTime()
    }

    private fun saveLastUpdateTime() {
        val currentTime = System.currentTimeMillis()
        val sharedPref = appContext?.getSharedPreferences(
            "MymApps",
            Context.MODE_PRIVATE
        )
        with(sharedPref?.edit()) {
            this?.putLong("last_update_time", currentTime)
            this?.apply()
        }
    }
}
