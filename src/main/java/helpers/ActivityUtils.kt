package helpers

import android.app.Activity

object ActivityUtils {
    /** True when there is no activity or it is finishing or destroyed. */
    fun isFinishing(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed
}
