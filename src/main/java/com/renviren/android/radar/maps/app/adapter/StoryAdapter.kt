/*
 * Shows stories in a RecyclerView, each row an item_story with a title and an image taken from a
 * Story's resource ids. Taps are reported back to the owner through the onClick callback, which
 * receives the tapped row's position. setData replaces the contents with a copy of the caller's
 * list and redraws everything.
 */
package com.renviren.android.radar.maps.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.model.Story

class StoryAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {

    private var context: Context? = null
    private var list: MutableList<Story>? = mutableListOf()
    override fun getItemCount(): Int = list!!.size

    /**
     * A copy of the caller's list becomes the backing list, and the previous copy is cleared
     * first.
     */
    fun setData(list: MutableList<Story>?) {
        this.list!!.clear()
        this.list = list?.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // The callback is passed down on every bind, so each row's listener carries the position
        // the row was last bound at.
        holder.bind(position, list!![position], onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        context = parent.context
        return StoryViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_story, parent, false)
        )
    }

    class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvStoryTitle: TextView = itemView.findViewById(R.id.tvStoryTitle)
        var ivStory: ImageView = itemView.findViewById(R.id.ivStory)

        fun bind(position: Int, story: Story, onClick: (Int) -> Unit) {
            // Both values are resource ids, so the text and the image are looked up from app
            // resources.
            tvStoryTitle.setText(story.txtResId)
            ivStory.setImageResource(story.imgResId)

            // Each bind sets a new listener that replaces the one from the holder's previous bind.
            itemView.setOnClickListener {
                onClick(position)
            }
        }
    }
}
