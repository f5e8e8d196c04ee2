/*
 * A full-screen subscription paywall dialog that lays out its views, styles them from the helper's
 * paywall style, and then waits for PurchaseHelper to report which packages can be bought.
 * onCreate runs the setup in a fixed order: inflate the layout, bind views, apply the style, and
 * only then register as the helper's purchase callback, so that loaded-package or error results
 * always find bound views. The continue button stays dimmed and unclickable until onPackagesLoaded
 * or onError fills in the prices and enables it. Clicks go through companion functions that hand
 * purchase and restore to the helper, and the premium outcome comes back through PremiumCallback,
 * which shows a toast and dismisses the dialog on success.
 */
package app.subscription

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.renviren.android.radar.maps.app.purchase.R
import com.renviren.android.radar.maps.app.purchase.adapter.ProductAdapter
import com.renviren.android.radar.maps.app.purchase.comment_page.CommentPagerAdapter
import com.renviren.android.radar.maps.app.purchase.comment_page.HorizontalItemDecoration
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Price
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.ads.ViewUtils
import app.comment.Comment
import app.premium.ListenerRegistry
import app.premium.PremiumCallback

/**
 * Acts as its own purchase callback and premium callback; the helper is shared with each
 * ProductAdapter it creates, so the helper's selection also decides which product the price texts
 * show.
 */
