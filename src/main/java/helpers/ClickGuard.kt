/*
 * Drops repeated taps across the whole app by keeping one shared timestamp.
 */
package helpers

import android.app.Activity
import android.os.SystemClock

/**
 * Every caller shares this value, so a tap anywhere blocks taps everywhere for 500 ms. Starting at
 * -1000 lets the first tap since boot pass.
 */
private var lastClick = -1000L

/** True when a tap comes within 500 ms of the last one, or without a live activity: drop it. */
fun click(activity: Activity?): Boolean {
    if (ActivityUtils.isFinishing(activity)) return true
    val now = SystemClock.elapsedRealtime()
    if (now - lastClick < 500) return true
    lastClick = now
    return false
}
