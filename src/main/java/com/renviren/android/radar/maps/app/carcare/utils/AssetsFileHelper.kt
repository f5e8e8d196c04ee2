/*
 * Resolves a JSON asset name in the device language.
 */
package com.renviren.android.radar.maps.app.carcare.utils

import android.content.Context
import java.util.Locale

/** Picks an asset in the device's language, with English as the fallback. */
class AssetsFileHelper(val context: Context) {
    val tag = "AssetsFileHelper"

    /** "[prefix]<language>.json" when the assets hold it, else "[prefix]en.json". */
    fun getFileName(prefix: String): String {
        val localized = prefix + Locale.getDefault().language + ".json"
        // Example: prefix data_ on a German device gives data_de.json if the asset root lists it,
        // else data_en.json. A null listing also falls back to English.
        return if (context.assets.list("")?.contains(localized) == true) localized else prefix + "en.json"
    }
}
