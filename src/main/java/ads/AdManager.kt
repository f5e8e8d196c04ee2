/*
 * Process-wide list of attached ad objects; destroy empties it.
 */
package ads

/** The ads a screen attached (AdsHelper); released when the screen goes. */
object AdManager {
    val attached = mutableListOf<Any>()

    fun destroy() = attached.clear()
}
