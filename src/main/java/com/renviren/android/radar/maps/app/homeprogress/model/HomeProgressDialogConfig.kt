/*
 * Holds a progress dialog's pages, its final page, and the total progress duration, which defaults
 * to 6000.
 */
package com.renviren.android.radar.maps.app.homeprogress.model

data class HomeProgressDialogConfig(
    val progressPages: List<HomeProgressPage>,
    val lastPage: HomeProgressLastPage,
    val totalProgressDuration: Long = DEFAULT_TOTAL_PROGRESS_DURATION,
) {
    companion object {
        const val DEFAULT_TOTAL_PROGRESS_DURATION = 6000L
    }
}
