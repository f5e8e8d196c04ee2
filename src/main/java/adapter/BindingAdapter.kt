/*
 * Turns two lambdas into a RecyclerView adapter: rows are made by the inflate function and filled
 * by the bind function, while the base class holds the item list. setupAdapter builds one,
 * attaches it to the list and loads the items in one call.
 */
package adapter

import adapters.AbsBindAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose rows are [inflate]d bindings, bound by [bind]; taps go to [onItemClick]. */
class BindingAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private val bind: (VB, T, Int) -> Unit,
    private val onItemClick: (T, Int, View) -> Unit
) : AbsBindAdapter<T>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // The cast is unchecked because the holder keeps its binding as a plain ViewBinding. It
        // holds because this adapter's own onCreateViewHolder made every holder with inflate.
        bind(holder.binding as VB, item, position)
        holder.itemView.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition, it) }
    }

    fun submitItems(items: List<T>) = setItems(items)
}

/** Sets a [BindingAdapter] showing [items] on this list. */
fun <T, VB : ViewBinding> RecyclerView.setupAdapter(
    inflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    bindItems: (VB, T, Int) -> Unit,
    items: List<T>,
    onItemClick: (T, Int, View) -> Unit
): BindingAdapter<T, VB> = BindingAdapter(inflater, bindItems, onItemClick).also {
    adapter = it
    it.submitItems(items)
}
