package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/** Stand-in for the billing SDK's offered package: its plan and its product. */
class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

/** Stand-in for the billing SDK's plan lengths, those the app names. */
enum class PackageType { WEEKLY, MONTHLY, TWO_MONTH, THREE_MONTH, SIX_MONTH, ANNUAL, LIFETIME }
