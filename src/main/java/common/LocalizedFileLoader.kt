/*
 * Chooses a localized asset file name by passing the prefix to AssetsFileHelper.
 */
package common

import android.content.Context
import com.renviren.android.radar.maps.app.carcare.utils.AssetsFileHelper

/** Picks a bundled asset in the device's language, with English as the fallback. */
class LocalizedFileLoader(val context: Context) {
    val tag = "LocalizedFileLoader"

    /** "[prefix]<language>.json" when the assets hold it, else "[prefix]en.json". */
    fun getLocalizedFileName(prefix: String): String = AssetsFileHelper(context).getFileName(prefix)
}
