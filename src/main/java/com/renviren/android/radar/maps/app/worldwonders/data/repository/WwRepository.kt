/*
 * Reads a locale-specific JSON asset of wonder entries, parses it with Gson into WwContentDTO
 * objects, and turns each into a WwContent. getContents gets the file name from
 * LocalizedFileLoader using the "ww_content_" prefix, reads the asset as UTF-8, and passes the
 * parsed list to toContents. toContents adds the image resource and continent from the WonderInfo
 * entry whose id matches.
 */
package com.renviren.android.radar.maps.app.worldwonders.data.repository

import android.content.Context
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContentDTO
import common.LocalizedFileLoader
import wonders.WonderInfo

class WwRepository(
    private val context: Context
) {
    fun getContents(): List<WwContent> {
        val fileLoader = LocalizedFileLoader(context)
        val fileName = fileLoader.getLocalizedFileName("ww_content_")
        Log.d(fileLoader.tag, "loadLocalizedContents: fileName = $fileName")
        // Any read or parse failure falls back to an empty list
        val contentList: List<WwContentDTO> = try {
            val json = fileLoader.context.assets.open(fileName)
                .bufferedReader(Charsets.UTF_8)
                .use { reader -> reader.readText() }
            val type = object : TypeToken<List<WwContentDTO>>() {}.type
            // Gson returns null for empty JSON text, so the !! throws there, and the catch below
            // turns that into an empty list.
            Gson().fromJson<List<WwContentDTO>>(json, type)!!
        } catch (e: Exception) {
            Log.e(fileLoader.tag, "Failed to read JSON from assets", e)
            emptyList()
        }
        Log.d(fileLoader.tag, "loadLocalizedContents: contentList = $contentList")
        return contentList.toContents()
    }

    fun List<WwContentDTO>.toContents(): List<WwContent> {
        return map {
            with(it) {
                // Runs outside the try. An id that toInt cannot convert, or one with no WonderInfo
                // match, throws out of getContents instead of giving an empty list.
                val wonder = WonderInfo.all.firstOrNull { wonderInfo -> wonderInfo.id == id.toInt() }!!
                WwContent(
                    id = this.id.toInt(),
                    landmark = this.landmark,
                    explanation = this.explanation,
                    latLng = LatLng(this.latitude.toDouble(), this.longitude.toDouble()),
                    location = this.location,
                    imageResId = wonder.imageRes,
                    continent = wonder.continent
                )
            }
        }
    }
}
