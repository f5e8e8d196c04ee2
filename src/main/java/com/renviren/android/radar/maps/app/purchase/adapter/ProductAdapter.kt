/*
 * Shows subscription offers as RecyclerView rows, each with a period title, a unit label and a
 * price, styled from the helper's style. Data comes from addPackages (RevenueCat packages) or
 * addTestPackages (ProductInfo items); while the real list is non-empty it is shown, otherwise the
 * test list is. Tapping a row hands that item to the helper as the selection and then rebinds
 * every row. Selection state therefore lives in the helper, and each bind reads it to choose the
 * selected or plain background.
 */
package com.renviren.android.radar.maps.app.purchase.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.renviren.android.radar.maps.app.purchase.R
import app.subscription.ProductInfo
import app.subscription.PurchaseHelper
import app.subscription.*
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class ProductAdapter(
    val context: Context,
    private val helper: PurchaseHelper
): RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    private var listener: OnProductClickListener? = null
    private var packages: List<Package> = listOf()
    private var testPackages: List<ProductInfo> = listOf()

    @ColorInt
    private fun getColor(@ColorRes res: Int): Int {
        if (res != 0) {
            return ResourcesCompat.getColor(context.resources, res, null)
        }
        return 0
    }

    /**
     * Resolves against the adapter's context with no theme, so theme attributes inside the
     * drawable are not applied.
     */
    private fun getDrawable(id: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, id, null)
    }

    /**
     * Picks desc's font by comparing the unit label for this package type with the "most popular"
     * string. On a match it uses titleFont and subtitleFont as the size, otherwise headerFont and
     * buttonText as the size; a value of 0 or less leaves that typeface or size as it is.
     */
    private fun setTestDesing(packageType: PackageType, period: TextView, desc: TextView) {
        if (SubscriptionType.getUnitLabel(context, packageType) == context.getString(R.string.subs_most_popular))
        {
            if (helper.style?.titleFont!! > 0)
                desc.typeface = ResourcesCompat.getFont(context, helper.style?.titleFont!!)
            if (helper.style?.subtitleFont!! > 0)
                desc.textSize = helper.style?.subtitleFont!!.toFloat()
        }else{
            if (helper.style?.headerFont!! > 0)
                desc.typeface = ResourcesCompat.getFont(context, helper.style?.headerFont!!)
            if (helper.style?.buttonText!! > 0)
                desc.textSize = helper.style?.buttonText!!.toFloat()
        }
    }

    /**
     * Replaces the list and redraws all rows; from then on any test packages are hidden while this
     * list is non-empty.
     */
    fun addPackages(packages: List<Package>) {
        this.packages = packages
        notifyDataSetChanged()
    }

    fun addTestPackages(packages: List<ProductInfo>) {
        this.testPackages = packages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Sized by the list that is bound: the real packages when there are any, else the test ones.
        return if (packages.isNotEmpty()) packages.size else testPackages.size
    }

    // The listener is not stored; item clicks are handled in onBindViewHolder.
    fun setClickListener(listener: OnProductClickListener) {
    }

    /**
     * Finds the three text views on every bind and fills them from whichever list is active.
     * SubscriptionType, keyed by the item's package type, supplies desc's text, background and
     * colour, and afterwards the style's sizes and fonts are applied to period and price.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val period = holder.itemView.findViewById<TextView>(R.id.subs_dialog_period)
        val desc = holder.itemView.findViewById<TextView>(R.id.subs_dialog_period_description)
        val price = holder.itemView.findViewById<TextView>(R.id.subs_dialog_price)

        // The title colour goes to period and price in both branches, while desc gets its own
        // colour from SubscriptionType below.
        helper.style?.titleColor?.let {
            period.setTextColor(it.toInt())
            price.setTextColor(it.toInt())
        }

        if (packages.isNotEmpty()) {
            period?.text = period.context.let {
                SubscriptionType.getTitle(
                    it,
                    packages[position]?.packageType
                )
            }
            desc?.text = period.context.let {
                SubscriptionType.getUnitLabel(
                    it,
                    packages[position]?.packageType
                )
            }
            desc?.background = context?.let {
                SubscriptionType.getBackground(
                    context,
                    packages[position]?.packageType,
                    helper.style
                )
            }

            // If getTextColor yields null, the second let is skipped and desc keeps whatever
            // colour it already had.
            context?.let {
                SubscriptionType.getTextColor(
                    it,
                    packages[position]?.packageType,
                    helper.style
                )
            }?.let {
                desc?.setTextColor(it.toInt())
            }

            price?.text = packages[position]?.product?.price?.formatted

            // The click listener captures this bind's position. After the helper records the
            // choice, notifyDataSetChanged rebinds every row, so the background checks below
            // reflect the new selection.
            holder.itemView.setOnClickListener {
                packages[position]?.let { pkg ->
                    helper.selectPackage(pkg)
                    notifyDataSetChanged()
                }
            }

            // A row counts as selected when it equals helper.selectedPackage, and the style's
            // badge drawable takes precedence over the built-in selected drawable.
            if (helper.selectedPackage == packages[position]) {
                if (helper.style?.badgeDrawable != null)
                    holder.itemView.background = helper.style?.badgeDrawable
                else
                    holder.itemView.background =
                        getDrawable(R.drawable.subs_bg_product_item_selected)
            } else {
                if (helper.style?.periodDrawable != null)
                    holder.itemView.background = helper.style?.periodDrawable
                else
                    holder.itemView.background =
                        getDrawable(R.drawable.subs_bg_product_item)
            }

            // This runs after the colour and background are set, so the font and size from
            // setTestDesing are the last ones applied to desc.
            packages[position]?.let {
                it.packageType?.let { t -> setTestDesing(t, period, desc) }
            }
        } else if (testPackages.isNotEmpty()) {
            period?.text = period.context.let {
                SubscriptionType.getTitle(it, testPackages[position]?.packageType)
            }

            desc?.text = period.context.let {
                SubscriptionType.getUnitLabel(it, testPackages[position]?.packageType)
            }

            desc?.background = context?.let {
                SubscriptionType.getBackground(
                    context,
                    testPackages[position]?.packageType,
                    helper.style
                )
            }

            context.let {
                SubscriptionType.getTextColor(
                    context,
                    testPackages[position]?.packageType,
                    helper.style
                )
            }?.let {
                desc?.setTextColor(it.toInt())
            }

            price?.text = testPackages[position]?.product?.price?.formatted

            holder.itemView.setOnClickListener {
                if (testPackages[position] != null) {
                    helper.selectTestPackage(testPackages[position])
                    notifyDataSetChanged()
                }
            }

            if (helper.selectedTestPackage == testPackages[position]) {
                if (helper.style?.badgeDrawable != null)
                    holder.itemView.background = helper.style?.badgeDrawable
                else
                    holder.itemView.background =
                        getDrawable(R.drawable.subs_bg_product_item_selected)
            } else {
                if (helper.style?.periodDrawable != null)
                    holder.itemView.background = helper.style?.periodDrawable
                else
                    holder.itemView.background =
                        getDrawable(R.drawable.subs_bg_product_item)
            }

            testPackages[position]?.let {
                it.packageType?.let { t -> setTestDesing(t, period, desc) }
            }
        }

        // These steps run after either branch and so override any earlier size or font on period
        // and price. ctaFont sizes the price and priceFont sizes the period; for example, a
        // ctaFont of 18 makes the price 18sp, and a value of 0 keeps the layout's size.
        if (helper.style?.ctaFont!! > 0) {
            price.textSize = helper.style?.ctaFont!!.toFloat()
        }

        if (helper.style?.priceFont!! > 0) {
            period.textSize = helper.style?.priceFont!!.toFloat()
        }

        if (helper.style?.headerFont!! > 0)
            period.typeface = ResourcesCompat.getFont(context, helper.style?.headerFont!!)
        if (helper.style?.headerFont!! > 0)
            price.typeface = ResourcesCompat.getFont(context, helper.style?.headerFont!!)
    }

    /**
     * The second parameter is RecyclerView's view type. It is ignored because every row uses the
     * same layout, and attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ProductViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.subs_layout_subscription_product, parent, false)
        return ProductViewHolder(view)
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnProductClickListener
}
