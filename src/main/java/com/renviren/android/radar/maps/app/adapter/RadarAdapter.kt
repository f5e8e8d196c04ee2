/*
 * Lists radar points in a RecyclerView, labelling each row by its position and its distance.
 * setData copies the given entities into the adapter's own list and redraws. onBindViewHolder
 * formats each distance with the meter string, using the Context saved when rows are created.
 */
package com.renviren.android.radar.maps.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.db.RadarPoiEntity

class RadarAdapter : RecyclerView.Adapter<RadarAdapter.RadarViewHolder>() {

    private var context: Context? = null
    private var list: MutableList<RadarPoiEntity>? = mutableListOf()
    override fun getItemCount(): Int = list!!.size
    override fun onBindViewHolder(holder: RadarViewHolder, position: Int) {
        // toInt truncates, so a distance of 153.8 shows as 153 followed by the meter string.
        holder.setData("${list!![position].distance.toInt()} ${context?.getString(R.string.meter)}", position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadarViewHolder {
        context = parent.context
        return RadarViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_radar, parent, false)
        )
    }

    class RadarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.tvRadarName)
        var distance: TextView = itemView.findViewById(R.id.tvRadarDistance)

        fun setData(dist: String, pos: Int) {
            // Rows are named by position, not by any entity field. Because the literal already
            // ends in a space, position 0 gives "Radar", two spaces, then 1.
            name.text = String.format("%s %s", "Radar ", pos + 1)
            distance.text = dist
        }
    }


    fun setData(list: List<RadarPoiEntity>?) {
        this.list!!.clear()
        this.list!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
