/*
 * Animates the scale from its current value up to 1. The caller sets the starting scale first.
 */
package com.renviren.android.radar.maps.app.util

import android.view.View
import android.view.animation.OvershootInterpolator

object RevealAnimations {
    /** Grows the view from its current scale to full size over [durationMillis]. */
    fun scaleIn(view: View, durationMillis: Long) {
        // OvershootInterpolator goes past full size before settling back at 1.
        view.animate().scaleX(1f).scaleY(1f).setDuration(durationMillis).setInterpolator(OvershootInterpolator()).start()
    }
}
