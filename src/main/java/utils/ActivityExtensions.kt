/*
 * Small window and view helpers for activities: edge-to-edge drawing, padding by the insets,
 * finding a NavController, and click handling with an optional debounce.
 */
package utils

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Pads the view by the system bars, so content drawn edge to edge stays clear of them. */
fun applyWindowInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Overwrites any padding the view had, so padding set in the layout is lost once the
        // insets arrive.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returns the insets unconsumed, so child views still receive them.
        insets
    }
}

/** Draws the content behind the system bars. */
fun Activity.setupSystemBars() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** The NavController of the NavHostFragment in the container with this id. */
fun AppCompatActivity.getNavController(containerId: Int): NavController =
    (supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController

/** Runs the action on a click; with [debounce], clicks within 500 ms of the last are dropped. */
fun View.setOnClickAction(debounce: Boolean = false, action: () -> Unit) {
    // Kept per view, unlike the app-wide timestamp in ClickGuard. Starting at -1000 lets the first
    // click pass, since elapsedRealtime counts from 0 at boot.
    var last = -1000L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (!debounce || now - last >= 500) {
            last = now
            action()
        }
    }
}
