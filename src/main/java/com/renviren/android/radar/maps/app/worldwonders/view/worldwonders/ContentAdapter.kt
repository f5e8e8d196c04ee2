/*
 * Lists the wonders of the chosen continents. On attach, the adapter copies the full wonder list
 * from the hosting fragment's view model; submitItems then filters that list by continent and
 * redraws. Each bound row's picture gets a transition name from WwHomeFragment.contentKey, and a
 * tap hands the wonder and that image to the callback. The caller can then move the image as a
 * shared element. submitItems must run after attachment, because before it the source list is
 * empty and every filter yields nothing.
 */
package com.renviren.android.radar.maps.app.worldwonders.view.worldwonders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent
import com.renviren.android.radar.maps.app.worldwonders.databinding.WwItemContentBinding
import geography.Continent

/** The wonders of the continents given to [submitItems], from the screen's view model; a tap gives the wonder and its picture. */
class ContentAdapter(private val onItemClick: (WwContent, ImageView) -> Unit) : RecyclerView.Adapter<ContentAdapter.Holder>() {
    class Holder(val binding: WwItemContentBinding) : RecyclerView.ViewHolder(binding.root)

    private var all = emptyList<WwContent>()
    private var items = emptyList<WwContent>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        /**
         * findFragment throws if the RecyclerView is not inside a fragment's view, and it throws
         * again if that fragment is not a BaseBindingFragment.
         */
        all = recyclerView.findFragment<BaseBindingFragment<*>>().viewModel.contents
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(continents: List<Continent>) {
        // An empty continent list gives no rows; a continent with no wonders adds none.
        items = all.filter { it.continent in continents }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(WwItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val content = items[position]
        holder.binding.setContent(content)
        holder.binding.image.transitionName = WwHomeFragment.contentKey(content)
        holder.itemView.setOnClickListener { onItemClick(content, holder.binding.image) }
    }
}
