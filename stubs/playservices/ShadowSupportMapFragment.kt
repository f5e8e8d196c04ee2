/*
 * Each getMapAsync call installs the two factories again and posts onMapReady, so the callback
 * runs only after the test idles the main looper. Every fragment instance has its own StandInMap.
 */
package playservices

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Stand-in for the map renderer of Google Play services, which this host lacks: a Robolectric
 * shadow of play-services-maps' SupportMapFragment (listed in src/test/resources/robolectric.properties).
 * getMapAsync calls back on the main thread with a GoogleMap that draws nothing and keeps what the
 * app sets on it ([StandInMap]); BitmapDescriptorFactory and CameraUpdateFactory get the factories
 * that the Maps SDK hands them when a map starts.
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    /** This fragment's map. */
    val map = StandInMap()

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        BitmapDescriptorFactory.zza(answering(zzi::class.java) { name, args -> ObjectWrapper.wrap(args.firstOrNull() ?: name) })
        // Only newLatLngZoom is answered here; newLatLng and the other CameraUpdateFactory methods
        // give null, whereas the Maps SDK builds an update for each.
        CameraUpdateFactory.zza(answering(ICameraUpdateFactoryDelegate::class.java) { name, args ->
            if (name == "newLatLngZoom") ObjectWrapper.wrap(CameraPosition.fromLatLngZoom(args[0] as LatLng, args[1] as Float)) else null
        })
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map.googleMap) }
    }
}

/** A map that draws nothing: it keeps its map type, its markers (until removed) and its camera. */
class StandInMap {
    var mapType = GoogleMap.MAP_TYPE_NORMAL
        private set
    val markers = mutableListOf<MarkerOptions>()
    var camera: CameraPosition? = null
        private set

    val googleMap = GoogleMap(answering(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "setMapType" -> { mapType = args[0] as Int; null }
            "getMapType" -> mapType
            "addMarker" -> marker(args[0] as MarkerOptions)
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                camera = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraPosition; null
            }
            "getCameraPosition" -> camera
            else -> null
        }
    })

    /** The marker's delegate: Marker.getPosition (zzj), getTitle (zzm) and remove (zzo). */
    private fun marker(options: MarkerOptions): zzah {
        markers += options
        return answering(zzah::class.java) { name, _ ->
            when (name) {
                "zzj" -> options.position
                "zzm" -> options.title
                "zzo" -> { markers.remove(options); null }
                else -> null
            }
        }
    }
}

/** The interface [type], each call answered by [answer] (name, arguments); null gives a primitive's zero. */
internal fun <T> answering(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            else -> null
        }
    })
