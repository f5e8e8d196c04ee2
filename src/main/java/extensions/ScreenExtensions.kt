/*
 * View and window helpers: visibility toggles, insets handed to utils, a click handler that logs
 * an analytics event before its action, and a status-bar colour taken from a resource.
 */
package extensions

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics

/** Pads the view by the system bars. */
fun Activity.applyWindowInsets(view: View) = utils.applyWindowInsets(view)

fun View.hide() {
    // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Runs the action on a click and logs the click under [event]. */
fun View.loadImage(event: String, action: () -> Unit) {
    setOnClickListener {
        FirebaseAnalytics.getInstance(context).logEvent(event, null)
        action()
    }
}

@Suppress("DEPRECATION")
fun Activity.setStatusBarColor(colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}
