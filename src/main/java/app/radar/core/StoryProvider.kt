/*
 * Builds a fresh list of seven Story entries, each pairing a headline string resource with two
 * drawable resources, in a fixed display order.
 */
package app.radar.core

import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.model.Story

/**
 * Provides static story data.
 */
object StoryProvider {

    /**
     * Returns the list of stories.
     */
    fun getStories(): ArrayList<Story> {
        // A new list is made on each call, so callers may reorder or edit it without affecting
        // anyone else.
        val res = ArrayList<Story>()

        res.add(Story(R.string.home_headline_one, R.drawable._0, R.drawable.apple))
        res.add(Story(R.string.home_headline_two, R.drawable._1, R.drawable.adclinic))
        // Position comes from this add order, not from the numbering in the resource names.
        res.add(Story(R.string.home_headline_eight, R.drawable._7, R.drawable.heart))
        res.add(Story(R.string.home_headline_six, R.drawable._5, R.drawable.down))
        res.add(Story(R.string.home_headline_three, R.drawable._2, R.drawable.airbornetaxi))
        res.add(Story(R.string.home_headline_four, R.drawable._3, R.drawable.airpodman))
        res.add(Story(R.string.home_headline_five, R.drawable._4, R.drawable.anger))

        return res
    }
}