class SubscriptionDialog(
    private val activity: Activity,
    private val helper: PurchaseHelper
) :
    Dialog(activity, R.style.subs_full_screen_dialog), PurchaseHelper.PurchaseCallback, PremiumCallback {
    /**
     * Set only by showWithTag and read when continue is clicked; as a lateinit it must be assigned
     * before any purchase starts.
     */
    private lateinit var tag: String
    private var closeImage: ImageView? = null
    private var imageView: ImageView? = null
    private var diamondImage: ImageView? = null
    private var backgroundView: View? = null
    private var titleText: TextView? = null
    private var cancelAnytimeText: TextView? = null
    private var autoRenewableText: TextView? = null
    private var subTitleText: TextView? = null
    private var continueButton: MaterialButton? = null
    private var restoreText: TextView? = null
    private var dotsIndicator: DotsIndicator? = null
    private var commentPager: ViewPager2? = null
    private var pricePerPeriodText: TextView? = null
    private var priceText: TextView? = null
    private var periodText: TextView? = null
    private var featuresLayout: LinearLayout? = null
    private var productsList: RecyclerView? = null
    private val TAG = "MYM_Subscription"

    /**
     * Builds the review carousel: a fragment-based adapter tinted with the style's rippleColor, a
     * transformer that shifts pages sideways, a spacing decoration, and the dots indicator
     * attached last so it tracks this adapter.
     */
    private fun setupCommentPager(
        pager: ViewPager2,
        viewPagerDataModels: Array<Comment>
    ) {
        val adapter = CommentPagerAdapter(
            activity as FragmentActivity,
            viewPagerDataModels,
            helper.getStyle()?.rippleColor
        )
        pager.adapter = adapter
        // Keeps one page on each side laid out, so the neighbours shifted by the transformer are
        // already drawn when they peek in.
        pager.offscreenPageLimit = 1
        val resources = (activity as FragmentActivity).resources
        val nextItemVisibleOffset =
            resources.getDimension(R.dimen.subs_viewpager_next_item_visible)
        val currentItemHorizontalMarginOffset =
            resources.getDimension(R.dimen.subs_viewpager_current_item_horizontal_margin)
        // Pull each page left in proportion to its position so the neighbouring pages peek in
        val pageTranslationX = nextItemVisibleOffset + currentItemHorizontalMarginOffset
        // Position is 0 for the centred page and ±1 for its neighbours, so with offsets of 20 px
        // and 16 px the sum is 36 and the page at position 1 moves 36 px left while the one at -1
        // moves 36 px right.
        pager.setPageTransformer { page: View, position: Float ->
            page.translationX = -pageTranslationX * position
        }
        pager.addItemDecoration(
            HorizontalItemDecoration(
                activity,
                R.dimen.subs_viewpager_current_item_horizontal_margin
            )
        )
        dotsIndicator?.setViewPager2(pager)
    }

    /**
     * Appends one inflated TextView per feature string to the layout, giving each the check icon
     * at its start and the divider colour as its text colour; a null feature list adds nothing.
     */
    private fun addFeatures(layout: LinearLayout, paywallStyle: PaywallStyleBuilder) {
        val dividerColor = paywallStyle.dividerColor?.toInt()
        paywallStyle.features?.let { featureList ->
            featureList.forEach { featureText ->
                val itemView = layoutInflater.inflate(
                    R.layout.subs_text_feature,
                    null
                ) as TextView
                itemView.text = featureText
                // A positive headerFont is used as a font resource id; zero or negative keeps the
                // layout's typeface.
                if ((helper.getStyle()?.headerFont!! > 0)) {
                    itemView.typeface = ResourcesCompat.getFont(
                        context,
                        helper.getStyle()?.headerFont!!
                    )
                }
                itemView.setCompoundDrawablesWithIntrinsicBounds(
                    paywallStyle.checkIcon,
                    null,
                    null,
                    null
                )
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The same value is used for the left and right margins; top and bottom stay 0.
                val dpToPx = ViewUtils.dpToPx(activity, 10f).toInt()
                params.setMargins(
                    dpToPx,
                    0,
                    dpToPx,
                    0
                )
                layout.addView(itemView, params)
                dividerColor?.let {
                    itemView.setTextColor(it)
                }
            }
        }
    }


    /**
     * Needs setContentView to have run first, because every lookup reads from the inflated
     * subscription layout.
     */
    private fun bindViews() {
        findViewById<ImageView>(R.id.subs_dialog_close)?.setOnClickListener { view: View ->
            onCloseClick(
                this,
                view
            )
        }
        backgroundView = findViewById(R.id.subs_dialog_background)
        continueButton = findViewById(R.id.subs_dialog_continue)
        // Dimmed and not clickable until a package list or the onError path enables it, so a
        // purchase cannot start before a product is selected.
        continueButton?.alpha = 0.5f
        continueButton?.isClickable = false
        continueButton?.setOnClickListener { view: View ->
            onContinueClick(
                this,
                view
            )
        }
        restoreText = findViewById(R.id.subs_dialog_restore)
        restoreText?.setOnClickListener { view: View ->
            onRestoreClick(
                this,
                view
            )
        }
        imageView = findViewById(R.id.subs_dialog_image)
        titleText = findViewById(R.id.subs_dialog_title)
        subTitleText = findViewById(R.id.subs_dialog_sub_title)
        featuresLayout = findViewById(R.id.subs_dialog_features)
        commentPager = findViewById(R.id.subs_dialog_comment_pager)
        dotsIndicator = findViewById(R.id.subs_dialog_pager_dots)
        priceText = findViewById(R.id.subs_dialog_price)
        periodText = findViewById(R.id.subs_dialog_period)
        pricePerPeriodText = findViewById(R.id.subs_dialog_price_per_period)
        productsList = findViewById(R.id.subs_dialog_products)
        closeImage = findViewById(R.id.subs_dialog_close)
        diamondImage = findViewById(R.id.subs_dialog_diamond_image)
        autoRenewableText = findViewById(R.id.subs_dialog_auto_renewable)
        cancelAnytimeText = findViewById(R.id.subs_dialog_cancel_anytime)
    }

    /**
     * Pushes the style from helper.getStyle() onto the bound views; when the style is null, only
     * the underline on restore and the app-label title are applied.
     */
    private fun applyPlanConfig() {
        restoreText?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        titleText?.apply {
            // labelRes is 0 when the manifest label is a literal string, so the title falls back
            // to nonLocalizedLabel in that case.
            val stringId = context.applicationInfo.labelRes
            text = if (stringId == 0) {
                context.applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(stringId)
            }
        }
        helper.getStyle()?.let { style ->
            style.backgroundDrawable?.let { drawable ->
                backgroundView?.background = drawable
            }
            style.highlightColor?.let { color ->
                val finalColor = color.toInt()
                continueButton?.setBackgroundColor(finalColor)
                dotsIndicator?.selectedDotColor = finalColor
            }
            imageView?.setImageDrawable(style.shareIcon)
            featuresLayout?.let { featuresLayout ->
                addFeatures(featuresLayout, style)
            }
            commentPager?.let { commentPage ->
                style.types?.let { types ->
                    setupCommentPager(commentPage, types)
                }
            }
            style.closeIcon?.let { drawable ->
                closeImage?.setImageDrawable(drawable)
            }
            style.backgroundIcon?.let { drawable ->
                diamondImage?.setImageDrawable(drawable)
            }
            style.borderColor?.let { color ->
                continueButton?.setTextColor(color.toInt())
            }
            style.priceColor?.let { color ->
                restoreText?.setTextColor(color.toInt())
            }
            style.primaryColor?.let { color ->
                autoRenewableText?.setTextColor(color.toInt())
                cancelAnytimeText?.setTextColor(color.toInt())
            }
            style.periodColor?.let { color ->
                titleText?.setTextColor(color.toInt())
            }
            style.unitColor?.let { color ->
                subTitleText?.setTextColor(color.toInt())
            }
            // Each size or font field is applied only when positive, so 0 leaves the layout's
            // value in place; unitFont and badgeFont set text sizes in sp.
            if (style.unitFont > 0) {
                titleText?.textSize = style.unitFont.toFloat()
            }
            if (style.badgeFont > 0) {
                subTitleText?.textSize = style.badgeFont.toFloat()
            }
            if (style.periodFont > 0) {
                titleText?.typeface = ResourcesCompat.getFont(
                    activity,
                    style.periodFont
                )
            }
            // Despite its name, ctaColor is handed to getFont here as a font resource id for the
            // subtitle.
            if (style.ctaColor > 0) {
                subTitleText?.typeface = ResourcesCompat.getFont(
                    activity,
                    style.ctaColor
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onPackagesLoaded(packages: List<Package>?) {
        if (packages == null) {
            return
        }
        continueButton?.alpha = 1.0f
        continueButton?.isClickable = true
        // The product list gets an adapter only when there is more than one package; with a single
        // package the list stays empty and the price texts alone describe it.
        if (packages.size > 1) {
            productsList?.let { recyclerView ->
                recyclerView.adapter = ProductAdapter(context, helper).also { adapter ->
                    adapter.addPackages(packages)
                }
            }
        }
        // The helper decides the selection; with none selected, the button is enabled but the
        // price texts stay as the layout left them.
        val selectedProduct = helper.getSelectedPackage() ?: return
        priceText?.apply {
            text = selectedProduct.product.price.formatted
            visibility = View.VISIBLE
        }
        pricePerPeriodText?.apply {
            // Joins the formatted price with the period wording, giving text such as "$4.99 / "
            // followed by whatever getPricePerPeriodText returns for the package type.
            val pricePerPeriod =
                selectedProduct.product.price.formatted + " / " + SubscriptionType.getPricePerPeriodText(
                    activity,
                    selectedProduct.packageType
                )
            text = pricePerPeriod
            visibility = View.VISIBLE
        }
        periodText?.apply {
            text = SubscriptionType.getPeriodText(
                activity,
                selectedProduct.packageType
            )
            visibility = View.VISIBLE
        }
        if (helper.getStyle()?.headerFont!! > 0) {
            periodText?.typeface = ResourcesCompat.getFont(
                activity,
                helper.getStyle()?.headerFont!!
            )
        }
        // A positive buttonText is used as the period text size in sp.
        if (helper.getStyle()?.buttonText!! > 0) {
            periodText?.textSize = helper.getStyle()?.buttonText!!.toFloat()
        }
    }

    override fun onError(message: String?) {
        // Without a connection nothing changes, so the continue button stays disabled.
        if (!ViewUtils.isConnected(context)) {
            return
        }
        // Two identical ANNUAL entries are built and the first becomes the selected product before
        // the adapter is created, so the price texts below read that entry back.
        val packages = listOf(
            ProductInfo(
                PackageType.ANNUAL,
                Price(
                    "$ 10",
                    133,
                    "USD"
                )
            ),
            ProductInfo(
                PackageType.ANNUAL,
                Price(
                    "$ 10",
                    133,
                    "USD"
                )
            ),
        )
        helper.setSelectedProduct(packages[0])
        continueButton?.alpha = 1.0f
        continueButton?.isClickable = true
        // Unlike onPackagesLoaded, the list adapter is always installed here, whatever the list
        // size.
        productsList?.let { recyclerView ->
            recyclerView.adapter = ProductAdapter(context, helper).also { adapter ->
                adapter.addTestPackages(packages)
            }
        }
        val selectedProduct: ProductInfo = helper.getSelectedProduct() ?: return
        priceText?.apply {
            text = selectedProduct.product.price.formatted
            visibility = View.VISIBLE
        }
        pricePerPeriodText?.apply {
            val pricePerPeriod =
                selectedProduct.product.price.formatted + " / " + SubscriptionType.getPricePerPeriodText(
                    activity,
                    selectedProduct.packageType
                )
            text = pricePerPeriod
            visibility = View.VISIBLE
        }
        periodText?.apply {
            text = SubscriptionType.getPeriodText(
                activity,
                selectedProduct.packageType
            )
            visibility = View.VISIBLE
        }
    }

    /**
     * Lets the nested restore listener reach the hosting activity for its toasts.
     */
    fun getActivity(): Activity {
        return activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, since Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.subs_dialog_subscription)
        // Stretches the window to full screen and makes its background transparent, so the
        // layout's own background is all that shows.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close the dialog; only the close icon or a
        // successful premium result dismisses it.
        setCancelable(false)
        bindViews()
        applyPlanConfig()
        helper.setPurchaseCallback(this)
    }

    /**
     * Adds the callback to the shared ListenerRegistry instance instead of keeping it on the
     * dialog, and returns the dialog so the call can be chained before showWithTag.
     */
    fun setPremiumCallback(callback: PremiumCallback?): SubscriptionDialog {
        ListenerRegistry.instance.register(callback)
        return this
    }

    /**
     * The tag is stored before the dialog is shown, so a continue click can pass it to
     * helper.purchase.
     */
    fun showWithTag(tag: String) {
        this.tag = tag
        super.show()
    }

    /**
     * Does not call super, so the dialog never appears through plain show(); only showWithTag
     * displays it.
     */
    override fun show() {
        Log.e(TAG, "please use show(tag) method")
    }

    /**
     * Both false and null count as failure: an error toast is shown and the dialog stays open.
     */
    override fun onPremiumResult(premium: Boolean?) {
        if (premium == true) {
            Toast.makeText(
                activity,
                activity.getString(R.string.subs_you_can_use_premium_features),
                Toast.LENGTH_LONG
            )
                .show()
            dismiss()
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.subs_something_went_wrong),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Used for restore: on success it shows the premium toast and dismisses the dialog, and
     * otherwise it reports that the user is not premium while leaving the dialog open.
     */
    private class PremiumResultListener(private val dialog: SubscriptionDialog) : PremiumCallback {
        override fun onPremiumResult(premium: Boolean?) {
            if (premium == true) {
                Toast.makeText(
                    dialog.getActivity(),
                    dialog.getActivity().getString(R.string.subs_you_can_use_premium_features),
                    Toast.LENGTH_LONG
                ).show()
                dialog.dismiss()
            } else {
                Toast.makeText(
                    dialog.getActivity(),
                    dialog.getActivity().getString(R.string.subs_you_are_not_a_premium_user),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Click handlers take the dialog explicitly, which lets them reach its private helper,
     * activity and tag.
     */
    companion object {
        private fun onCloseClick(dialog: SubscriptionDialog, view: View) {
            dialog.dismiss()
        }

        private fun onContinueClick(dialog: SubscriptionDialog, view: View) {
            // Passes the dialog itself along with the activity and the tag set by showWithTag.
            dialog.helper.purchase(dialog.activity, dialog, dialog.tag)
        }

        private fun onRestoreClick(dialog: SubscriptionDialog, view: View) {
            // A fresh listener is made on each restore click, and it holds a reference to this
            // dialog.
            dialog.helper.restorePurchases(PremiumResultListener(dialog))
        }
    }
}
