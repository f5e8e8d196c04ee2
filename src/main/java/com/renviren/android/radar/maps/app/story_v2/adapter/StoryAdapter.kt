/*
 * Binds story thumbnails set as a whole list through setItems. Every bind sets the spacing, image,
 * ring colour, optional corner radius, title, badge and click of its row. The spacing and
 * corner-radius setters do not notify the adapter, so set them before items are bound. Ring colour
 * 0 makes RoundedStrokeImageView draw no stroke, which is how seen groups lose their ring.
 */
package com.renviren.android.radar.maps.app.story_v2.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.story_v2.model.StoryThumbnail
import com.renviren.android.radar.maps.app.story_v2.views.RoundedStrokeImageView
import com.renviren.android.radar.maps.app.R

/** The home's story strip: a thumbnail per story group, ringed until it is seen. */
class StoryAdapter : RecyclerView.Adapter<StoryAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var items = emptyList<StoryThumbnail>()
    private var spacing = 0
    private var cornerRadius: ((View) -> Float)? = null
    var onItemClick: ((StoryThumbnail, Int, View) -> Unit)? = null

    fun setItemSpacing(spacingPx: Int) {
        spacing = spacingPx
    }

    /** The thumbnail's corner radius, worked out from the row's view. */
    fun setCornerRadiusProvider(provider: (View) -> Float) {
        cornerRadius = provider
    }

    /**
     * Replacing the list triggers a full rebind, because no per-item changes are worked out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<StoryThumbnail>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_story_v2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val root = holder.itemView
        (root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = spacing
        val image = root.findViewById<RoundedStrokeImageView>(R.id.imageview)
        image.setImageResource(item.imageRes)
        image.rsiStrokeColor = if (item.isSeen) 0 else ContextCompat.getColor(root.context, R.color.story_ring)
        // Without a provider, the view keeps whatever radius it already has.
        cornerRadius?.let { image.rsiCornerRadius = it(root) }
        // A null textRes clears the title, so a reused row drops the earlier text.
        root.findViewById<TextView>(R.id.title).apply { if (item.textRes == null) text = null else setText(item.textRes) }
        // The badge image is set only when premiumFlagRes is non-null.
        item.premiumFlagRes?.let { root.findViewById<ImageView>(R.id.badge).setImageResource(it) }
        // The item is captured at bind time, but the position is read at click time. It can be
        // RecyclerView.NO_POSITION (-1) if the row has just been removed.
        root.setOnClickListener { onItemClick?.invoke(item, holder.bindingAdapterPosition, root) }
    }
}
