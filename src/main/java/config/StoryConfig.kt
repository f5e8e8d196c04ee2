/*
 * A story-screen setting held in one process-wide slot. The app installs a config with use and
 * reads it back with current, which is null until then.
 */
package config

import androidx.annotation.DrawableRes

/**
 * How the story screen looks: its background and the pages (1-based) that show no ad.
 */
class StoryConfig(@DrawableRes private val background: Int? = null, private val hiddenPages: List<Int> = emptyList()) {
    fun backgroundRes(): Int? = background

    fun hiddenAdPages(): List<Int> = hiddenPages

    companion object {
        private var current: StoryConfig? = null

        /** The configuration in use, if the app set one. */
        fun current(): StoryConfig? = current

        fun use(config: StoryConfig?) {
            current = config
        }
    }
}
