/*
 * Keeps the ids of seen story groups as strings in the "story_v2" preferences under "seen".
 * saveGroups prunes ids of groups that no longer exist, markSeen adds one, and thumbnails merges
 * the stored marks into each group's thumbnail. argsFor builds the "groups" and "index" entries
 * that StoryActivity reads.
 */
package com.renviren.android.radar.maps.app.story_v2.utils

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.renviren.android.radar.maps.app.story_v2.model.StoryGroup
import com.renviren.android.radar.maps.app.story_v2.model.StoryThumbnail

/** The home's story groups: which have been seen, which are shown, and what a story screen is opened with. */
object StoryHelper {
    private fun prefs(context: Context) = context.getSharedPreferences("story_v2", Context.MODE_PRIVATE)

    /**
     * With nothing stored yet, this yields an empty set.
     */
    private fun seen(context: Context): Set<String> = prefs(context).getStringSet("seen", null).orEmpty()

    /** Keeps the seen marks of the groups there are; drops the others. */
    fun saveGroups(context: Context, groups: List<StoryGroup>) {
        val ids = groups.map { it.id.toString() }.toSet()
        // Stored {"1","4"} and groups with ids 1 and 2 leave {"1"}. intersect builds a new set
        // rather than changing the one preferences returned.
        prefs(context).edit().putStringSet("seen", seen(context).intersect(ids)).apply()
    }

    fun markSeen(context: Context, group: StoryGroup) {
        // The plus operator builds a new set. Marking a group that is already seen stores the same
        // contents again.
        prefs(context).edit().putStringSet("seen", seen(context) + group.id.toString()).apply()
    }

    /** The groups with pages to show; with [showAll], every group. */
    fun filterGroups(context: Context, groups: List<StoryGroup>, showAll: Boolean): List<StoryGroup> =
        if (showAll) groups else groups.filter { it.pages.isNotEmpty() }

    fun thumbnails(context: Context, groups: List<StoryGroup>): List<StoryThumbnail> {
        val seen = seen(context)
        // A thumbnail already flagged as seen stays seen even if its id is not stored.
        return groups.map { it.thumbnail.copy(isSeen = it.thumbnail.isSeen || it.id.toString() in seen) }
    }

    /** The story screen's arguments: the groups and the one to open; null for an index with no group. */
    fun argsFor(context: Context, groups: List<StoryGroup>, index: Int): Bundle? =
        if (index !in groups.indices) null else bundleOf("groups" to ArrayList(groups), "index" to index)
}
