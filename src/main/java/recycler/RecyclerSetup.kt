/*
 * Lets callers set up a list in one call. The row inflater, the bind lambda and the click handler
 * go to simpleRecyclerViewBinding, and the items go to setItems on what it returns.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapters.simpleRecyclerViewBinding

/** Shows [items] in this list, one [inflate]d row each. */
fun <VB : ViewBinding, T> RecyclerView.setupList(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    bind: (VB, T, Int) -> Unit,
    items: List<T>,
    onItemClick: (T, Int, View) -> Unit,
) {
    simpleRecyclerViewBinding(inflate, bind, onItemClick).setItems(items)
}

/** [setupList] where a tap on a row may be left unhandled. */
fun <VB : ViewBinding, T> RecyclerView.setup(
    inflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    bind: (VB, T, Int) -> Unit,
    items: List<T>,
    onClick: (T, Int, View) -> Unit = { _, _, _ -> },
) = setupList(inflater, bind, items, onClick)
