/*
 * Collects paywall styling as resource ids through chained setters, each storing an id and
 * returning the same builder, and resolves them only when a getter is called, using the context
 * given at construction. Color getters turn a color resource into a ColorStateList and take its
 * default color, drawable getters go through DrawableResolver, and font, button text and
 * call-to-action values come back as raw ids. The background is the one value resolved in its
 * setter instead of its getter. SubscriptionType reads this builder to pick the badge colors and
 * backgrounds of a plan.
 */
package app.subscription

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import com.renviren.android.radar.maps.app.purchase.R
import app.comment.Comment
import helpers.ColorStateResolver
import helpers.DrawableResolver

/**
 * Because ids are resolved on every get, each getter call reads resources again, and a setter
 * called between two gets changes what the second get returns; the context is held for as long as
 * the builder lives.
 */
class PaywallStyleBuilder(private val context: Context) {

    /**
     * The only field with a real resource as its default, so getCheckIcon has an icon to resolve
     * even when setCheckIcon is never called.
     */
    private var checkIcon: Int = R.drawable.subs_ic_check

    /**
     * Zero is the unset value here and in the other Int resource fields below; each getter passes
     * it on to its resolver unchanged.
     */
    private var closeIcon: Int = 0

    private var primaryColor: Int = 0

    private var titleColor: Int = 0

    private var textColor: Int = 0

    private var priceColor: Int = 0

    /**
     * Nullable, unlike the other colors: while it is null, getUnitColor skips the resolver and
     * returns null directly.
     */
    private var unitColor: Int? = null

    private var periodColor: Int = 0

    private var badgeColor: Int = 0

    /**
     * Read by getRippleColor as a whole ColorStateList, so pressed and other states keep their own
     * colors instead of being reduced to the default one.
     */
    private var rippleColor: Int = 0

    private var dividerColor: Int = 0

    private var borderColor: Int = 0

    private var highlightColor: Int = 0

    private var highlightDrawable: Int = 0

    private var accentDrawable: Int = 0

    private var badgeDrawable: Int = 0

    private var periodDrawable: Int = 0

    private var backgroundIcon: Int = 0

    private var shareIcon: Int = 0

    /**
     * Holds an already resolved Drawable rather than an id, filled by setBackgroundDrawable.
     */
    private var backgroundDrawable: Drawable? = null

    private var titleFont: Int = 0

    private var subtitleFont: Int = 0

    private var headerFont: Int = 0

    private var priceFont: Int = 0

    private var badgeFont: Int = 0

    private var unitFont: Int = 0

    private var periodFont: Int = 0

    private var ctaFont: Int = 0

    private var buttonText: Int = 0

    private var ctaColor: Int = 0

    private var subscriptionTypes: Array<Comment>? = null

    /**
     * String resource ids in the order given to setFeatures; getFeatures turns each one into text.
     */
    private var featureList: IntArray? = null

    fun setHighlightDrawable(@DrawableRes highlightDrawable: Int): PaywallStyleBuilder {
        this.highlightDrawable = highlightDrawable
        return this
    }

    fun setAccentDrawable(@DrawableRes accentDrawable: Int): PaywallStyleBuilder {
        this.accentDrawable = accentDrawable
        return this
    }

    /**
     * SubscriptionType.getBackground uses this for the plan whose badge is the most-popular label;
     * a null here makes it fall back to its default background.
     */
    fun getHighlightDrawable(): Drawable? {
        return DrawableResolver.from(context, highlightDrawable)
    }

    /**
     * SubscriptionType.getBackground uses this for the plan whose badge is the best-price label,
     * falling back to its default when this is null.
     */
    fun getAccentDrawable(): Drawable? {
        return DrawableResolver.from(context, accentDrawable)
    }

    fun setPeriodDrawable(@DrawableRes periodDrawable: Int): PaywallStyleBuilder {
        this.periodDrawable = periodDrawable
        return this
    }

    fun getPeriodDrawable(): Drawable? {
        return DrawableResolver.from(context, periodDrawable)
    }

    fun setPrimaryColor(@ColorRes primaryColor: Int): PaywallStyleBuilder {
        this.primaryColor = primaryColor
        return this
    }

    /**
     * Keeps only the state list's default color, so other states in a selector are dropped; null
     * when the resolver gives no list.
     */
    fun getPrimaryColor(): Int? {
        return ColorStateResolver.from(context, primaryColor)?.defaultColor
    }

    fun getBadgeFont(): Int {
        return badgeFont
    }

    fun getUnitFont(): Int {
        return unitFont
    }

    /**
     * The let block means the resolver is not consulted at all while unitColor is null.
     */
    fun getUnitColor(): Int? {
        return unitColor?.let { ColorStateResolver.from(context, it)?.defaultColor }
    }

    fun getPeriodColor(): Int? {
        return ColorStateResolver.from(context, periodColor)?.defaultColor
    }

    fun getPeriodFont(): Int {
        return periodFont
    }

    fun setCtaFont(ctaFont: Int): PaywallStyleBuilder {
        this.ctaFont = ctaFont
        return this
    }

    fun getCtaFont(): Int {
        return ctaFont
    }

    fun setHeaderFont(headerFont: Int): PaywallStyleBuilder {
        this.headerFont = headerFont
        return this
    }

