/*
 * Walks the app screen by screen from its launch intent. For each screen it builds the activity,
 * runs the main looper so delayed work such as splash timers can fire, and prints every visible
 * non-blank text. Then it takes the next started activity as the following screen. When a screen
 * starts nothing, it presses that screen's last visible button, up to eight times, before giving
 * up.
 */
package com.renviren.android.radar.maps.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not a test: the Robolectric host that starts the app from its launcher activity and follows the
 * screens it opens, printing what each one shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A null launch intent skips the loop entirely, so nothing is printed.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        // Post-increment lets screens 0 through 5 pass, so at most six screens are shown. Reaching
        // null, when nothing new was started, also ends the walk.
        while (intent != null && screens++ < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs queued main-thread tasks, including delayed ones due within 10 seconds of
            // simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            println("screen: ${type.simpleName}  title: ${activity.title}")
            texts(activity.window.decorView).forEach { println("  shows: $it") }
            // Pops the next started intent, or gives null when the screen started nothing.
            intent = shadowOf(app).nextStartedActivity
            // A screen that waits for the user (the onboarding): press its main button, as a user would.
            repeat(8) {
                // return@repeat only skips this pass. Once an intent has been found, the remaining
                // passes do nothing.
                if (intent != null) return@repeat
                // In depth-first tree order the last visible button is usually the screen's main
                // action. Each press gets one simulated second to take effect.
                buttons(activity.window.decorView).lastOrNull()?.let { println("  presses: ${it.text}"); it.performClick() }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    /**
     * An invisible or gone view hides its whole subtree, so buttons inside it are never pressed.
     */
    private fun buttons(view: View): List<Button> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is Button -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank and null texts are dropped, so empty labels never print as "shows:".
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
