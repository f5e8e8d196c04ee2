/*
 * Wraps a price in a StoreProduct when built; PurchaseHelper keeps one of these as the selected
 * product.
 */
package app.subscription

import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

/** A plan shown without the store, in the store package's shape: its type and its product's price. */
class ProductInfo(val packageType: PackageType, price: Price) {
    val product = StoreProduct(price)
}
