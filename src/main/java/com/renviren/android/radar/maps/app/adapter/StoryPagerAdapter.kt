/*
 * Supplies a ViewPager2 with one StoryPagerFragment per story, built from that story's large image
 * resource id.
 */
package com.renviren.android.radar.maps.app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renviren.android.radar.maps.app.fragment.StoryPagerFragment
import com.renviren.android.radar.maps.app.model.Story

class StoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var list: MutableList<Story>? = mutableListOf()

    override fun getItemCount(): Int = list!!.size

    override fun createFragment(position: Int): Fragment =
        StoryPagerFragment.newInstance(list!![position].bigImgResId)

    /**
     * Appends to the stories already held rather than replacing them, and sends no change
     * notification itself.
     */
    fun setData(storyList: List<Story>) {
        list?.addAll(storyList)
    }

}
