/*
 * Tells whether an activity can still be acted on, by delegating the check to ViewUtils.
 */
package helpers

import android.app.Activity
import app.ads.ViewUtils

object ActivityUtils {
    /** True when there is no activity or it is finishing or destroyed. */
    fun isFinishing(activity: Activity?): Boolean = ViewUtils.isActivityInvalid(activity)
}
