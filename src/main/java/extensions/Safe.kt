/*
 * Runs a block and logs any Exception under the tag "safe" instead of rethrowing it; Errors still
 * propagate.
 */
package extensions

import android.util.Log

/** Runs the block; a failure is logged instead of thrown. */
inline fun safe(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.w("safe", e)
    }
}
