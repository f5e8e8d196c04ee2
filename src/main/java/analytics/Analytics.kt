/*
 * Logs a named event with no parameters; a null context drops the event silently.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    fun logEvent(context: Context?, name: String) {
        context ?: return
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }
}
