/*
 * Feeds a ViewPager2 with story pages, building a new StoryPageFragment for each position and
 * marking the first and last pages of the whole flattened list.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renviren.android.radar.maps.app.story.models.StoryPage

/**
 * One StoryPageFragment a page, all groups flattened; [lastGroupSize] pages at the end form the
 * last group.
 */
class StoryPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<StoryPage>,
    val lastGroupSize: Int,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = pages.size

    /**
     * Example with 6 pages: position 0 is first, position 5 is last, and positions 1 to 4 get
     * false for both.
     */
    override fun createFragment(position: Int): Fragment =
        StoryPageFragment.newInstance(pages[position], position == 0, position == pages.size - 1)
}
