/*
 * Reads a localized JSON asset and turns it into a CcModel with Gson. AssetsFileHelper supplies
 * the asset name for the "cc_content_" prefix and the log tag. The repository opens that asset
 * through the helper's context, reads it whole as UTF-8 and parses it. A missing asset or
 * malformed JSON is caught, logged and turned into a null result.
 */
package com.renviren.android.radar.maps.app.carcare.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renviren.android.radar.maps.app.carcare.data.model.CcModel
import com.renviren.android.radar.maps.app.carcare.utils.AssetsFileHelper

class CcRepository(private val context: Context) {

    fun loadLocalizedContents(): CcModel? {
        val helper = AssetsFileHelper(context)
        val fileName = helper.getFileName("cc_content_")
        Log.d(helper.tag, "loadLocalizedContents: fileName = $fileName")

        val contentList: CcModel? = try {
            val inputStream = helper.context.assets.open(fileName)
            // use closes the reader, and with it the asset stream, even when reading throws.
            val jsonString = inputStream.bufferedReader(charset = Charsets.UTF_8).use { it.readText() }
            // The anonymous TypeToken subclass hands Gson the target type CcModel.
            Gson().fromJson(jsonString, object : TypeToken<CcModel>() {}.type)
        } catch (e: Exception) {
            Log.e(helper.tag, "Failed to read JSON from assets", e)
            null
        }
        Log.d(helper.tag, "loadLocalizedContents: contentList = $contentList")
        return contentList
    }
}
