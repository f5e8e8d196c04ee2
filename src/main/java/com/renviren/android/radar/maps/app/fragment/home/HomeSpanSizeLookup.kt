/*
 * Gives the item whose position equals spanCount the full row width, and one span to every other
 * item.
 */
package com.renviren.android.radar.maps.app.fragment.home

import androidx.recyclerview.widget.GridLayoutManager

class HomeSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (spanCount == position) spanCount else 1
    }
}