    fun getHeaderFont(): Int {
        return headerFont
    }

    fun setTitleFont(@FontRes titleFont: Int): PaywallStyleBuilder {
        this.titleFont = titleFont
        return this
    }

    fun getTitleFont(): Int {
        return titleFont
    }

    fun setSubtitleFont(@FontRes subtitleFont: Int): PaywallStyleBuilder {
        this.subtitleFont = subtitleFont
        return this
    }

    fun getSubtitleFont(): Int {
        return subtitleFont
    }

    fun setPriceFont(priceFont: Int): PaywallStyleBuilder {
        this.priceFont = priceFont
        return this
    }

    fun getPriceFont(): Int {
        return priceFont
    }

    fun setBackgroundDrawable(@DrawableRes backgroundDrawable: Int): PaywallStyleBuilder {
        // Resolved here, once, rather than in the getter, so every getBackgroundDrawable call
        // returns this same instance.
        this.backgroundDrawable = DrawableResolver.from(context, backgroundDrawable)
        return this
    }

    fun getBackgroundDrawable(): Drawable? {
        return backgroundDrawable
    }

    fun setButtonText(buttonText: Int): PaywallStyleBuilder {
        this.buttonText = buttonText
        return this
    }

    fun getButtonText(): Int {
        return buttonText
    }

    fun setTextColor(@ColorRes textColor: Int): PaywallStyleBuilder {
        this.textColor = textColor
        return this
    }

    /**
     * SubscriptionType.getTextColor prefers this for the best-price plan, and uses its own default
     * when this is null.
     */
    fun getTextColor(): Int? {
        return ColorStateResolver.from(context, textColor)?.defaultColor
    }

    fun setHighlightColor(@ColorRes highlightColor: Int): PaywallStyleBuilder {
        this.highlightColor = highlightColor
        return this
    }

    fun getHighlightColor(): Int? {
        return ColorStateResolver.from(context, highlightColor)?.defaultColor
    }

    fun setBorderColor(@ColorRes borderColor: Int): PaywallStyleBuilder {
        this.borderColor = borderColor
        return this
    }

    fun getBorderColor(): Int? {
        return ColorStateResolver.from(context, borderColor)?.defaultColor
    }

    fun setCheckIcon(@DrawableRes checkIcon: Int): PaywallStyleBuilder {
        this.checkIcon = checkIcon
        return this
    }

    fun getCheckIcon(): Drawable? {
        return DrawableResolver.from(context, checkIcon)
    }

    fun setCloseIcon(@DrawableRes closeIcon: Int): PaywallStyleBuilder {
        this.closeIcon = closeIcon
        return this
    }

    fun getCloseIcon() : Drawable? {
        return DrawableResolver.from(context, closeIcon)
    }

    fun setBadgeColor(@ColorRes badgeColor: Int): PaywallStyleBuilder {
        this.badgeColor = badgeColor
        return this
    }

    /**
     * SubscriptionType.getTextColor checks this for null and then calls it again for the
     * most-popular plan, so the color is resolved twice per lookup.
     */
    fun getBadgeColor(): Int? {
        return ColorStateResolver.from(context, badgeColor)?.defaultColor
    }

    fun setBadgeDrawable(@DrawableRes badgeDrawable: Int): PaywallStyleBuilder {
        this.badgeDrawable = badgeDrawable
        return this
    }

    fun getBadgeDrawable(): Drawable? {
        return DrawableResolver.from(context, badgeDrawable)
    }

    fun getRippleColor(): ColorStateList? {
        return ColorStateResolver.from(context, rippleColor)
    }

    fun setTitleColor(@ColorRes titleColor: Int): PaywallStyleBuilder {
        this.titleColor = titleColor
        return this
    }

    fun getTitleColor(): Int? {
        return ColorStateResolver.from(context, titleColor)?.defaultColor
    }

    fun setDividerColor(@ColorRes dividerColor: Int): PaywallStyleBuilder {
        this.dividerColor = dividerColor
        return this
    }

    fun getDividerColor(): Int? {
        return ColorStateResolver.from(context, dividerColor)?.defaultColor
    }

    fun getTypes(): Array<Comment>? {
        return subscriptionTypes
    }

    /**
     * Stores the vararg array as given; a call with no ids stores an empty array, which
     * getFeatures turns into an empty list rather than null.
     */
    fun setFeatures(vararg feature: Int): PaywallStyleBuilder {
        this.featureList = feature
        return this
    }

    /**
     * Null only while setFeatures has not been called; each id goes through context.getString,
     * which throws if the id is not a string resource.
     */
    fun getFeatures(): List<String>? {
        return featureList?.let { features -> features.map { context.getString(it) } }
    }
    /**
     * Returns the stored value without resolving it, unlike the color getters.
     */
    fun getCtaColor(): Int {
        return ctaColor
    }

    fun getPriceColor(): Int? {
        return ColorStateResolver.from(context, priceColor)?.defaultColor
    }

    fun getBackgroundIcon(): Drawable? {
        return DrawableResolver.from(context, backgroundIcon)
    }

    fun getShareIcon(): Drawable? {
        return DrawableResolver.from(context, shareIcon)
    }

}
