/*
 * Resource IDs for the final page's image, title and button text.
 */
package com.renviren.android.radar.maps.app.homeprogress.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HomeProgressLastPage(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val buttonTextRes: Int
)
