/*
 * One content entry with title and text, linked to a category through categoryId.
 */
package com.renviren.android.radar.maps.app.carcare.data.model

import androidx.annotation.Keep

@Keep
data class Content(
    val categoryId: String,
    val id: String,
    val title: String,
    val text: String
)
