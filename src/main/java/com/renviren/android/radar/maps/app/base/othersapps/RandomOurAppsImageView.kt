/*
 * Shows a 35 dp square with a cropped icon and a small badge in its top-right corner, both driven
 * by values read from AppConfig. Construction reads whether the feature is on and which toolbar
 * type to use. When it is off, the view is hidden and no children are added, so later updates
 * through the null child references do nothing. Each window focus change re-reads the type, sets
 * the gift or ad artwork, and 100 ms later asks AppIconRequest for an icon. ApiCallback then puts
 * either a count or the rounded icon into the children. A click opens OurAppsActivity with the
 * manager's group type.
 */
package com.renviren.android.radar.maps.app.base.othersapps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renviren.android.radar.maps.app.base.R
import com.renviren.android.radar.maps.app.base.activities.OurAppsActivity
import config.AppConfig
import extensions.setOnClickWithEvent

class RandomOurAppsImageView constructor(
    context: Context,
    attrs: AttributeSet?
    ,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var iconEnabled: Boolean? = null
    private var toolbarIconType: String? = null
    private var cornerRadius: Int = dpToPx(6)

    private var badgeView: TextView? = null
    private var iconView: ImageView? = null

    init {
        initViews()
    }

    /**
     * Truncates toward zero: 35 dp at density 2.75 is 96.25 px and becomes 96.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    private fun loadRandomIcon(view: RandomOurAppsImageView) {
        // The group type is read from the manager when each request is made, not when the view was
        // built.
        AppIconRequest()
            .setGroupType(MymOurAppsManager.groupType)
            .load(ApiCallback(view))
    }

    private class ApiCallback(private val view: RandomOurAppsImageView) : IconCallback {

        /**
         * Only "icon_gift" and "icon_random" change the view; for any other type the loaded icon
         * and count are ignored. The -1 passed to showBadge selects the ad marker instead of a
         * number.
         */
        override fun onIconLoaded(randomAppIcon: Drawable, count: Int) {
            if (view.toolbarIconType == "icon_gift") {
                view.showBadge(count)
            } else if (view.toolbarIconType == "icon_random") {
                view.showIcon(randomAppIcon)
                view.showBadge(-1)
            }
        }
    }

    // Draws the bitmap clipped to a rounded rectangle
    private fun roundBitmap(bitmap: Bitmap, radius: Float): Bitmap {
        val roundedBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(
                bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        }
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Corners use radius times 3.33: the default 6 dp at density 2 is 12 px, giving a corner
        // radius of 39.96 px. The CLAMP shader paints the source bitmap inside that shape and
        // leaves the rest transparent.
        canvas.drawRoundRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            radius * 3.33f,
            radius * 3.33f,
            paint
        )
        return roundedBitmap
    }

    private fun initViews() {
        iconEnabled = AppConfig.holder.getInstance()
            .getBoolean(
                "our_apps_icon_enabled"
            )
        toolbarIconType = AppConfig.holder.getInstance()
            .getString(
                "our_apps_toolbar_icon_type"
            )
        // Only an explicit false hides the view; a null value counts as enabled.
        if (iconEnabled == false) {
            visibility = View.GONE
            return
        } else {
            layoutParams = LayoutParams(
                dpToPx(35),
                dpToPx(35)
            )
            visibility = View.VISIBLE
        }

        // clickEventName is evaluated once here, so the logged event follows the toolbar type at
        // construction, even if the config changes later.
        setOnClickWithEvent(MymOurAppsManager.clickEventName) {
            onIconClicked(
                this,
                it
            )
        }

        iconView = ImageView(context).apply {
      layoutParams = LayoutParams(dpToPx(32), dpToPx(32)).apply {
        gravity = Gravity.CENTER
        setMargins(dpToPx(1), dpToPx(2), dpToPx(2), dpToPx(1))
      }
      scaleType = ImageView.ScaleType.CENTER_CROP
    }

        badgeView = TextView(context).apply {
            setWidth(dpToPx(14))
            setHeight(dpToPx(14))
            gravity = Gravity.CENTER
            setTextColor(
                Color.WHITE
            )
            textSize = 8f
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.END or Gravity.TOP }
        }

        addView(iconView)
        addView(badgeView)

    }

    private fun getRandomIcon() {
            // Posts to the main looper, so the request starts on the UI thread 100 ms after the
            // call, whichever thread made it.
            Handler(Looper.getMainLooper()).postDelayed({
                loadRandomIcon(this)
            }, 100)
    }

    private fun onIconClicked(randomOurAppsImageView: RandomOurAppsImageView, view: View) {
        OurAppsActivity.Navigator.start(
            randomOurAppsImageView.context,
            MymOurAppsManager.groupType,randomOurAppsImageView.toolbarIconType
        )
    }

    fun showBadge(count: Int) {
        // -1 sets only the ad background and leaves any earlier count text in place; other values,
        // 0 included, show the number on the round background.
        if (count == -1) badgeView?.setBackgroundResource(R.drawable.base_our_apps_ad_icon)
        else {
            badgeView?.text = count.toString()
            badgeView?.setBackgroundResource(R.drawable.base_bg_round_count)
        }
    }

    fun showIcon(drawable: Drawable) {
        // Expects a BitmapDrawable with a bitmap: any other drawable type fails the cast, and a
        // null bitmap fails the !! check.
        val bitmap = (drawable as BitmapDrawable).bitmap!!
        val roundedBitmap = roundBitmap(bitmap, cornerRadius.toFloat())
        val roundedDrawable = BitmapDrawable(context.resources, roundedBitmap)
        val borderDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(this@RandomOurAppsImageView.cornerRadius.toFloat())
            setStroke(2, Color.WHITE)
            setColor(Color.TRANSPARENT)
        }
        val layerDrawable = LayerDrawable(arrayOf(roundedDrawable, borderDrawable))
        // The rounded picture with its 2 px white border goes into the background, under any image
        // set with setImageResource, and the view's bounds clip it.
        iconView?.background = layerDrawable
        iconView?.outlineProvider = ViewOutlineProvider.BOUNDS
        iconView?.clipToOutline = true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // This runs on both gaining and losing focus, so each change picks up the current config
        // type and starts a new icon request.
        toolbarIconType = AppConfig.holder.getInstance()
            .getString("our_apps_toolbar_icon_type")
        if (toolbarIconType == "icon_gift") {
            iconView?.setImageResource(com.renviren.android.radar.maps.app.base.R.drawable.base_ic_gift_ads)
            badgeView?.setBackgroundResource(R.drawable.base_bg_round_count)
        } else if (toolbarIconType == "icon_random") {
            badgeView?.setBackgroundResource(R.drawable.base_our_apps_ad_icon)
        }
        getRandomIcon()
    }

}
