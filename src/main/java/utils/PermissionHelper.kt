package utils

import android.content.Context
import androidx.activity.ComponentActivity
import app.radar.core.ActivityUtils
import com.gun0912.tedpermission.PermissionListener

/** Location permission: granted already, or asked for when the context is an activity. */
object PermissionHelper {
    interface Callback {
        fun onPermissionResult(isGranted: Boolean)
    }

    fun checkLocationPermission(context: Context, callback: Callback) {
        if (ActivityUtils.hasLocationPermission(context)) return callback.onPermissionResult(true)
        val activity = context as? ComponentActivity ?: return callback.onPermissionResult(false)
        ActivityUtils.requestPermission(activity, object : PermissionListener {
            override fun onPermissionGranted() = callback.onPermissionResult(true)
            override fun onPermissionDenied(deniedPermissions: List<String>) = callback.onPermissionResult(false)
        })
    }
}
