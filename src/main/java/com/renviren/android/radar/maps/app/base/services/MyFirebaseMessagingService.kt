/*
 * Forwards the device's Firebase push token to the Adjust SDK, both when the service is created
 * and whenever Firebase issues a new token. Incoming message data is passed to Adjust's
 * uninstall-detection payload check when it is non-empty.
 */
package com.renviren.android.radar.maps.app.base.services

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
        // Fetches the current token asynchronously, so Adjust gets a token even in runs where
        // onNewToken is not called.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { completedTask ->
            setPushTokenFromTask(this, completedTask)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val uninstalledPayload = message.data
        // Messages without a data map skip the Adjust payload check.
        if (uninstalledPayload.isNotEmpty()) {
            Util.isAdjustUninstallDetectionPayload(uninstalledPayload)
        }

        message.notification
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Adjust.setPushToken(token, applicationContext)
    }

    private fun setPushTokenFromTask(context: Context, completedTask: Task<*>) {
        // Failed tasks and null results are ignored; the cast assumes the token result is a
        // String.
        if (completedTask.isSuccessful && completedTask.result != null) {
            Adjust.setPushToken(completedTask.result as String, context.applicationContext)
        }
    }
}
