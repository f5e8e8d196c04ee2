/*
 * Process-wide set of premium callbacks, kept without duplicates.
 */
package app.premium

/** The screens waiting for the premium state: each purchase result is handed to all of them. */
class ListenerRegistry {
    private val listeners = mutableListOf<PremiumCallback>()

    fun register(callback: PremiumCallback?) {
        if (callback != null && callback !in listeners) listeners += callback
    }

    /**
     * Iterates over a copy, so a callback may register another during notification without
     * breaking the loop.
     */
    fun notifyPremium(premium: Boolean?) = listeners.toList().forEach { it.onPremiumResult(premium) }

    companion object {
        @JvmStatic
        val instance = ListenerRegistry()
    }
}
