/*
 * Click listener that hands each click, with its stored d0_2 holder, two TextViews and their
 * resource ids, to SettingsFragment.selectKilometer.
 */
package com.renviren.android.radar.maps.app.fragment

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref.BooleanRef as d0_2

class ContinueClickListener(val host: d0_2, val title: TextView, val titleResId: Int, val subtitle: TextView, val subtitleResId: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        SettingsFragment.selectKilometer(host, title, titleResId, subtitle, subtitleResId, v)
    }
}
