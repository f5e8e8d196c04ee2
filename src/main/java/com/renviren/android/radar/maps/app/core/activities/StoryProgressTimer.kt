/*
 * Fills one story progress bar over the page time and then advances the pager, except at the end
 * of a group or on the last page.
 */
package com.renviren.android.radar.maps.app.core.activities

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.google.android.material.progressindicator.LinearProgressIndicator

class StoryProgressTimer(private val indicator: LinearProgressIndicator, private val activity: BaseTutorialActivity, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(
        millisInFuture,
        countDownInterval
    ) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // With 1500 ms left, 1500 / 3 / 10 gives 50, so the bar shows 50.
        indicator.progress = 100 - ((millisUntilFinished / activity.STORY_PASS_PAGE_TIME) / 10).toInt()
    }
    override fun onFinish() {
        if (activity.currentPage % activity.design.stepCount != 0) {
            if (activity.viewPager.currentItem + 1 < activity.pageCount) {
                activity.viewPager.currentItem = activity.viewPager.currentItem + 1
            }
        }
    }
}
