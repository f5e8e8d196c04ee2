/*
 * Collects the paywall's resource ids through a chainable config, and PaywallManager keeps one
 * instance of it for the whole app. Every field starts at 0, or at an empty array, and only its
 * own setter can change it. PaywallManager.config stays null until setConfig runs.
 */
package paywall

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes

/** The paywall's look and texts. */
class PaywallConfig(val context: Context) {
    @StringRes var appName = 0; private set
    @DrawableRes var checkIcon = 0; private set
    var features = intArrayOf(); private set
    @ColorRes var primaryColor = 0; private set
    @ColorRes var secondaryColor = 0; private set
    @FontRes var font = 0; private set
    @DrawableRes var selectedProductBackground = 0; private set
    @DrawableRes var unselectedProductBackground = 0; private set
    @StringRes var buttonText = 0; private set

    fun setAppName(@StringRes name: Int) = apply { appName = name }
    fun setCheckIcon(@DrawableRes icon: Int) = apply { checkIcon = icon }
    /**
     * The feature string ids keep the order they were passed in.
     */
    fun setFeatures(@StringRes vararg features: Int) = apply { this.features = features }
    fun setPrimaryColor(@ColorRes color: Int) = apply { primaryColor = color }
    fun setSecondaryColor(@ColorRes color: Int) = apply { secondaryColor = color }
    fun setFont(@FontRes font: Int) = apply { this.font = font }
    fun setSelectedProductBackground(@DrawableRes background: Int) = apply { selectedProductBackground = background }
    fun setUnselectedProductBackground(@DrawableRes background: Int) = apply { unselectedProductBackground = background }
    fun setButtonText(@StringRes text: Int) = apply { buttonText = text }
}

/** Holds the app's paywall configuration. */
object PaywallManager {
    /**
     * A later setConfig replaces the earlier config outright; nothing merges them.
     */
    var config: PaywallConfig? = null
        private set

    fun setConfig(config: PaywallConfig) {
        this.config = config
    }
}
