/*
 * Holds the splash screen's two drawable ids. Each is set through a chainable setter that returns
 * the config, and both start at 0.
 */
package screens

import android.content.Context
import androidx.annotation.DrawableRes

/** The splash screen's look: its background and icon (0 keeps the layout's). */
class SplashConfig(val context: Context) {
    @DrawableRes
    var background = 0
        private set

    @DrawableRes
    var icon = 0
        private set

    fun setBackground(@DrawableRes background: Int) = apply { this.background = background }

    fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }
}
