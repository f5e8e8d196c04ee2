/*
 * Posts a notification at once. The Builder gathers the title, text and small icon, and build
 * hands them to show, which creates the channel on Android 8 and later and then posts.
 */
package com.renviren.android.radar.maps.app.base.staticnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

/** A notification with the given title and text, shown when built. */
class MymStaticNotification private constructor() {
    class Builder(private val context: Context, private val title: String, private val text: String) {
        @DrawableRes
        private var smallIcon = 0

        fun setSmallIcon(@DrawableRes icon: Int) = apply { smallIcon = icon }

        /**
         * Always uses NOTIFICATION_ID, so a second build replaces the first notification instead
         * of adding another.
         */
        fun build() = show(context, NOTIFICATION_ID, title, text, smallIcon)
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "app_notifications"

        /** Shows a notification on the app's channel (made when missing). */
        fun show(context: Context, id: Int, title: String, text: String, @DrawableRes smallIcon: Int) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs on every show, and the title passed becomes the channel's name.
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT))
            }
            // Auto-cancel removes the notification when the user taps it.
            manager.notify(id, NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(smallIcon)
                .setContentTitle(title).setContentText(text).setAutoCancel(true).build())
        }
    }
}
