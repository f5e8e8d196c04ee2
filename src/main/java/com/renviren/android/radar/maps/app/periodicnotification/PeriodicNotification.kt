/*
 * Schedules a repeating alarm whose broadcast reaches Receiver, which then shows the notification.
 * Builder.build() first checks the remote-config flag and then fixes the repeat interval. Receiver
 * reads the title and text again on every firing, so text changed after scheduling still appears.
 * The small icon travels in the intent extra "small_icon". Call setSmallIcon before build(), or
 * the extra carries 0.
 */
package com.renviren.android.radar.maps.app.periodicnotification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.renviren.android.radar.maps.app.base.staticnotification.MymStaticNotification
import config.FeatureFlags

/**
 * A notification repeated every "notif_days" days (remote config) with the "notif_title" and
 * "notif_content" texts, while "notif_enable" is on.
 */
class PeriodicNotification private constructor() {
    class Builder(private val context: Context) {
        @DrawableRes
        private var smallIcon = 0

        fun setSmallIcon(@DrawableRes icon: Int) = apply { smallIcon = icon }

        /** Schedules the notification. */
        fun build() {
            val configs = FeatureFlags.getConfigs()
            if (!configs.getBoolean("notif_enable")) return
            // Values below 1 become 1 day. For example, notif_days = 3 gives 3 × 86,400,000 =
            // 259,200,000 ms. The first firing comes one full interval after now, not at once.
            val interval = configs.getLong("notif_days").coerceAtLeast(1) * AlarmManager.INTERVAL_DAY
            val intent = Intent(context, Receiver::class.java).putExtra("small_icon", smallIcon)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every build() reuse the same
            // PendingIntent and refresh its icon extra. AlarmManager then replaces the earlier
            // alarm for that PendingIntent instead of adding a second one. FLAG_IMMUTABLE is
            // needed on Android 12 and later.
            val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, pending)
        }
    }

    /** Shows the periodic notification when its alarm goes off. */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val configs = FeatureFlags.getConfigs()
            // Each firing passes the same id, 1002. An icon extra that is missing arrives as 0.
            // RTC alarms do not wake the device, so a firing may wait until the device is next
            // awake.
            MymStaticNotification.show(context, 1002, configs.getString("notif_title"), configs.getString("notif_content"),
                intent.getIntExtra("small_icon", 0))
        }
    }
}
