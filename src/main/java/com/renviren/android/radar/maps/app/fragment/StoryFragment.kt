/*
 * Shows a timed story slideshow that starts at the position passed in the navigation arguments. A
 * CountDownTimer advances a progress bar every 50 ms and moves to the next page when it finishes.
 * Child pages pause and resume the timer from touch events through checkProgress. After the last
 * page, an interstitial is shown and the app goes back. The navigatedToAds flag lets the timer
 * state survive the pause and resume that the interstitial causes.
 */
package com.renviren.android.radar.maps.app.fragment

import ads.isActivityUnavailable
import ads.isFragmentUnavailable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.adapter.StoryPagerAdapter
import com.renviren.android.radar.maps.app.databinding.FragmentStoryBinding
import com.renviren.android.radar.maps.app.model.Story
import app.radar.core.StoryProvider

class StoryFragment : Fragment() {

    companion object {
        /**
         * Display time per page, in milliseconds.
         */
        private const val DEFAULT_TIME = 5500L
    }

    private val args: StoryFragmentArgs by navArgs()

    private lateinit var binding: FragmentStoryBinding
    private lateinit var pagerAdapter: StoryPagerAdapter

    private var currentPosition = 0
    private var currentProgress = 0
    private var timer: CountDownTimer? = null
    /**
     * Keeps the milliseconds still left on the current page, so a touch pause resumes the count
     * instead of restarting it.
     */
    private var remaingTime = DEFAULT_TIME
    private lateinit var mCallback: ViewPager2.OnPageChangeCallback
    private var navigatedToAds = false
    private lateinit var remainList: List<Story>

    private fun getRemainList(fromPos: Int): List<Story> {
        val stories = StoryProvider.getStories()
        // Starting at 0, or at a position past the end, shows every story; with 5 stories, fromPos
        // 2 yields the stories at indices 2 to 4.
        if (fromPos == 0 || fromPos > stories.size - 1) return stories
        return stories.subList(fromPos, stories.size)
    }

    private fun performClickContinue() {
        // Swipes are disabled, so this is the only way a page advances; the page callback then
        // restarts the timer.
        if (currentPosition < remainList.size - 1) {
            binding.viewPager.setCurrentItem(currentPosition + 1, true)
        } else {
            if (activity.isActivityUnavailable()) return
            if (activity !is MainActivity) return
            // Set before the ad so that onPause keeps the progress and onResume does not start a
            // timer behind the ad.
            navigatedToAds = true
            (activity as MainActivity).showInters(
                {
                    (activity as MainActivity).performBackPressed()
                },
                "home_story_end"
            )
        }
    }

    private fun startTimer() {
        // Starts from remaingTime, not DEFAULT_TIME, so a run resumed after a touch finishes on
        // schedule.
        timer = object : CountDownTimer(remaingTime, 50) {
            override fun onFinish() {
                performClickContinue()
            }

            override fun onTick(l: Long) {
                if (this@StoryFragment.isFragmentUnavailable()) return
                remaingTime = l
                // The progress goes up one step per 50 ms tick and is capped at 100; a full 5500
                // ms page gives 110 ticks, so the bar holds at 100 for the last 10.
                currentProgress += 1
                if (currentProgress > 100) currentProgress = 100
                binding.progressBar.progress = currentProgress
            }
        }
        timer!!.start()
    }

    /**
     * With reset false, the remaining time and progress are kept so the page can resume; with
     * reset true, both are cleared unless an ad navigation is pending.
     */
    private fun stopTimer(reset: Boolean) {
        timer?.let {
            it.cancel()
            timer = null
        }
        if (reset && !navigatedToAds) {
            remaingTime = DEFAULT_TIME
            currentProgress = 0
            binding.progressBar.progress = 0
        }
    }

    /**
     * Called by the child page fragments: pressing pauses the page, releasing resumes it, and any
     * other touch action is ignored.
     */
    fun checkProgress(action: Int?) {
        when (action) {
            MotionEvent.ACTION_UP -> startTimer()
            MotionEvent.ACTION_DOWN -> stopTimer(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopTimer(true)
    }

    override fun onResume() {
        super.onResume()
        // After an ad, one resume skips the restart and the flag is then cleared, so later resumes
        // start the timer again.
        if (!navigatedToAds) startTimer()
        navigatedToAds = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = StoryPagerAdapter(this).also {
            remainList = getRemainList(args.position)
            it.setData(remainList)
        }
        mCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // A new page always gets the full time and an empty bar.
                stopTimer(true)
                startTimer()
                YoYo.with(Techniques.FadeOut)
                    .duration(500)
                    .playOn(binding.tvStoryTitle)
                // remainList indexes match the pager positions because the adapter was given the
                // same list.
                binding.tvStoryTitle.setText(remainList[position].txtResId)
                YoYo.with(Techniques.FadeIn)
                    .duration(500)
                    .playOn(binding.tvStoryTitle)
            }
        }
        with(binding.viewPager) {
            isUserInputEnabled = false
            // Every page is kept alive, so going to a page never recreates its child fragment.
            offscreenPageLimit = pagerAdapter.itemCount
            adapter = pagerAdapter
            registerOnPageChangeCallback(mCallback)
        }
        binding.btnContinue.setOnClickListener {
            performClickContinue()
        }
    }
}
