/*
 * Checks, from fragment code, whether the host activity is gone, by going through ActivityUtils.
 */
package helpers

import android.app.Activity

object FragmentUtils {
    /** True without a live activity to act on. */
    fun isUnavailable(activity: Activity?): Boolean = ActivityUtils.isFinishing(activity)
}
