/*
 * Asks for permissions and reports the outcome through a shared Callback interface.
 */
package utils

import android.content.Context
import androidx.activity.ComponentActivity
import app.radar.core.ActivityUtils
import android.Manifest
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import com.gun0912.tedpermission.PermissionListener

/** Location permission: granted already, or asked for when the context is an activity. */
object PermissionHelper {
    /**
     * onResult forwards to onPermissionResult, so an implementer may override either one;
     * overriding neither ignores the result.
     */
    interface Callback {
        fun onResult(granted: Boolean) = onPermissionResult(granted)
        fun onPermissionResult(isGranted: Boolean) {}
    }

    fun checkLocationPermission(context: Context, callback: Callback) {
        if (ActivityUtils.hasLocationPermission(context)) return callback.onResult(true)
        // A context that is not an activity cannot show a prompt, so the result is reported as
        // denied.
        val activity = context as? ComponentActivity ?: return callback.onResult(false)
        ActivityUtils.requestPermission(activity, object : PermissionListener {
            override fun onPermissionGranted() = callback.onResult(true)
            override fun onPermissionDenied(deniedPermissions: List<String>) = callback.onResult(false)
        })
    }

    /** Asks for the notification permission (Android 13 on; granted before), then tells [callback]. */
    fun request(activity: ComponentActivity, callback: Callback, openSettings: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return callback.onResult(true)
        // Registering on the registry directly works at any point in the lifecycle, and the same
        // key is used on every call.
        activity.activityResultRegistry.register("notification_permission", ActivityResultContracts.RequestPermission()) {
            callback.onResult(it)
        }.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
