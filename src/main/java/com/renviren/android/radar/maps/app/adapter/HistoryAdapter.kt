/*
 * Shows trip history in a RecyclerView, one item_trip row per History entry. setData swaps in a
 * copy of the caller's list and redraws every row. onCreateViewHolder inflates a row and saves the
 * parent's Context, which onBindViewHolder then passes to each holder so the distance and speed
 * texts get their unit strings from UnitUtils. RecyclerView creates a holder before binding it, so
 * the Context is set by the time any row is bound.
 */
package com.renviren.android.radar.maps.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.model.History
import utils.UnitUtils

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Holds only the most recently created holder, which onCreateViewHolder returns; nothing else
     * here reads it.
     */
    private var viewHolder: HistoryViewHolder? = null

    /**
     * Taken from the parent in onCreateViewHolder and reused for every later bind.
     */
    private var context: Context? = null

    private var list: MutableList<History>? = mutableListOf()
    override fun getItemCount(): Int = list!!.size

    /**
     * A copy of the given list becomes the backing list, so the caller's list is never emptied
     * here. The copy held before is emptied first.
     */
    fun setData(list: MutableList<History>?) {
        this.list!!.clear()
        this.list = list?.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Copies the six text fields of the History at this position into the row, along with the
     * Context used for the unit lookups.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.setData(
            context,
            list!![position].date,
            list!![position].startTime,
            list!![position].duration,
            list!![position].distance,
            list!![position].averageSpeed,
            list!![position].maxSpeed
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        context = parent.context
        viewHolder = HistoryViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_trip, parent, false)
        )
        return viewHolder!!
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var date: TextView = itemView.findViewById(R.id.date)
        var startTime: TextView = itemView.findViewById(R.id.startTime)
        var duration: TextView = itemView.findViewById(R.id.duration)
        var distance: TextView = itemView.findViewById(R.id.distance)
        var averageSpeed: TextView = itemView.findViewById(R.id.averageSpeed)
        var maxSpeed: TextView = itemView.findViewById(R.id.maxSpeed)

        fun setData(
            context: Context?,
            date: String,
            startTime: String,
            duration: String,
            distance: String,
            averageSpeed: String,
            maxSpeed: String
        ) {
            this.date.text = date
            this.startTime.text = startTime
            this.duration.text = duration
            // The format joins the value, a one-space string and the unit with single spaces. A
            // distance of "4.2" therefore shows as "4.2", then three spaces, then the unit. The
            // two speed fields below follow the same pattern.
            this.distance.text = String.format(
                "%s %s %s",
                distance,
                " ",
                UnitUtils.getDistanceUnit(context)
            )
            this.averageSpeed.text = String.format(
                "%s %s %s",
                averageSpeed,
                " ",
                UnitUtils.getSpeedUnit(context)
            )
            this.maxSpeed.text = String.format(
                "%s %s %s",
                maxSpeed,
                " ",
                UnitUtils.getSpeedUnit(context)
            )
        }
    }
}
