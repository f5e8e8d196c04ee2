/*
 * One category from the parsed JSON; imageRes can be assigned after parsing.
 */
package com.renviren.android.radar.maps.app.carcare.data.model

import androidx.annotation.Keep

@Keep
data class Category(
    val id: String,
    val name: String,
    var imageRes: Int? = null
)
