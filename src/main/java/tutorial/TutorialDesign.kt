/*
 * Holds the tutorial's design choices, set through chainable setters, and turns them into colours
 * on demand. Colour fields keep resource ids, and the getters resolve them through the context
 * each time they are read, so nothing is cached. colorNav falls back to the accent colour when it
 * is unset.
 */
package tutorial

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.renviren.android.radar.maps.app.base.R

/** How the tutorial pages change: sliding, or as a story with progress bars over each group of pages. */
enum class TutorialAnimation { SLIDE, STORY }

/** The tutorial's look: its animation, text and bar colours and sizes, and its button. */
class TutorialDesign(private val context: Context) {
    var type = TutorialAnimation.SLIDE
        private set
    @ColorRes var colorTextPrimary = 0; private set
    @ColorRes var colorTextSecondary = 0; private set
    var textSizePrimary = 0; private set
    @ColorRes var colorNav = 0; private set
    var autoSlide = false; private set
    var navThickness = 0; private set
    @ColorRes var buttonTextColorRes = 0; private set
    var background: Drawable? = null; private set
    var showsPageBackground = true; private set
    var nativeAdPages: List<Int>? = null; private set

    /** Pages in one story group: each has its own bar. */
    val stepCount get() = if (type == TutorialAnimation.STORY) 3 else 1
    val buttonTextColor get() = ContextCompat.getColor(context, buttonTextColorRes)
    /**
     * Always the default tutorial button colour resource; no setter changes it.
     */
    val accentColor get() = ContextCompat.getColor(context, R.color.tutorial_button_default_color)
    /**
     * A colorNav of 0 means no nav colour was set.
     */
    val indicatorColor get() = if (colorNav == 0) accentColor else ContextCompat.getColor(context, colorNav)
    /**
     * Alpha 0x40 is 64 out of 255, so the track is the indicator colour at about a quarter of full
     * opacity.
     */
    val trackColor get() = ColorUtils.setAlphaComponent(indicatorColor, 0x40)

    fun setAnimation(animation: TutorialAnimation) = apply { type = animation }
    fun setColorTextPrimary(@ColorRes color: Int) = apply { colorTextPrimary = color }
    fun setColorTextSecondary(@ColorRes color: Int) = apply { colorTextSecondary = color }
    fun setTextSizePrimary(sizeSp: Int) = apply { textSizePrimary = sizeSp }
    fun setColorNav(@ColorRes color: Int) = apply { colorNav = color }
    fun setAutoSlide(autoSlide: Boolean) = apply { this.autoSlide = autoSlide }
    fun setNavThickness(thickness: Int) = apply { navThickness = thickness }

    /** Gives the button the accent colour. */
    fun applyTo(button: MaterialButton) {
        // A single-colour list replaces any state-based tint, so pressed and disabled states also
        // show the accent colour.
        button.backgroundTintList = ColorStateList.valueOf(accentColor)
    }
}
