/*
 * Shows tutorial pages in a ViewPager2. The adapter makes one fragment per page and hands it its
 * TutorialPage through the fragment arguments. The fragment reads that page back in onViewCreated
 * and fills the inflated view. Colours and the primary text size come from the design of the
 * hosting BaseTutorialActivity, so a page hosted anywhere else keeps the layout's own styling.
 */
package com.renviren.android.radar.maps.app.core.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renviren.android.radar.maps.app.base.R
import com.renviren.android.radar.maps.app.core.activities.BaseTutorialActivity
import com.renviren.android.radar.maps.app.core.configurations.TutorialPage

/** One page fragment per tutorial page. */
class TutorialPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val pages: List<TutorialPage>) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = pages.size

    /**
     * The page goes in as a Serializable argument, so a recreated fragment gets its page back from
     * its arguments without needing the list.
     */
    override fun createFragment(position: Int): Fragment = TutorialPageFragment().apply { arguments = bundleOf("page" to pages[position]) }
}

/** A tutorial page: its image and texts, in the tutorial design's text colours and size. */
class TutorialPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_base_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments; a missing "page" value, or one
        // of another type, just leaves the layout as inflated.
        @Suppress("DEPRECATION") val page = requireArguments().getSerializable("page") as? TutorialPage ?: return
        val design = (activity as? BaseTutorialActivity)?.design
        page.imageRes?.let { view.findViewById<ImageView>(R.id.tutorial_image).setImageResource(it) }
        listOf(R.id.tutorial_text_1 to page.text1Res, R.id.tutorial_text_2 to page.text2Res, R.id.tutorial_text_3 to page.text3Res)
            .forEachIndexed { index, (id, text) ->
                val textView = view.findViewById<TextView>(id)
                // text1Res is a non-null Int, so the first text is always shown; the other two are
                // hidden when their id is null.
                if (text == null) textView.visibility = View.GONE else textView.setText(text)
                // Index 0 is the first text and takes the primary colour; index 2, for example,
                // takes colorTextSecondary. A colour of 0, or no design, keeps the layout's
                // colour.
                val color = if (index == 0) design?.colorTextPrimary else design?.colorTextSecondary
                if (color != null && color != 0) textView.setTextColor(ContextCompat.getColor(view.context, color))
            }
        // Applied only when positive, in sp, since the textSize setter calls setTextSize(float).
        design?.textSizePrimary?.takeIf { it > 0 }?.let { view.findViewById<TextView>(R.id.tutorial_text_1).textSize = it.toFloat() }
    }
}
