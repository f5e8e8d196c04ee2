/*
 * Drives the home screen, which has two recycler views: one with a fixed list of every continent,
 * and one whose adapter receives the view model's continents LiveData. Taps in either list go
 * through the host activity's showAdThen before acting. A continent tap updates the view model's
 * selected continent. A content tap stores the chosen content and navigates to the landmark
 * screen, with the tapped image as a shared element.
 */
package com.renviren.android.radar.maps.app.worldwonders.view.worldwonders

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import com.renviren.android.radar.maps.app.worldwonders.R
import com.renviren.android.radar.maps.app.worldwonders.WorldWondersActivity
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent
import com.renviren.android.radar.maps.app.worldwonders.databinding.WwFragmentHomeBinding
import com.renviren.android.radar.maps.app.worldwonders.databinding.WwItemContinentBinding
import geography.Continent
import recycler.setup

class WwHomeFragment : BaseBindingFragment<WwFragmentHomeBinding>(inflater = WwFragmentHomeBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        val contentAdapter = createContentAdapter()
        observeContinents(contentAdapter)
        binding.toolbar.titleText.text = getString(R.string.ww_world_wonders)
    }
    private fun setupRecyclerView() { binding.recyclerViewContinents.setup(
            inflater = WwItemContinentBinding::inflate,
            bind = ::bindContinentItem,
            items = Continent.entries,
            onClick = ::onContinentClicked
        )
    }
    /**
     * Setting lifecycleOwner lets data-binding expressions on viewModel follow LiveData changes;
     * without it they bind once and then go stale.
     */
    private fun bindContinentItem(binding: WwItemContinentBinding, item: Continent, position: Int) { binding.continent = item
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }
    private fun onContinentClicked(item: Continent, position: Int, view: View) {
        (requireActivity() as WorldWondersActivity).showAdThen { selectContinent(item) }
    }
    private fun selectContinent(item: Continent) { viewModel.selectContinent(item) }
    private fun createContentAdapter(): ContentAdapter { val adapter = ContentAdapter ( onItemClick = ::onContentClicked )
        binding.recyclerViewContents.adapter = adapter
        return adapter
    }
    private fun onContentClicked(content: WwContent, view: ImageView) { (requireActivity() as WorldWondersActivity).showAdThen {
            openContent(content, view)
        }
    }
    private fun openContent(content: WwContent, view: ImageView) {
        navigateToLandmark(content, view)
    }
    /**
     * The selection is written before navigation starts, so it is already set when the landmark
     * screen is created; the from_home flag travels in the extras bundle.
     */
    private fun navigateToLandmark(content: WwContent, view: ImageView) { viewModel.setSelectedContent(content)
        findNavController().navigateWithTransition(
            to = R.id.wwLandmarkFragment,
            sharedElement = view,
            extras = Bundle().apply { putBoolean("from_home", true) }
        )
    }
    private fun observeContinents(adapter: ContentAdapter) { viewModel.continents.observe(viewLifecycleOwner) { items ->
            submitContinents(adapter, items)
        }
    }
    /**
     * A null emission is ignored, leaving the adapter's previous items in place.
     */
    private fun submitContinents(adapter: ContentAdapter, items: List<Continent>?) { items?.let {
            adapter.submitItems(it)
        }
    }
    companion object { fun contentKey(content: WwContent): String = "content-${content.id}" }
}
