/*
 * Runs a multi-page tutorial screen on a ViewPager2, with layout, page count, button placement and
 * ad behaviour read from FeatureFlags configs. onCreate calls initView, which binds views, builds
 * the pager and shows page 1, and then initAds, which shows an optional native ad and builds an
 * interstitial PickerSession. setPage runs on every page change: it sets the button label, the
 * visibility of the loader, warning and native wrapper, and starts a StoryProgressTimer in STORY
 * mode. With the native layout, the last page shows a loader instead of the button until
 * enableNavigation runs.
 */
package com.renviren.android.radar.maps.app.core.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.renviren.android.radar.maps.app.base.R
import com.renviren.android.radar.maps.app.core.adapters.TutorialPagerAdapter
import com.renviren.android.radar.maps.app.core.configurations.TutorialPage
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import utils.PermissionHelper
import app.radar.tracking.ValueTracker
import config.FeatureFlags
import app.ads.ConfigBuilder
import ads.NativeAd
import app.ads.PickerOption
import app.ads.PickerSession
import ads.RevenueListener
import app.ads.ViewUtils
import tutorial.TutorialDesign
import tutorial.TutorialAnimation as TutorialType

abstract class BaseTutorialActivity : AppCompatActivity() {
    private val TAG = "MYM_Base_Tutorial"
    private lateinit var pages: List<TutorialPage>

    private var nativeAd: NativeAd? = null
    private var mainActivity: Class<*>? = null

    private lateinit var root: LinearLayout

    private lateinit var pageContainer: LinearLayout
    private lateinit var buttonLayout: LinearLayout
    private lateinit var buttonContainer: FrameLayout
    private lateinit var nativeContainer: LinearLayout

    internal lateinit var viewPager: ViewPager2

    private var background: ImageView? = null
    private lateinit var button: MaterialButton
    private var warning: TextView? = null

    private var loading: LinearDotsLoader? = null
    private var dotsIndicator: DotsIndicator? = null
    private var progressLayout: LinearLayout? = null

    private lateinit var nativeWrapper: LinearLayout

    private lateinit var pagerAdapter: TutorialPagerAdapter

    private var inters: PickerSession? = null

    private var timer: CountDownTimer? = null

    /**
     * Stays false until the ad session finishes or closes, or the timeout fires. It decides
     * whether the last page shows the button or the loader.
     */
    private var navigationEnabled = false

    /**
     * Number of pages the tutorial actually uses: the configured count, clamped to the size of
     * tutorialPages.
     */
    internal var pageCount = 0

    /**
     * Page number counted from 1, while viewPager.currentItem counts from 0.
     */
    internal var currentPage = 1

    /**
     * Page numbers, counted from 1, on which the native ad wrapper is hidden, parsed from config.
     */
    private var pagesWithoutNative: List<Int>? = null
    abstract val design: TutorialDesign

    private lateinit var configs: FeatureFlags.Configs

    abstract val intersAdapter: PickerOption?

    abstract val tutorialPages: List<TutorialPage>

    abstract val revenueListener: RevenueListener?

    internal val STORY_PASS_PAGE_TIME = 3L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same flag is read again in setPage to decide how the loader, button and warning are
        // shown.
        if (FeatureFlags.getConfigs().getBoolean("tutorial_without_native")) {
            setContentView(R.layout.activity_base_tutorial_without_native)
        } else {
            setContentView(R.layout.activity_base_tutorial)
        }

        ValueTracker.track(this, "tutorial_started")

        configs = FeatureFlags.getConfigs()

