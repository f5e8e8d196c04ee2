/*
 * Root of the parsed asset JSON, holding all content entries and categories.
 */
package com.renviren.android.radar.maps.app.carcare.data.model

import androidx.annotation.Keep

@Keep
data class CcModel(
    val content: List<Content>,
    val categories: List<Category>
)
