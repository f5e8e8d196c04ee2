/*
 * Pages Story items through a ViewPager2, creating a StoryPagerFragment from each story's large
 * image resource id. It is hosted by a FragmentManager and a Lifecycle rather than by a Fragment.
 */
package com.renviren.android.radar.maps.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renviren.android.radar.maps.app.fragment.StoryPagerFragment
import com.renviren.android.radar.maps.app.model.Story

class TutorialPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    private var list: MutableList<Story>? = mutableListOf()

    override fun getItemCount(): Int = list!!.size

    override fun createFragment(position: Int): Fragment =
        StoryPagerFragment.newInstance(list!![position].bigImgResId)

    /**
     * Each call adds to the existing list, so calling it twice with the same stories shows them
     * twice. No change notification is sent here.
     */
    fun setData(storyList: List<Story>) {
        list?.addAll(storyList)
    }

}