        // With "before_tut", views and ads are set up only after the permission result arrives,
        // whether granted or not.
        if (FeatureFlags.getConfigs().getString("notif_permission") == "before_tut") {
            PermissionHelper.request(this, object : PermissionHelper.Callback {
                override fun onResult(granted: Boolean) {
                    // initView must come before initAds, because initAds uses nativeContainer, a
                    // lateinit that initView assigns.
                    initView()
                    initAds()
                }
            }, false)
        } else {
            initView()
            initAds()
        }
    }

    private fun initAds() {
        // On API 33 and later the typed overload is used; on older versions a failed cast yields
        // null.
        nativeAd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("tutorial_native", NativeAd::class.java)
        } else {
            intent?.getSerializableExtra("tutorial_native") as? NativeAd
        }

        if (nativeAd != null) {
            nativeAd!!.showIn(this, nativeContainer)
        } else {
            Log.d(TAG, "native not found")
        }

        mainActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("main_activity", Class::class.java)
        } else {
            intent?.getSerializableExtra("main_activity") as? Class<*>
        }

        // The config value is in seconds. For example, 7 becomes 7000 ms, and 0 falls back to
        // 15000 ms.
        var time = configs.getLong("s2_timeout") * 1000
        if (time == 0L) time = 15000

        val inters = intersAdapter
        if (inters != null) {
            // The session's intent targets mainActivity, so closing the interstitial leads on to
            // the main screen. Revenue callbacks go to revenueListener.
            this.inters = ConfigBuilder(this)
                .addOption(inters.withTimeout(time.toInt()))
                .setIntent(ViewUtils.createIntent(this, mainActivity))
                .setCallback { adapter, adType, placement, revenue ->
                    revenueListener?.onRevenue(revenue)
                }
                .setListener(object : PickerSession.Listener() {
                    override fun onFinished(loadedList: List<Boolean>) {
                        super.onFinished(loadedList)
                        enableNavigation()
                    }

                    override fun onClosed(
                        curActivity: Activity,
                        counterPassed: Int,
                        curAdapter: Class<out PickerOption>,
                        adLoaded: Boolean,
                        isFinish: Boolean
                    ) {
                        super.onClosed(
                            curActivity,
                            counterPassed,
                            curAdapter,
                            adLoaded,
                            isFinish
                        )
                        enableNavigation()
                        ValueTracker.track(this@BaseTutorialActivity, "home_started")
                    }
                }).build()

            // Navigation is unlocked after the timeout even if the ad never reports back
            Handler(Looper.getMainLooper()).postDelayed({
                enableNavigation()
            }, time)

        } else {
            Log.d(TAG, "adapter not found")

            // With no interstitial there is nothing to wait for, so the last page shows its button
            // right away.
            navigationEnabled = true
        }
    }

    private fun initView() {
        pageContainer = findViewById(R.id.tutorial_page_container)
        viewPager = findViewById(R.id.tutorial_page_view_pager)
        background = findViewById(R.id.tutorial_page_background)
        button = findViewById(R.id.tutorial_button)
        buttonLayout = findViewById(R.id.tutorial_button_layout)
        buttonContainer = findViewById(R.id.tutorial_button_container)
        warning = findViewById(R.id.tutorial_warning)
        loading = findViewById(R.id.tutorial_loading)
        dotsIndicator = findViewById(R.id.tutorial_dots_indicator)
        nativeContainer = findViewById(R.id.tutorial_native_container)
        nativeWrapper = findViewById(R.id.tutorial_native_wrapper)
        root = findViewById(R.id.tutorial_root)

        button.setOnClickListener {
            // currentItem counts from 0. With pageCount 4, item 2 moves to 3, and item 3 finishes
            // the tutorial.
            if (viewPager.currentItem + 1 < pageCount) {
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            } else {
                finishTutorial()
            }
        }

        design.applyTo(button)
        // Runs before addStoryProgressBars, so the story bars inserted at index 0 end up above a
        // button row that was moved to the top.
        changeButtonLocation()

        if (design.type == TutorialType.STORY) {
            addStoryProgressBars()
        }

        configureLoading()

        val rootBg = design.background
        if (rootBg != null) {
            root.background = rootBg
        }

        // A resource id of 0 or less means no custom text colour, so the theme colour is kept.
        if (design.buttonTextColorRes > 0) {
            button.setTextColor(design.buttonTextColor)
        }

        pages = tutorialPages
        pageCount = configs.getLong("tutorial_page_count").toInt()
        // With 5 pages, a configured count of 0 or of 10 both become 5, while 3 stays 3.
        if (pageCount > pages.size || pageCount == 0) {
            pageCount = pages.size
        }
        pagesWithoutNative = getPagesWithoutNative()

        initPager()
        // Applies page 1 right away, before the pager reports any selection.
        setPage(currentPage)
    }

    @SuppressLint("RtlHardcoded")
    private fun changeButtonLocation() {
        val location = configs.getString("tutorial_button_location")
        // The top locations reorder pageContainer so the button row comes first and the pager
        // second.
        if (location == "top_right" || location == "top_left") {
            pageContainer.removeView(buttonLayout)
            pageContainer.addView(buttonLayout, 0)
            pageContainer.removeView(viewPager)
            pageContainer.addView(viewPager, 1)
        }

        // The left locations put the button container first in its row and align the warning text
        // to the right.
        if (location == "bottom_left" || location == "top_left") {
            buttonLayout.removeView(buttonContainer)
            buttonLayout.addView(buttonContainer, 0)
            warning?.gravity = Gravity.RIGHT
        }
    }

    private fun configureLoading() {
        loading?.selectedColor = design.accentColor
        // Both shadow dots use the accent colour, and the second gets about half the alpha of the
        // first.
        loading?.firstShadowColor = ColorUtils.setAlphaComponent(design.accentColor, 0x42)
        loading?.secondShadowColor = ColorUtils.setAlphaComponent(design.accentColor, 0x21)
    }

    /**
     * Can run up to three times: when the session finishes, when it closes and when the timeout
     * fires. Repeated calls only set the same state again.
     */
    private fun enableNavigation() {
        Log.d(TAG, "navigationEnabled")
        navigationEnabled = true

        // It only reveals the button while the last page is showing. On any other page, setPage
        // reads navigationEnabled when that page is reached.
        if (currentPage == pageCount) {
            loading?.visibility = View.GONE
            button.visibility = View.VISIBLE
        }
    }

    private fun getPagesWithoutNative(): List<Int> {
        // For example, "2_4_x" gives [2, 4]. Parts that are not numbers are skipped.
        val wrapped = configs.getString("tutorial_pages_no_ad").split("_")
        val parsed = mutableListOf<Int>()
        for (el in wrapped) {
            if (ViewUtils.isNumber(el)) {
                parsed.add(el.toInt())
            }
        }

        return parsed
    }

    private fun finishTutorial() {
        ValueTracker.track(this, "tutorial_finished")

        if (mainActivity == null) {
            Log.e(TAG, "main activity not found")
        }

        // If a session exists, it loads and shows the "inters_tut" placement, and the session's
        // intent then leads on. Only without a session is the main activity started directly here.
        val picker = inters?.load("inters_tut")
        picker?.show()

        if (picker == null) {
            val intent = ViewUtils.createIntent(this, mainActivity)
            startActivity(intent)
        }
    }

    private fun initPager() {
        pagerAdapter = TutorialPagerAdapter(supportFragmentManager, lifecycle, tutorialPages)
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Converts the pager's position, counted from 0, to setPage's page number, counted
                // from 1.
                setPage(position + 1)
            }
        })
        dotsIndicator?.attachTo(viewPager)

        // ViewPager2 holds its pages in an inner RecyclerView as its first child. Turning off
        // overscroll there removes the edge glow.
        val child = viewPager.getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    override fun onDestroy() {
        // The story page timer would go on updating this screen after it is gone.
        timer?.cancel()
        super.onDestroy()
    }

    private fun setPage(newPageNum: Int) {
        // Cancels the previous page's story timer first, so it cannot move the pager after the
        // page has changed.
        timer?.cancel()

        // Out-of-range numbers are ignored. The timer has already been cancelled, and the screen
        // keeps its current state.
        if (newPageNum < 1 || newPageNum > pageCount) {
            return
        }

        currentPage = newPageNum

        val lastPage = pageCount == currentPage
        // Story pages come in groups of stepCount. With stepCount 3, pages 1 and 2 say "continue",
        // and page 3 says next, or start if it is the last page.
        val isContinuous = design.type == TutorialType.STORY &&
                currentPage % design.stepCount != 0
        button.setText(if (isContinuous) R.string.design_continue else if (lastPage) R.string.design_start else R.string.design_next)

        val withoutNative = FeatureFlags.getConfigs().getBoolean("tutorial_without_native")
        // Without the native ad, the loader and button are both shown on every page, whatever
        // navigationEnabled is.
        if (withoutNative) {
            loading?.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            warning?.visibility = View.INVISIBLE
        } else {
            // On the last page, before navigation is enabled, the loader is shown and the button
            // is INVISIBLE, so it keeps its space.
            loading?.visibility = if (lastPage && !navigationEnabled) View.VISIBLE else View.GONE
            button.visibility = if (lastPage && !navigationEnabled) View.INVISIBLE else View.VISIBLE
            warning?.visibility = if (!lastPage) View.VISIBLE else View.INVISIBLE

        }

        val page = pages[newPageNum - 1]
        if (design.showsPageBackground) {
            background?.setImageResource(page.backgroundRes)
        }

        // A page's optional background replaces the design background even when
        // showsPageBackground is false.
        page.optionalBackgroundRes?.let { optBg ->
            background?.setImageResource(optBg)
        }

        nativeWrapper.visibility =
            if (pagesWithoutNative != null && (pagesWithoutNative!!.contains(
                    currentPage
                ))
            ) View.GONE else View.VISIBLE

        // Pages listed by the design override the configured ones
        design.nativeAdPages?.let {
            if (it.isNotEmpty()) {
                nativeWrapper.visibility =
                    if (it.contains(currentPage)) View.GONE else View.VISIBLE
            }
        }

        if (design.type == TutorialType.STORY) {
            startProgress()
        }
    }

    private fun startProgress() {
        // Index of the current bar within its group. With stepCount 3, page 5 gives index 1, so
        // bar 0 is filled and bars 1 and 2 are reset to 0.
        val progressIdx = (currentPage - 1) % design.stepCount
        val currentProgressView = progressLayout?.getChildAt(progressIdx) as LinearProgressIndicator

        val count = design.stepCount
        for (idx in 0 until count) {
            val curProg = progressLayout?.getChildAt(idx) as LinearProgressIndicator
            curProg.progress = if (progressIdx > idx) 100 else 0
        }

        // Runs for 3000 ms and ticks every 30 ms. The timer is kept in the field so setPage and
        // onDestroy can cancel it.
        timer = StoryProgressTimer(
            currentProgressView,
            this,
            STORY_PASS_PAGE_TIME * 1000,
            STORY_PASS_PAGE_TIME * 10
        ).start()
    }

    private fun addStoryProgressBars() {
        progressLayout = LinearLayout(this@BaseTutorialActivity)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        progressLayout?.orientation = LinearLayout.HORIZONTAL
        progressLayout?.layoutParams = layoutParams
        val padding = ViewUtils.dpToPx(this, 5F).toInt()
        progressLayout?.setPadding(padding, padding, padding, padding)
        // Adds one bar per step in the group. startProgress then reads them back by index.
        for (i in 1..design.stepCount) {
            (progressLayout as ViewGroup).addView(createProgressIndicator())
        }
        pageContainer.addView(progressLayout, 0)
    }

    private fun createProgressIndicator(): LinearProgressIndicator {
        val progressIndicator = LinearProgressIndicator(this)
        progressIndicator.trackCornerRadius = 100
        progressIndicator.max = 100
        val layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each bar has weight 1 and width 0, so all bars share the row width equally.
        layoutParams.weight = 1f
        layoutParams.setMargins(20, 20, 20, 20)
        progressIndicator.layoutParams = layoutParams
        progressIndicator.setIndicatorColor(design.indicatorColor)

        progressIndicator.setBackgroundColor(design.trackColor)

        return progressIndicator
    }
}
