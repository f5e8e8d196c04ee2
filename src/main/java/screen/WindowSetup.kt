/*
 * Puts an activity into immersive full screen.
 */
package screen

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Full screen: the content behind the system bars, which show on a swipe. */
object WindowSetup {
    fun setup(activity: Activity) {
        // Lets the content extend under the bars instead of the decor fitting it inside them.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            // Bars swiped into view appear briefly over the content and hide again, rather than
            // staying visible.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
