/*
 * Opens the group chosen by the "groups" list and "index" int in the "extra_args" bundle. It
 * finishes at once when there is no such group or the group has no pages. ProgressBarLayout drives
 * the paging through two callbacks. onPageSelected records the page and shows its texts, and
 * onPageCompleted moves on or closes the screen. The image tap reuses that same completion path.
 */
package com.renviren.android.radar.maps.app.story_v2

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.story_v2.model.StoryGroup
import com.renviren.android.radar.maps.app.story_v2.utils.StoryHelper
import com.renviren.android.radar.maps.app.story_v2.views.ProgressBarLayout

/**
 * A story group's pages, one bar each: a page moves on when its bar fills or on a tap, and the
 * screen closes after the last page. Pages show the group's thumbnail image (their web images are
 * not fetched).
 */
class StoryActivity : AppCompatActivity(), ProgressBarLayout.ProgressListener {
    private lateinit var group: StoryGroup
    private lateinit var progress: ProgressBarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent.getBundleExtra("extra_args")
        val groups = args?.let { BundleCompat.getParcelableArrayList(it, "groups", StoryGroup::class.java) }
        // A missing "index" key reads as 0. An index outside the list gives null, for example 5
        // with three groups, and the screen closes.
        val found = groups?.getOrNull(args?.getInt("index") ?: 0)
        // This returns before setContentView and before the lateinit group is set, so none of the
        // code below runs for a missing group.
        if (found == null || found.pages.isEmpty()) return finish()
        group = found
        setContentView(R.layout.activity_story_v2)
        findViewById<ImageView>(R.id.story_image).apply {
            setImageResource(group.thumbnail.imageRes)
            transitionName = intent.getStringExtra("extra_shared_element_name")
        }
        findViewById<ImageView>(R.id.story_close).setOnClickListener { finish() }
        // A tap ends the page currently shown, which page tracks, just as a filled bar would.
        findViewById<ImageView>(R.id.story_image).setOnClickListener { onPageCompleted(page) }
        progress = findViewById(R.id.story_progress)
        // The listener is registered before the page count and start page are set, so any callback
        // these setters raise already reaches this activity.
        progress.setProgressListener(this)
        progress.setPageCount(group.pages.size)
        progress.setCurrentPage(0)
        // The group counts as seen as soon as it opens, not after its last page.
        StoryHelper.markSeen(this, group)
    }

    private var page = 0

    override fun onPageSelected(index: Int) {
        page = index
        findViewById<TextView>(R.id.story_title).text = group.pages[index].title
        findViewById<TextView>(R.id.story_text).text = group.pages[index].text
    }

    override fun onPageCompleted(index: Int) {
        // With three pages, completing index 2 finds 3 < 3 false and closes the screen.
        if (index + 1 < group.pages.size) progress.setCurrentPage(index + 1) else finish()
    }
}
