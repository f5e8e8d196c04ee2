/*
 * Draws a row of equal-width progress bars, one per page, and fills the current one from 0 to 100
 * over pageDurationMillis. setPageCount builds the bars, and setCurrentPage empties them, fills
 * the earlier ones and animates the chosen one, reporting through ProgressListener. A generation
 * counter is bumped on every reset or rebuild, so callbacks from older animators can tell they are
 * stale. Two pause paths share savedProgress and savedGeneration: pause()/resume() for callers,
 * and an observer on the view tree's lifecycle that pauses on stop and resumes on start.
 */
package com.renviren.android.radar.maps.app.story_v2.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.annotation.Px
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.progressindicator.LinearProgressIndicator
import resources.StyleableIds

class ProgressBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Fallback styling; init replaces each value with the matching pbl_ attribute when the layout
     * XML supplies one.
     */
    @ColorInt private var indicatorColor = Color.parseColor("#71D30A")

    @ColorInt private var trackColor = Color.parseColor("#C1C1C1")

    /**
     * Used as both the left and right margin of every bar, so two neighbouring bars sit 2 ×
     * barSpacing apart.
     */
    @Px private var barSpacing = dpToPixels(2f)

    @Px private var trackThickness = dpToPixels(2f)

    /**
     * Half the thickness gives fully rounded ends; for example, 2dp at density 3 is 6 px thick
     * with a 3 px radius.
     */
    @Px private var trackCornerRadius = trackThickness / 2

    /**
     * Holds the bars in child order, so a list index equals the page index used everywhere else.
     */
    private val indicators = ArrayList<LinearProgressIndicator>()
    private var currentPage = 0
    // Se incrementa para invalidar las animaciones ya lanzadas.
    private var generation = 0
    /**
     * Time for a bar to go from 0 to 100; a bar resumed partway gets only the remaining share.
     */
    var pageDurationMillis: Long = 3000
        set(@IntRange(from = 0) page) {
            val duration = page.coerceAtLeast(0)
            if (field != duration) {
                field = duration
                val bar = indicators.getOrNull(currentPage)
                // A running bar restarts from its present progress with the new duration, without
                // firing onPageSelected; a stopped or paused bar picks the value up on its next
                // start.
                if (animator?.isRunning == true && bar != null) {
                    val currentProgress = bar.progress
                    animator?.cancel()
                    startPageAnimation(currentPage, currentProgress, false)
                }
            }
        }

    private var animator: ValueAnimator? = null
    private var progressListener: ProgressListener? = null

    /**
     * paused belongs to the lifecycle observer and resumePending to pause()/resume(); both reuse
     * savedProgress and savedGeneration.
     */
    private var paused = false
    private var savedProgress = 0
    private var savedGeneration = 0
    private var resumePending = false
    private var lifecycle: Lifecycle? = null
    private val lifecycleCallback: DefaultLifecycleObserver = object: DefaultLifecycleObserver {
        override fun onStart(@NonNull owner: LifecycleOwner) {
            // Resumes only when no reset, setCurrentPage or setPageCount happened while stopped.
            if (paused && savedGeneration == generation) resumeAfterPause()
        }
        override fun onStop(@NonNull owner: LifecycleOwner) {
            pauseAnimation()
        }
        // Dropping the listener means no page events are delivered once the owner is destroyed.
        override fun onDestroy(@NonNull owner: LifecycleOwner) {
            animator?.cancel()
            animator = null
            progressListener = null
        }
    }

    init {
        orientation = HORIZONTAL
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.ProgressBarLayout,  0, 0)
        try {
            indicatorColor = typedArray.getColor(StyleableIds.ProgressBarLayout_pbl_indicatorColor, indicatorColor)
            trackColor = typedArray.getColor(StyleableIds.ProgressBarLayout_pbl_trackColor, trackColor)
            barSpacing = typedArray.getDimensionPixelSize(StyleableIds.ProgressBarLayout_pbl_barSpacing, barSpacing)
            trackThickness = typedArray.getDimensionPixelSize(StyleableIds.ProgressBarLayout_pbl_trackThickness, trackThickness)
            // The default is half of the already resolved thickness, so a custom thickness keeps
            // round ends unless a radius is given.
            trackCornerRadius = typedArray.getDimensionPixelSize(StyleableIds.ProgressBarLayout_pbl_trackCornerRadius, trackThickness / 2)
            if (typedArray.hasValue(StyleableIds.ProgressBarLayout_pbl_pageDurationMillis)) {
                // Goes through the setter, which clamps negatives; no bars exist yet, so nothing
                // restarts.
                pageDurationMillis = typedArray.getInt(StyleableIds.ProgressBarLayout_pbl_pageDurationMillis, pageDurationMillis.toInt()).coerceAtLeast(0).toLong()
            }
        }
        finally {
            typedArray.recycle()
        }
    }

    /**
     * onPageSelected fires only when setCurrentPage starts a page; onPageCompleted fires only when
     * a bar reaches 100 without being cancelled or outdated.
     */
    interface ProgressListener {
        fun onPageSelected(index: Int)
        fun onPageCompleted(index: Int)
    }

    /**
     * Truncates rather than rounds: 2dp at density 2.625 is 5.25, giving 5 px.
     */
    @Px
    private fun dpToPixels(@Dimension(unit = Dimension.DP) dp: Float): Int {
        val metrics = getResources().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    /**
     * Records the bar's progress and generation, then stops it; with no animator or bar it does
     * nothing and leaves paused false.
     */
    private fun pauseAnimation() {
        val bar = indicators.getOrNull(currentPage)
        if (animator != null && bar != null) {
            paused = true
            savedGeneration = generation
            savedProgress = bar.progress
            animator?.cancel()
            animator = null
        }
    }

    private fun resumeAfterPause() {
        if (!paused) return
        paused = false
        startPageAnimation(currentPage, savedProgress, false)
    }

    /**
     * Fills bar index linearly from fromProgress to 100; startCallback is true only on the
     * showPage path, so resumes and duration changes stay silent.
     */
    private fun startPageAnimation(index: Int, fromProgress: Int, startCallback: Boolean) {
        // Also covers an empty layout, where setCurrentPage ends up asking for page 0.
        if (index >= indicators.size) return
        currentPage = index
        // Snapshot of generation; the listeners compare it with the live field to ignore work from
        // before a reset or rebuild.
        val generation = generation

        if (startCallback) progressListener?.onPageSelected(index)

        animator?.cancel()
        val indicator = indicators[index]
        val from = fromProgress.coerceIn(0, 100)
        if (indicator.progress != from) indicator.setProgress(from)

        // Cancelling runs the cancel and then the end callback; this flag stops that end from
        // reporting completion, since pause and duration changes cancel without bumping
        // generation.
        var canceled = false
        val newAnimator = ValueAnimator.ofInt(from, 100).apply {
            // Scales the duration to what is left: 3000 ms from 40 gives 3000 × 60 / 100 = 1800
            // ms.
            duration = pageDurationMillis * (100 - from) / 100
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                if (generation != this@ProgressBarLayout.generation) return@addUpdateListener
                val value = valueAnimator.animatedValue as Int
                indicator.setProgress(value)
            }

            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // A clean finish snaps the bar to 100 and reports it; nothing here moves on to
                    // the next page.
                    if (generation == this@ProgressBarLayout.generation && !canceled) {
                        indicator.setProgress(100)
                        progressListener?.onPageCompleted(index)
                    }
                }
                override fun onAnimationCancel(animator: Animator) {
                    canceled = true
                }
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        animator = newAnimator
        newAnimator.start()
    }

    private fun showPage(index: Int, fromProgress: Int = 0) =
        startPageAnimation(index, fromProgress, true)

    fun setProgressListener(progressListener: ProgressListener) {
        this.progressListener = progressListener
    }

    /**
     * Rebuilds the bars and invalidates any running or saved animation, but starts nothing until
     * setCurrentPage is called. A count of 0 leaves the row empty.
     */
    fun setPageCount(@IntRange(from = 1) count: Int) {
        animator?.cancel()
        animator = null
        currentPage = 0
        generation++
        paused = false

        removeAllViews()
        indicators.clear()

        for (i in 0..<count) {
            val indicator = LinearProgressIndicator(context).apply {
                setIndeterminate(false)
                max = 100
                progress = 0
                setIndicatorColor(this@ProgressBarLayout.indicatorColor)
                setTrackColor(this@ProgressBarLayout.trackColor)
                setTrackThickness(this@ProgressBarLayout.trackThickness)
                setTrackCornerRadius(this@ProgressBarLayout.trackCornerRadius)

                // Zero width with weight 1 splits the row equally among the bars.
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                    setMargins(barSpacing, 0, barSpacing, 0)
                }
            }
            addView(indicator)
            indicators.add(indicator)
        }
    }

    fun setCurrentPage(@IntRange(from = 0) index: Int) {
        reset()

        // Clamps into range: with 5 bars, index 7 becomes 4; with no bars, the range is 0..0.
        currentPage = index.coerceIn(0, indicators.size.coerceAtLeast(1) - 1)
        for (p in 0..<currentPage) indicators[p].progress = 100
        showPage(currentPage)
    }

    fun pause() {
        val bar = indicators.getOrNull(currentPage)
        if (animator != null && bar != null) {
            resumePending = true
            savedGeneration = generation
            savedProgress = bar.progress
            animator?.cancel()
            animator = null
        }
        else {
            // Sin barra o animación activa: solo se marca resumePending.
            resumePending = true
        }
    }

    fun resume() {
        // A lifecycle pause wins: while it holds, resume() is ignored and the lifecycle's onStart
        // restarts the bar instead.
        if (!resumePending || paused) return
        // Any reset, setCurrentPage or setPageCount since pause() bumps generation, so the saved
        // progress is discarded.
        if (savedGeneration != generation) {
            // La página cargada en pause() ya no es la actual
            resumePending = false
            return
        }
        resumePending = false
        startPageAnimation(currentPage, savedProgress, false)
    }

    /**
     * All bars go back to 0, and the generation bump silences callbacks from the cancelled
     * animator. A lifecycle pause is dropped with it, so resume() works again.
     */
    fun reset() {
        animator?.cancel()
        generation++
        paused = false
        for (indicator in indicators) indicator.progress = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val newLifecycle = findViewTreeLifecycleOwner()?.lifecycle
        // Adding the observer to an already started lifecycle delivers onStart at once, which
        // resumes a held lifecycle pause.
        if (newLifecycle != null && newLifecycle != lifecycle) {
            lifecycle?.removeObserver(lifecycleCallback)
            lifecycle = newLifecycle
            newLifecycle.addObserver(lifecycleCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(lifecycleCallback)
        lifecycle = null
        // Progress is not saved here, so the bar stays where it stopped, and only a lifecycle
        // pause taken earlier can restart it on reattach.
        animator?.cancel()
        animator = null
    }

    companion object
}
