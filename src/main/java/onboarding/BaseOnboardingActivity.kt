/*
 * Drives the onboarding flow. onCreate builds the page list and wires a ViewPager2 with a fragment
 * adapter, the dots indicator and three buttons; showPage refreshes the buttons whenever a page is
 * selected. Next moves ahead, or on the last page calls finishOnboarding, which shows an ad when
 * one is configured and enabled and then opens MainActivity. Subclasses change behaviour only
 * through the open hooks, and onCreate calls them in a fixed order.
 */
package onboarding

import ads.AdConfig
import ads.RevenueListener
import ads.ValueCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import fragments.BaseOnboardingFragment
import indicator.IndicatorConfig
import screens.OnboardingConfig
import slides.OnboardingSlide

/**
 * The onboarding pager: the pages (getPages, or the fragments of getSlides), next, skip and back;
 * the last page's button shows the interstitial (getInterstitialConfig, or getAdConfig) and then
 * opens the main screen. Every hook has a default.
 */
abstract class BaseOnboardingActivity : AppCompatActivity() {
    enum class AdFormat { NONE, NATIVE }

    /**
     * Read-only from outside, so subclasses and hooks can inspect or move the pager. It is set
     * once in onCreate, and reading it earlier throws.
     */
    lateinit var viewPager: ViewPager2
        private set
    /**
     * Built once in onCreate and never changed, so the adapter's item count, the last-page check
     * in showPage and the next button all agree.
     */
    private lateinit var pages: List<BaseOnboardingFragment>
    private lateinit var nextButton: Button
    private lateinit var backButton: ImageView
    private lateinit var skipButton: View

    /**
     * getPages wins; getSlides is used only when getPages returns an empty list.
     */
    open fun getPages(): List<BaseOnboardingFragment> = emptyList()
    open fun getSlides(): List<OnboardingSlide> = emptyList()
    open fun getOnboardingConfig(): OnboardingConfig = OnboardingConfig(this)
    open fun getIndicatorConfig(): IndicatorConfig = IndicatorConfig(this)
    open fun isSkippable(): Boolean = false
    open fun isAdEnabled(): Boolean = true
    open fun getAdFormat(): AdFormat = AdFormat.NONE
    /**
     * Handed to ad.show in finishOnboarding; the default is 30000.
     */
    open fun getLoadTimeout(): Long = 30000L
    /**
     * Consulted first; getAdConfig is the fallback when this returns null.
     */
    open fun getInterstitialConfig(): AdConfig? = null
    open fun getAdConfig(): AdConfig? = null
    open fun getRevenueListener(): RevenueListener? = null
    open fun getValueCallback(): ValueCallback? = null
    /**
     * onViewPagerCreated and then setupViewPager run right after the adapter and page callback are
     * set, so either can change the pager before the indicator attaches.
     */
    open fun onViewPagerCreated(viewPager2: ViewPager2) {}
    open fun setupViewPager(viewPager2: ViewPager2) {}
    open fun onPageSelected(i: Int) {}
    open fun onNextClicked(i: Int) {}
    open fun onSkipClicked(i: Int) {}
    open fun onBackClicked(i: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_onboarding)
        // All fragments are created here up front. When both hooks give empty lists, there are no
        // pages, and a tap on next finishes at once because 0 + 1 < 0 fails.
        pages = getPages().ifEmpty { getSlides().map { it.createFragment() } }
        viewPager = findViewById(R.id.onboarding_pager)
        nextButton = findViewById(R.id.onboarding_next)
        backButton = findViewById(R.id.onboarding_back)
        skipButton = findViewById(R.id.onboarding_skip)
        // An icon of 0 means no custom icon, so the layout's own icon stays.
        getOnboardingConfig().backIcon.takeIf { it != 0 }?.let { backButton.setImageResource(it) }

        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Hands back the instance built in onCreate for that position instead of building a
            // new one.
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the buttons in step with swipes as well as with button taps.
            override fun onPageSelected(position: Int) = showPage(position)
        })
        onViewPagerCreated(viewPager)
        setupViewPager(viewPager)
        val dots = findViewById<DotsIndicator>(R.id.onboarding_indicator)
        // Style 0 hides the dots; any other value attaches them to the pager.
        if (getIndicatorConfig().indicatorStyle == 0) dots.visibility = View.GONE else dots.attachTo(viewPager)

        nextButton.setOnClickListener {
            val i = viewPager.currentItem
            onNextClicked(i)
            // onNextClicked sees the old index. Example with 3 pages: from index 1 the pager moves
            // to 2; from index 2 the check 3 < 3 fails and the flow finishes.
            if (i + 1 < pages.size) viewPager.currentItem = i + 1 else finishOnboarding()
        }
        skipButton.setOnClickListener {
            onSkipClicked(viewPager.currentItem)
            // Jumps to the last page rather than finishing; showPage then hides the skip button
            // there.
            viewPager.currentItem = pages.size - 1
        }
        backButton.setOnClickListener {
            onBackClicked(viewPager.currentItem)
            // The back button is INVISIBLE on page 0 and so takes no taps there, which keeps the
            // index at 1 or more when this runs.
            viewPager.currentItem = viewPager.currentItem - 1
        }
        // Applies page 0's button state right away instead of waiting for a pager callback.
        showPage(0)
    }

    /**
     * Runs the subclass hook first, then recomputes all three buttons from the position alone, so
     * repeated calls for one page give the same state.
     */
    private fun showPage(position: Int) {
        onPageSelected(position)
        val last = position == pages.size - 1
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between page 0 and the others.
        backButton.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        // Skip is offered only when the subclass allows it and there are pages left to skip.
        skipButton.visibility = if (isSkippable() && !last) View.VISIBLE else View.GONE
        // Uses the page's own button text when it sets one, and the default otherwise. getOrNull
        // also covers a position past the end of the list.
        nextButton.setText(pages.getOrNull(position)?.page?.buttonTextRes ?: R.string.tut_next)
    }

    /** The interstitial, when enabled, then the main screen. */
    private fun finishOnboarding() {
        // Kept as a lambda so it can run either directly or as the ad's completion callback.
        val open = {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // When ads are disabled, or neither hook gives a config, this opens the main screen and
        // returns.
        val ad = (getInterstitialConfig() ?: getAdConfig()).takeIf { isAdEnabled() } ?: return open()
        // Both are read once here, so the wrapper below forwards each revenue value, which may be
        // null, to the listener and the value callback; either of them may be null.
        val listener = getRevenueListener()
        val valueCallback = getValueCallback()
        ad.show(this, getLoadTimeout(), object : RevenueListener() {
            override fun onRevenue(revenue: Double?) {
                listener?.onRevenue(revenue)
                valueCallback?.onValue(revenue)
            }
        }, open)
    }
}
