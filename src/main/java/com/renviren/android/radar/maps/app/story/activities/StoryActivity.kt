/*
 * Shows groups of story pages in a ViewPager2, with all groups flattened into one page list, plus
 * an optional ad container whose visibility depends on the page number. StoryLauncher.start packs
 * the groups into extras keyed by index, along with size, ads and startPagePosition, and onCreate
 * unpacks them under the same keys. Story callbacks move forward a page or, on the last story,
 * finish the activity, first showing ads when enough user-ended stories have been counted. Back
 * moves to the previous page instead of leaving.
 */
package com.renviren.android.radar.maps.app.story.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import rules.AdPageRules

import com.renviren.android.radar.maps.app.story.models.StoryPage
import ads.StoryAds
import config.StoryConfig
import pager.StoryPagerAdapter
import callbacks.StoryCallbacks
import databinding.ActivityStoryBinding
import screen.WindowSetup

class StoryActivity : AppCompatActivity(), StoryCallbacks {

    private var ads: StoryAds? = null

    private lateinit var binding: ActivityStoryBinding

    /**
     * Counts the stories the user ended. It is compared with groupCount and reset to 0 when the
     * ads are shown.
     */
    private var storiesShown = 0

    private var storyPageGroups = arrayListOf<ArrayList<StoryPage>>()

    private val groupCount: Int
        get() {
            if (storyPageGroups.isEmpty()) {
                return 0
            }

            return storyPageGroups.size
        }

    private var storyPages = arrayListOf<StoryPage>()

    /**
     * Holds the size of the last nonempty group, which is passed to the pager adapter. It stays at
     * 1 if no group arrives.
     */
    private var lastGroupSize = 1

    /**
     * positioning is 0-1-2-3-4...
     */
    private var startPagePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowSetup.setup(this)

        binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val size = intent.getIntExtra("size", 0)

        // Groups are stored under the keys "0" to "size-1". Null or empty groups are skipped, so
        // groupCount can end up smaller than size.
        for (i in 0 until size) {
            // API 33 added the typed overload; older versions fall back to the untyped call.
            val list = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra("$i", StoryPage::class.java)
            } else {
                intent.getParcelableArrayListExtra<StoryPage>("$i")
            }

            if (!list.isNullOrEmpty()) {
                storyPageGroups.add(list)
                storyPages.addAll(list)
                lastGroupSize = list.size
            }
        }

        ads = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ads", StoryAds::class.java)
        } else {
            intent.getSerializableExtra("ads") as? StoryAds
        }
        startPagePosition = intent.getIntExtra("startPagePosition", -1)

        setupPager()
        showAds()

        if (StoryConfig.current()?.backgroundRes() != null) {
            StoryConfig.current()?.backgroundRes()?.let {
                binding.root.setBackgroundResource(it.toInt())
            }
        }

        // A negative start position such as the default -1 becomes 0 here, which is shown as page
        // 1.
        updatePageVisibility(startPagePosition.coerceAtLeast(0))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showPreviousPage()
            }
        })
    }

    private fun showNextPage() {
        // Does nothing on the last page; with 5 pages, index 4 stays put.
        if (binding.viewPager.currentItem >= storyPages.size - 1) {
            return
        }

        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
    }

    private fun showPreviousPage(){
        if (binding.viewPager.currentItem == 0) {
            return
        }

        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, false)
    }

    private fun showAds() {
        ads?.showIn(this@StoryActivity, binding.adContainer)
    }

    private fun setupPager() {
        binding.viewPager.adapter = StoryPagerAdapter(
            supportFragmentManager,
            lifecycle,
            storyPages,
            lastGroupSize
        )

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                updatePageVisibility(position)
            }
        })

        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER

        // Position 0 is already the current item, so only a positive start moves the pager, and
        // the jump is not animated.
        if (startPagePosition > 0) {
            binding.viewPager.setCurrentItem(startPagePosition, false)
        }
    }

    /**
     * Page numbers are 1-based, so position 2 is checked as page 3. The AdPageRules assignment
     * comes last, so its result is the visibility that remains.
     */
    private fun updatePageVisibility(position: Int) {
        val page = position + 1

        StoryConfig.current()?.hiddenAdPages()?.let {
            if (StoryConfig.current()?.hiddenAdPages()?.size!! > 0) {
                binding.adContainer.visibility =
                    if (StoryConfig.current()?.hiddenAdPages()?.contains(page) == true) View.GONE else View.VISIBLE
            }
        }

        val mutableList: List<Int> = AdPageRules.hiddenPages()

        binding.adContainer.visibility =
            if (!mutableList.contains(page)) View.VISIBLE else View.GONE

    }

    override fun onStoryShown(isFirst: Boolean, isUserInput: Boolean) {}

    /**
     * With 3 groups, the user ending a third story that is the last one shows the ads and finishes
     * inside their callback, or finishes at once when ads is null. Stories that are not the last,
     * or that ended without user input, move to the next page.
     */
    override fun onStoryEnded(isLast: Boolean, isUserInput: Boolean) {
        if (isUserInput) storiesShown++

        if (isLast && isUserInput) {
            if (ads != null && storiesShown >= groupCount) {
                storiesShown = 0

                ads?.show(this, {
                    finish() }, null, "after_story", true)
            } else {
                finish()
            }
        } else {
            showNextPage()
        }
    }

    override fun onStoryTapped(isFirst: Boolean, isUserInput: Boolean) {
        // Taps flagged as user input are ignored here; only the other taps advance the page.
        if (isUserInput) return
        showNextPage()
    }

    companion object StoryLauncher {

        /**
         * The extra keys written here must match the ones read in onCreate, and each group needs
         * StoryPage to be Parcelable.
         */
        fun start(
            context: Context,
            storyPageListOfList: ArrayList<ArrayList<StoryPage>>,
            storyAds: StoryAds?,
            startPosition: Int
        ) {
            val intent = Intent(context, StoryActivity::class.java)

            intent.putExtra("size", storyPageListOfList.size)
            for (i in storyPageListOfList.indices) {
                intent.putParcelableArrayListExtra("$i", storyPageListOfList[i])
            }

            intent.putExtra("ads", storyAds)
            intent.putExtra("startPagePosition", startPosition)

            context.startActivity(intent)
        }
    }
}
