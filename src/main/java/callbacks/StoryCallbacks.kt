/*
 * Declares three story-page events, each with two boolean flags, for the hosting screen to
 * implement.
 */
package callbacks

/** What a story page tells the screen that shows it. */
interface StoryCallbacks {
    fun onStoryShown(isFirst: Boolean, isUserInput: Boolean)
    fun onStoryEnded(isLast: Boolean, isUserInput: Boolean)
    fun onStoryTapped(isFirst: Boolean, isUserInput: Boolean)
}
