/*
 * Lists the contents of the selected category and opens one when it is tapped. On view creation it
 * sets the action bar title from the view model's selected category. It then builds a RecyclerView
 * adapter that binds each Content into an item layout, and feeds that adapter from the view
 * model's contents. A tap is dropped when click reports true. Otherwise it may first wait for
 * CarCareActivity's ad gate, then stores the item as the selected content and navigates to the
 * content screen.
 */
package com.renviren.android.radar.maps.app.carcare.view

import adapters.AbsBindAdapter
import adapters.simpleRecyclerViewBinding
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.renviren.android.radar.maps.app.carcare.CarCareActivity
import com.renviren.android.radar.maps.app.carcare.R
import com.renviren.android.radar.maps.app.carcare.data.model.Category
import com.renviren.android.radar.maps.app.carcare.data.model.Content
import com.renviren.android.radar.maps.app.carcare.databinding.CcFragmentCategoryContentsBinding
import com.renviren.android.radar.maps.app.carcare.databinding.CcItemCategoryContentBinding
import com.renviren.android.radar.maps.app.carcare.utils.BindingFragment
import extensions.safe
import helpers.click

class CcCategoryContentsFragment :
    BindingFragment<CcFragmentCategoryContentsBinding>(CcFragmentCategoryContentsBinding::inflate) {

    private fun bindItem(
        itemBinding: CcItemCategoryContentBinding,
        item: Content,
        position: Int
    ) {
        itemBinding.setItem(item)
    }

    private fun onItemClick(item: Content, position: Int, view: View) {
        // When click(activity) returns true the handler stops here and nothing is selected or
        // navigated.
        if (click(activity)) return

        val activity = activity
        // Inside CarCareActivity, navigation waits for runAfterAdGate. The return keeps it from
        // also running at once.
        if (activity is CarCareActivity) {
            activity.runAfterAdGate {
                navigateToContent(item)
            }
            return
        }

        navigateToContent(item)
    }

    private fun navigateToContent(item: Content) {
        // The selection is stored before navigating so the content screen finds it when its view
        // is created.
        viewModel.selectContent(item)
        safe {
            findNavController().navigate(R.id.ccContentFragment)
        }
    }

    private fun submitList(adapter: AbsBindAdapter<Content>, list: List<Content>?) {
        // A null list leaves the adapter's current items as they are.
        list?.let { adapter.setItems(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.apply {
            val selectedCategory = viewModel.selectedCategory.value as Category?
            title = selectedCategory?.name
        }

        val adapter = binding.recyclerView.simpleRecyclerViewBinding<CcItemCategoryContentBinding, Content>(
            CcItemCategoryContentBinding::inflate,
            { itemBinding, item, pos ->
                bindItem(itemBinding, item, pos)
            },
            onItemClick = { item, pos, view ->
                onItemClick(item, pos, view)
            },
        )

        // Observing with viewLifecycleOwner ends the observer with the view, so observers do not
        // pile up when the view is recreated.
        viewModel.contents.observe(viewLifecycleOwner) {
            submitList(adapter, it)
        }

    }
}
