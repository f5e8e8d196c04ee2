/*
 * Base for ads a PickerSession can load and show. It reads its on switch from remote config on
 * every call and carries a timeout that only withTimeout can change, which returns the option for
 * chaining.
 */
package app.ads

import android.app.Activity
import config.FeatureFlags

/**
 * One ad a [PickerSession] may show, switched on by the remote-config flag [enabledKey]; it loads
 * within [timeoutMillis].
 */
abstract class PickerOption(val enabledKey: String) {
    var timeoutMillis = 0
        private set

    fun withTimeout(timeoutMillis: Int): PickerOption = apply { this.timeoutMillis = timeoutMillis }

    fun isEnabled(): Boolean = FeatureFlags.getConfigs().getBoolean(enabledKey)

    /** Loads the ad; [onLoaded] is told whether there is one to show. */
    abstract fun loadAd(activity: Activity, onLoaded: (Boolean) -> Unit)

    /** Shows the loaded ad; [onClosed] runs when it is gone. */
    abstract fun showAd(activity: Activity, onClosed: () -> Unit)
}
