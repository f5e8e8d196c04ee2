/*
 * Loads story pages from JSON assets for the device language, caches them, and groups them under a
 * fixed thumbnail list. getStoryGroups matches each thumbnail's list position to pages whose
 * menuId is that position as a string. It calls getStoryPages for every thumbnail, so only the
 * first successful call parses the file. Each page gets its imageUrl before the list is cached.
 */
package com.renviren.android.radar.maps.app.util

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.story_v2.model.StoryGroup
import com.renviren.android.radar.maps.app.story_v2.model.StoryPage
import com.renviren.android.radar.maps.app.story_v2.model.StoryThumbnail

import java.util.Locale

object StoryUtils {
    /**
     * Stays null until a load succeeds; a failed load throws before this is set, so the next call
     * tries the assets again.
     */
    private var cachedPages: List<StoryPage>? = null
    fun getStoryGroups(context: Context): List<StoryGroup> {
        val thumbnails = StoryUtils.getStoryThumbnails()
        // The thumbnail at position 2 gets pages with menuId "2"; a page whose menuId matches no
        // position appears in no group.
        return thumbnails.mapIndexed { index, thumbnail ->
            StoryGroup(
                index,
                thumbnail,
                StoryUtils.getStoryPages(context).filter { it.menuId == index.toString() }
            )
        }
    }

    fun getStoryPages(ctx: Context): List<StoryPage> {
        cachedPages?.let { return it }
        // With a German default locale this reads stories/stories_de.json.
        val assetsLanguagePath = "stories/stories_${Locale.getDefault().language}.json"
        val defaultAssetsLanguagePath = "stories/stories_en.json"
        Log.d("LearnAssets", "Attempting to load localized contents from: $assetsLanguagePath")
        // Any exception, such as a missing file or malformed JSON, yields null here instead of
        // propagating.
        val localizedPages: List<StoryPage>? = try {
            val json = ctx.assets.open(assetsLanguagePath).bufferedReader().use { it.readText() }
            Gson().fromJson<List<StoryPage>>(json, object : TypeToken<List<StoryPage>>() {}.type)
        } catch (e: Exception) {
            Log.e("LearnAssets", "Failed to read JSON from assets $assetsLanguagePath", e)
            null
        }
        // Falls back to the English stories when the localized file is missing or unreadable
        val storiesData: List<StoryPage> = localizedPages ?: (try {
            val json = ctx.assets.open(defaultAssetsLanguagePath).bufferedReader().use { it.readText() }
            Gson().fromJson<List<StoryPage>>(json, object : TypeToken<List<StoryPage>>() {}.type)
        } catch (e: Exception) {
            Log.e("LearnAssets", "Failed to read JSON from assets $defaultAssetsLanguagePath", e)
            null
        } ?: throw IllegalStateException("Failed to load both localized and default content."))
        // Sets imageUrl on each page object itself, so the cached pages carry their URLs.
        storiesData.map { page ->
            val assetFileName = "${page.menuId}_${if (page.menuId == "0") "1" else page.pageId}.webp"
            page.imageUrl =
                "https://cdn.stories.example/storage/story/radar_maps/$assetFileName"
        }
        cachedPages = storiesData
        return storiesData
    }

    /**
     * List order is the group id that pages match against, so inserting an entry shifts which
     * pages each thumbnail shows.
     */
    fun getStoryThumbnails(): List<StoryThumbnail> = listOf(
        StoryThumbnail(
            textRes = R.string.app_name,
            imageRes = R.drawable.splash_app_icon,
            premiumFlagRes = R.drawable.toolbar_premium,
            isSeen = true
        ),
        StoryThumbnail(R.string.menu_radar, R.drawable.story_thumbnail_radar),
        StoryThumbnail(R.string.cc_module_name, R.drawable.story_thumbnail_car_care),
        StoryThumbnail(R.string.menu_head_up_display, R.drawable.story_thumbnail_hud),
        StoryThumbnail(R.string.menu_maps, R.drawable.story_thumbnail_maps),
        StoryThumbnail(R.string.ww_world_wonders, R.drawable.story_thumbnail_world_wonders),
        StoryThumbnail(
            R.string.menu_satellite_view,
            R.drawable.story_thumbnail_satellite_view
        ),
        StoryThumbnail(
            R.string.ew_explore_the_world,
            R.drawable.story_thumbnail_explore_the_world
        ),
        StoryThumbnail(R.string.nearby_parking_lots, R.drawable.story_thumbnail_parkinglot)
    )
}
