/*
 * Ignores the context; each call overwrites the kept token.
 */
package com.adjust.sdk

import android.content.Context

/**
 * Stand-in for the Adjust SDK (not served here): it keeps the push token it is given, where the
 * SDK would send it to its server.
 */
object Adjust {
    @JvmStatic
    var pushToken: String? = null
        private set

    @JvmStatic
    fun setPushToken(token: String, context: Context) {
        pushToken = token
    }
}
