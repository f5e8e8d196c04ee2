/*
 * Static guards and small helpers shared by Kotlin and Java callers: validity checks for
 * activities, contexts and fragments, plus connectivity, dp conversion, integer parsing and intent
 * creation.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.util.TypedValue
import androidx.fragment.app.Fragment

/**
 * Checks that a screen is still there before the code touches it.
 */
object ViewUtils {
    @JvmStatic
    fun isDestroyed(activity: Activity?): Boolean = activity == null || activity.isDestroyed

    /**
     * The !! cannot throw, because isDestroyed has already returned true for null.
     */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = isDestroyed(activity) || activity!!.isFinishing

    /** A null context, or one whose activity is finishing or gone, is invalid. */
    @JvmStatic
    fun isContextInvalid(context: Context?): Boolean {
        var base = context ?: return true
        // Walks the wrapper layers down to the first Activity. An application context ends at a
        // base that is not a wrapper and counts as valid, as does a wrapper whose base is null.
        while (base is ContextWrapper && base !is Activity) base = base.baseContext ?: return false
        return base is Activity && isActivityInvalid(base)
    }

    /**
     * When there is no active network, this reads as not connected.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * "12" is a number; "1.5", "", null and values beyond the Int range are not.
     */
    @JvmStatic
    fun isNumber(text: String?): Boolean = text?.toIntOrNull() != null

    /** An intent for [activityClass]; without one, the app's launcher intent. */
    @JvmStatic
    fun createIntent(context: Context, activityClass: Class<*>?): Intent? =
        if (activityClass != null) Intent(context, activityClass) else context.packageManager.getLaunchIntentForPackage(context.packageName)

    @JvmStatic
    fun isFragmentInvalid(fragment: Fragment?): Boolean =
        fragment == null || !fragment.isAdded || fragment.isRemoving || fragment.view == null
}
