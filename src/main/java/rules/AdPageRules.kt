/*
 * Reads the hidden ad pages from the current story config, or gives an empty list when no config
 * is set.
 */
package rules

import config.StoryConfig

/** The story pages (1-based) on which the ad is hidden. */
object AdPageRules {
    fun hiddenPages(): List<Int> = StoryConfig.current()?.hiddenAdPages() ?: emptyList()
}
