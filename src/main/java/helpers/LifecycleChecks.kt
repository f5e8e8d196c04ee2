package helpers

import android.app.Activity
import android.content.Context
import app.ads.ViewUtils

object LifecycleChecks {
    fun isContextInvalid(context: Context?): Boolean = ViewUtils.isContextInvalid(context)
    fun isActivityInvalid(activity: Activity?): Boolean = ViewUtils.isActivityInvalid(activity)
}
