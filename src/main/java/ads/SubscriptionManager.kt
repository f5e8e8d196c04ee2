/*
 * Checks premium by restoring purchases with the billing service. It writes the answer to the
 * private "subscription" preferences before calling onResult, so anyone reading those preferences
 * sees the new value first.
 */
package ads

import android.content.Context
import com.revenuecat.purchases.Purchases

/** The premium state: asked of the billing service and kept under the app's premium key. */
class SubscriptionManager {
    /** Asks the billing service what the user owns, keeps the answer and hands it to [onResult]. */
    fun checkPremium(context: Context, premiumKey: String, onResult: (Boolean) -> Unit) {
        Purchases.restorePurchases { premium ->
            context.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit().putBoolean(premiumKey, premium).apply()
            onResult(premium)
        }
    }
}
