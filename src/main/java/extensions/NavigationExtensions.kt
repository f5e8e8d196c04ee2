/*
 * Activity and view helpers for navigation, insets, coroutines and search. They delegate to utils
 * for the nav controller, the insets and debounced clicks, and use AndroidX directly for the rest.
 */
package extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import utils.getNavController
import utils.setOnClickAction

/** The NavController of the NavHostFragment in the container with this id. */
fun findNavController(activity: AppCompatActivity, containerId: Int): NavController = activity.getNavController(containerId)

/** Pads the activity's content by the system bars. */
fun setupActivity(activity: Activity) {
    // Pads the first child of the content frame, which is the activity's own layout; if no layout
    // is set yet, this does nothing.
    activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.let { utils.applyWindowInsets(it) }
}

/** Draws the content behind the system bars. */
fun Window.setupSystemBars() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

/** Runs the block on the main thread while the fragment lives. */
fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

/** A click listener that drops clicks within 500 ms of the last one. */
fun View.setSafeClickListener(action: (View) -> Unit) = setOnClickAction(debounce = true) { action(this) }

/** A search field shown open, with the keyboard only when [showKeyboard]. */
fun SearchView.setUp(showKeyboard: Boolean) {
    isIconified = false
    setIconifiedByDefault(false)
    // Clearing focus after expanding keeps the field open but leaves the keyboard down.
    if (!showKeyboard) clearFocus()
}
