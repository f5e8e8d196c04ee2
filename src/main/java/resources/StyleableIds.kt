/*
 * Re-exposes ProgressBarLayout's styleable array and its attribute indexes from R, so view code
 * can read the attributes by these names. Each index is a position within the ProgressBarLayout
 * array.
 */
package resources

/** The styleable ids of the app's own views, from the generated R of the resource table. */
object StyleableIds {
    val ProgressBarLayout: IntArray = R.styleable.ProgressBarLayout
    val ProgressBarLayout_pbl_indicatorColor = R.styleable.ProgressBarLayout_pbl_indicatorColor
    val ProgressBarLayout_pbl_trackColor = R.styleable.ProgressBarLayout_pbl_trackColor
    val ProgressBarLayout_pbl_barSpacing = R.styleable.ProgressBarLayout_pbl_barSpacing
    val ProgressBarLayout_pbl_trackThickness = R.styleable.ProgressBarLayout_pbl_trackThickness
    val ProgressBarLayout_pbl_trackCornerRadius = R.styleable.ProgressBarLayout_pbl_trackCornerRadius
    val ProgressBarLayout_pbl_pageDurationMillis = R.styleable.ProgressBarLayout_pbl_pageDurationMillis
}
