package vl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import recycler.setupList

/** [setupList] where a tap on a row may be left unhandled. */
fun <VB : ViewBinding, T> RecyclerView.setup(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    bind: (VB, T, Int) -> Unit,
    items: List<T>,
    onItemClick: (T, Int, View) -> Unit = { _, _, _ -> },
) = setupList(inflate, bind, items, onItemClick)
