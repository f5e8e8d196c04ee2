package com.revenuecat.purchases.models

/** Stand-in for the billing SDK's price: the text shown, the amount in millionths and the currency. */
class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

/** Stand-in for the billing SDK's product: its price. */
class StoreProduct(val price: Price)
