/*
 * Feeds a ViewPager2 one CommentPageFragment per element of comments, in array order, all sharing
 * the same optional background color; a new fragment is built whenever the pager asks for a
 * position.
 */
package com.renviren.android.radar.maps.app.purchase.comment_page

import android.content.res.ColorStateList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.comment.Comment

class CommentPagerAdapter(
    fa: FragmentActivity,
    private val comments: Array<Comment>,
    private val bgColor: ColorStateList?
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun createFragment(position: Int): Fragment {
        return CommentPageFragment.newInstance(comments[position], bgColor)
    }

}
