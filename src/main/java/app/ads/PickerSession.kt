/*
 * Runs an ad-then-navigate step. build starts loading each enabled option into per-index flags,
 * and show displays the first loaded ad, tells the listener, then starts the intent and, with
 * autoClose, finishes the activity. Call build before show; without flags, show goes straight on.
 */
package app.ads

import android.app.Activity
import android.content.Intent

/**
 * Loads its interstitial options as soon as it is built and, when [show] is called, shows the
 * first one that has an ad; then, or at once without one, it opens its intent and (with
 * [autoClose]) closes the activity.
 */
class PickerSession(private val activity: Activity) {
    interface PickerListener {
        fun onFinished(loadedList: List<Boolean>)
        fun onClosed(curActivity: Activity, counterPassed: Int, curAdapter: Class<out PickerOption>, adLoaded: Boolean, isFinish: Boolean)
    }

    open class Listener : PickerListener {
        override fun onFinished(loadedList: List<Boolean>) {}
        override fun onClosed(curActivity: Activity, counterPassed: Int, curAdapter: Class<out PickerOption>, adLoaded: Boolean, isFinish: Boolean) {}
    }

    /** Told what an ad earned. */
    fun interface PickerCallback {
        fun onRevenue(adapter: PickerOption, adType: String, placement: String?, revenue: Double?)
    }

    /**
     * Java callers set this field directly.
     */
    @JvmField
    var autoClose = true
    private val options = mutableListOf<PickerOption>()
    private val loaded = mutableListOf<Boolean>()
    private var intent: Intent? = null
    private var listener: PickerListener? = null
    private var callback: PickerCallback? = null
    private var placement: String? = null

    fun addOption(option: PickerOption) {
        options += option
    }

    fun setIntent(intent: Intent?) {
        this.intent = intent
    }

    fun build(listener: PickerListener?, intent: Intent?, callback: PickerCallback?): PickerSession {
        this.listener = listener
        this.callback = callback
        if (intent != null) this.intent = intent
        // Giving every option a slot, disabled ones included, keeps the indexes of loaded and
        // options aligned.
        options.forEachIndexed { index, option ->
            loaded += false
            if (option.isEnabled()) option.loadAd(activity) { loaded[index] = it }
        }
        // This is a copy of the flags as they stand now; a load that reports later is not in it.
        listener?.onFinished(loaded.toList())
        return this
    }

    /** Names the placement the next [show] is for. */
    fun load(placement: String): PickerSession = apply { this.placement = placement }

    fun show() {
        // Flags [false, true] show option 1 and report counterPassed 2. When none loaded, the
        // first option is reported with 0; with no options at all, the listener is skipped and the
        // step only navigates.
        val index = loaded.indexOf(true)
        if (index < 0) return close(options.firstOrNull(), 0, false)
        options[index].showAd(activity) { close(options[index], index + 1, true) }
    }

    private fun close(option: PickerOption?, counterPassed: Int, adLoaded: Boolean) {
        listener?.onClosed(activity, counterPassed, (option ?: return next()).javaClass, adLoaded, true)
        next()
    }

    private fun next() {
        intent?.let { activity.startActivity(it) }
        if (autoClose) activity.finish()
    }
}
