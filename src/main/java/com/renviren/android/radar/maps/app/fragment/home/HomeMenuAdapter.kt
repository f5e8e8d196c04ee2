/*
 * Lists HomeMenu entries in a RecyclerView. Each row shows the menu label and calls click with
 * that menu when tapped. Rows at the given positions are laid out horizontally, the rest
 * vertically.
 */
package com.renviren.android.radar.maps.app.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.R

/** The home grid's menus; the ones at [fullWidthPositions] lie across a whole row. */
class HomeMenuAdapter(
    private val menus: List<HomeMenu>,
    private val fullWidthPositions: Set<Int>,
    private val click: (HomeMenu) -> Unit
) : RecyclerView.Adapter<HomeMenuAdapter.Holder>() {
    class Holder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    override fun getItemCount() = menus.size

    /**
     * The root of item_home_menu must be a LinearLayout, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false) as LinearLayout)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val menu = menus[position]
        // Set on every bind in both directions, because a recycled holder may keep the other
        // orientation. For example, with {0}, position 0 is horizontal and position 1 vertical.
        holder.root.orientation = if (position in fullWidthPositions) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        holder.root.findViewById<TextView>(R.id.title).text = menu.label
        // Replaced on each bind so that a recycled row reports the menu it now shows.
        holder.root.setOnClickListener { click(menu) }
    }
}
