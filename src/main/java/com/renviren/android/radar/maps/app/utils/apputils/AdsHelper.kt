/*
 * Adds the given fragment to AdManager's attached collection through its += operator.
 */
package com.renviren.android.radar.maps.app.utils.apputils

import androidx.fragment.app.Fragment
import ads.AdManager

/** Attaches a screen's ads to AdManager, which releases them with the screen. */
class AdsHelper {
    fun attach(fragment: Fragment) {
        AdManager.attached += fragment
    }
}
