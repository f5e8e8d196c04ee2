/*
 * Maps each RevenueCat PackageType the paywall shows to string resources for its title, its unit
 * and an optional badge, and chooses the colors and backgrounds of a plan from that badge. Every
 * lookup in the companion takes a nullable PackageType, finds the first enum entry with that type
 * and reads a resource from it, returning null when the type is null or no entry matches. The
 * styling methods decide on a plan's look by comparing its resolved badge text, and they prefer
 * values from a PaywallStyleBuilder over the built-in defaults.
 */
package app.subscription

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.renviren.android.radar.maps.app.purchase.R
import com.revenuecat.purchases.PackageType

/**
 * A badgeRes of 0 means the plan carries no badge; only WEEKLY and ANNUAL set one.
 */
enum class SubscriptionType(
    val packageType: PackageType,
    @StringRes val titleRes: Int,
    @StringRes val unitRes: Int,
    @StringRes val badgeRes: Int
) {

    WEEKLY(
        packageType = PackageType.WEEKLY,
        titleRes = R.string.subs_type_weekly,
        unitRes = R.string.subs_type_week,
        badgeRes = R.string.subs_most_popular
    ),
    MONTHLY(
        packageType = PackageType.MONTHLY,
        titleRes = R.string.subs_type_monthly,
        unitRes = R.string.subs_type_month,
        badgeRes = 0
    ),
    /**
     * For the multi-month and lifetime plans the unit label reuses the title string, so
     * getUnitLabel and getTitle give the same text for them.
     */
    TWO_MONTH(
        packageType = PackageType.TWO_MONTH,
        titleRes = R.string.subs_type_two_months,
        unitRes = R.string.subs_type_two_months,
        badgeRes = 0
    ),
    THREE_MONTHS(
        packageType = PackageType.THREE_MONTH,
        titleRes = R.string.subs_type_three_months,
        unitRes = R.string.subs_type_three_months,
        badgeRes = 0
    ),
    SIX_MONTHS(
        packageType = PackageType.SIX_MONTH,
        titleRes = R.string.subs_type_six_months,
        unitRes = R.string.subs_type_six_months,
        badgeRes = 0
    ),
    ANNUAL(
        packageType = PackageType.ANNUAL,
        titleRes = R.string.subs_type_annual,
        unitRes = R.string.subs_type_year,
        badgeRes = R.string.subs_best_price
    ),
    LIFETIME(
        packageType = PackageType.LIFETIME,
        titleRes = R.string.subs_type_lifetime,
        unitRes = R.string.subs_type_lifetime,
        badgeRes = 0
    );

    companion object {

        /**
         * The elvis return inside the getString argument leaves the whole method with null before
         * getString runs when no entry matches.
         */
        fun getTitle(context: Context, packageType: PackageType?): String? {
            val subs = packageType ?: return null
            return context.getString(
                values().find { it.packageType == subs }?.titleRes ?: return null
            )
        }

        /**
         * takeIf turns a badgeRes of 0 into null, so a plan without a badge returns null instead
         * of reaching getString(0); MONTHLY gives null, ANNUAL gives the best-price text.
         */
        fun getBadgeLabel(context: Context, packageType: PackageType?): String? {
            val subs = packageType ?: return null
            return context.getString(
                values().find { it.packageType == subs }?.badgeRes?.takeIf { it != 0 } ?: return null
            )
        }

        fun getUnitLabel(context: Context, packageType: PackageType?): String? {
            val subs = packageType ?: return null
            return context.getString(
                values().find { it.packageType == subs }?.unitRes ?: return null
            )
        }

        /** The plan's unit, read after its price: "$4.99 / Week". */
        fun getPricePerPeriodText(context: Context, packageType: PackageType?): String? = getUnitLabel(context, packageType)

        /** The plan's length: "Annual". */
        fun getPeriodText(context: Context, packageType: PackageType?): String? = getTitle(context, packageType)

        /**
         * Picks the case by text: WEEKLY's badge equals the most-popular string, so it gets the
         * builder's badge color or the default most-popular text color; ANNUAL matches the
         * best-price string and gets the builder's text color or its own default. Plans without a
         * badge get black, resolved through resolveColor.
         */
        fun getTextColor(
            context: Context,
            packageType: PackageType?,
            styleBuilder: PaywallStyleBuilder?
        ): Int? {
            val subs = packageType ?: return android.R.color.black
            return when {
                getBadgeLabel(context, subs) == context.getString(R.string.subs_most_popular) -> {
                    // The !! follows the null check just before it, and the getter runs a second
                    // time to give the value.
                    if (styleBuilder?.getBadgeColor() != null) styleBuilder.getBadgeColor()!!
                    else resolveColor(context, R.color.subs_most_popular_text_color)
                }
                getBadgeLabel(context, subs) == context.getString(R.string.subs_best_price) -> {
                    if (styleBuilder?.getTextColor() != null) styleBuilder.getTextColor()!!
                    else resolveColor(context, R.color.subs_best_price_text_color)
                }
                else -> resolveColor(context, android.R.color.black)
            }
        }

        /**
         * Uses the same text-based choice of case as getTextColor, but plans without a badge get
         * no background at all.
         */
        fun getBackground(
            context: Context,
            packageType: PackageType?,
            styleBuilder: PaywallStyleBuilder?
        ): Drawable? {
            val subs = packageType ?: return null
            return when {
                getBadgeLabel(context, subs) == context.getString(R.string.subs_most_popular) -> {
                    if (styleBuilder?.getHighlightDrawable() != null) styleBuilder.getHighlightDrawable()
                    else resolveDrawable(context, R.drawable.subs_bg_most_popular)
                }
                getBadgeLabel(context, subs) == context.getString(R.string.subs_best_price) -> {
                    if (styleBuilder?.getAccentDrawable() != null) styleBuilder.getAccentDrawable()
                    else resolveDrawable(context, R.drawable.subs_bg_best_price)
                }
                else -> null
            }
        }

        /**
         * A zero id gives null instead of a resource lookup, and no theme is passed, so the color
         * is read from resources alone.
         */
        private fun resolveColor(context: Context, @ColorRes colorRes: Int): Int? {
            return if (colorRes != 0) ResourcesCompat.getColor(
                context.resources,
                colorRes,
                null
            ) else null
        }

        /**
         * Has no zero check, unlike resolveColor; the callers here pass only fixed resource ids.
         */
        private fun resolveDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, drawableRes, null)
        }

    }

}
