/*
 * Debounced address search. Each call cancels the previous pending lookup and starts a new one on
 * the IO dispatcher. That lookup waits delayMillis, then asks the Geocoder for at most five
 * matches, and the call awaits it. The shared pending job links successive calls, so rapid typing
 * leaves only the last lookup running.
 */
package common

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/** Address search over Android's Geocoder. */
object GeocodingHelper {
    private var pending: Job? = null

    /**
     * The addresses matching [locationName], looked up after [delayMillis]; a newer lookup cancels
     * the one still waiting. An empty name, a failed lookup or no geocoder give an empty list.
     */
    suspend fun getAddresses(
        context: Context,
        locationName: String,
        lifecycleScope: LifecycleCoroutineScope,
        delayMillis: Long
    ): List<Address> {
        pending?.cancel()
        val lookup = lifecycleScope.async(Dispatchers.IO) {
            delay(delayMillis)
            if (locationName.isBlank() || !Geocoder.isPresent()) emptyList()
            else runCatching {
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocationName(locationName, 5)
            }.getOrNull().orEmpty()
        }
        pending = lookup
        // A cancelled lookup's await throws CancellationException. runCatching turns it into an
        // empty list for the caller that was superseded.
        return runCatching { lookup.await() }.getOrDefault(emptyList())
    }
}
