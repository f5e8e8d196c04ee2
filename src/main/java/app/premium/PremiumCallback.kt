/*
 * Screens implement this; PurchaseHelper and ListenerRegistry call it.
 */
package app.premium

/** Told whether the user is premium after a purchase or a restore; null when it is not known. */
interface PremiumCallback {
    fun onPremiumResult(premium: Boolean?)
}
