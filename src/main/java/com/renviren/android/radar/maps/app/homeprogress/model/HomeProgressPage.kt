/*
 * String resource IDs for one progress page's title and subtitle.
 */
package com.renviren.android.radar.maps.app.homeprogress.model

import androidx.annotation.StringRes

data class HomeProgressPage(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
)
