/*
 * Answers come synchronously within each call, and offered packages persist across tests until
 * offerForTest replaces them.
 */
package com.revenuecat.purchases

import android.app.Activity

/**
 * Stand-in for the billing service (its SDK is not served here). Nothing can be bought: a purchase
 * and a restore both answer unpaid. It offers no products unless a test's own call to
 * [offerForTest] gives it some; without products, loading them fails with an error.
 */
object Purchases {
    private val offered = mutableListOf<Package>()

    /** For tests only: the products the store offers from now on. */
    fun offerForTest(packages: List<Package>) {
        offered.clear()
        offered.addAll(packages)
    }

    fun getPackages(onError: (String) -> Unit, onSuccess: (List<Package>) -> Unit) {
        if (offered.isEmpty()) onError("No products are offered") else onSuccess(offered.toList())
    }

    /** Tells [onResult] whether the user is premium after buying [pkg]: never, here. */
    fun purchase(activity: Activity, pkg: Package, onResult: (Boolean) -> Unit) = onResult(false)

    fun restorePurchases(onResult: (Boolean) -> Unit) = onResult(false)
}
