/*
 * Only the Activity overloads are shadowed, so calls that pass a Context still reach the real
 * LocationServices.
 */
package playservices

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the fused location provider and the location settings of Google Play services,
 * which this host lacks: a Robolectric shadow of play-services-location's LocationServices (listed
 * in src/test/resources/robolectric.properties). The last and the current location are the latest
 * fix of this host's GPS, from Android's LocationManager (as the Locus stand-in reads it); the
 * location settings check succeeds.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        @SuppressLint("MissingPermission")
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
            val gps = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Other client calls, requestLocationUpdates among them, return null here, where Play
            // services returns a Task.
            return answering(FusedLocationProviderClient::class.java) { name, _ ->
                if (name == "getLastLocation" || name == "getCurrentLocation") {
                    Tasks.forResult(gps.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                } else null
            }
        }

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = answering(SettingsClient::class.java) { name, _ ->
            if (name == "checkLocationSettings") Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null))) else null
        }
    }
}
