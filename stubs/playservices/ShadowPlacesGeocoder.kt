/*
 * Matching is a case-insensitive substring test, so an empty query returns every place, in list
 * order, up to maxResults.
 */
package playservices

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Stand-in for the geocoding service, which this host lacks: a Robolectric shadow of Android's
 * Geocoder (listed in src/test/resources/robolectric.properties). getFromLocationName answers from
 * the places below: those whose name holds the query, at most as many as asked.
 */
@Implements(Geocoder::class)
class ShadowPlacesGeocoder {
    companion object {
        private val places = listOf(
            Triple("Eiffel Tower, Paris", 48.8584, 2.2945),
            Triple("Tower Bridge, London", 51.5055, -0.0754),
            Triple("Colosseum, Rome", 41.8902, 12.4922),
            Triple("Brandenburg Gate, Berlin", 52.5163, 13.3777),
            Triple("Statue of Liberty, New York", 40.6892, -74.0445),
            Triple("Golden Gate Bridge, San Francisco", 37.8199, -122.4783),
            Triple("Sydney Opera House, Sydney", -33.8568, 151.2153),
            Triple("Tokyo Tower, Tokyo", 35.6586, 139.7454),
            Triple("Hagia Sophia, Istanbul", 41.0086, 28.9802),
        )

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.first.contains(locationName, ignoreCase = true) }.take(maxResults).map { (name, lat, lng) ->
            Address(Locale.getDefault()).apply { setAddressLine(0, name); latitude = lat; longitude = lng }
        }
}
