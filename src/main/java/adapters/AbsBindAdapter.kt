/*
 * Holds the item list for binding-based adapters and counts rows from it, while subclasses create
 * the holders and read items by position. simpleRecyclerViewBinding attaches a BindingAdapter but
 * loads no items, so the list stays empty until setItems is called.
 */
package adapters

import adapter.BindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose rows are bindings: it binds each item and reports taps on a row. */
abstract class AbsBindAdapter<T> : RecyclerView.Adapter<AbsBindAdapter.Holder>() {
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<T>()

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        /**
         * Every replacement redraws all rows, since no per-row change is worked out.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    protected fun getItem(position: Int): T = items[position]
}

/** Sets an adapter on this list that inflates rows with [inflate] and binds them with [bind]. */
fun <VB : ViewBinding, T> RecyclerView.simpleRecyclerViewBinding(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    bind: (VB, T, Int) -> Unit,
    onItemClick: (T, Int, View) -> Unit,
): AbsBindAdapter<T> = BindingAdapter(inflate, bind, onItemClick).also { this.adapter = it }
