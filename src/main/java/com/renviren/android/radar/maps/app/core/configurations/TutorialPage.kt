package com.renviren.android.radar.maps.app.core.configurations

import java.io.Serializable

/** A tutorial page: up to three texts, its background, its image and an optional background over it. */
data class TutorialPage(
    val text1Res: Int,
    val text2Res: Int?,
    val text3Res: Int?,
    val backgroundRes: Int,
    val imageRes: Int?,
    val optionalBackgroundRes: Int? = null
) : Serializable
