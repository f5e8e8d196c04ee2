/*
 * Clips the image to a rounded outline and draws a stroke over it. The outline provider reads
 * rsiCornerRadius each time the outline is rebuilt, and the radius setter invalidates both the
 * outline and the drawing so the clip and the stroke stay matched. A stroke colour of 0 skips the
 * stroke.
 */
package com.renviren.android.radar.maps.app.story_v2.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to rounded corners of [rsiCornerRadius] px, with a stroke of [rsiStrokeColor] round it (0: none). */
class RoundedStrokeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * The default is 12 dp expressed in pixels.
     */
    var rsiCornerRadius = 12 * resources.displayMetrics.density
        set(value) { field = value; invalidateOutline(); invalidate() }
    var rsiStrokeColor = 0
        set(value) { field = value; invalidate() }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3 * resources.displayMetrics.density }

    init {
        // Without this, the outline would only shape shadows and would not clip the image.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, rsiCornerRadius)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is drawn after the image, so it lies on top of the image's edge.
        if (rsiStrokeColor == 0) return
        stroke.color = rsiStrokeColor
        // The stroke is centred on its path, so an inset of half its width keeps it fully inside
        // the view. At density 2 the stroke is 6 px wide and the inset is 3 px.
        val inset = stroke.strokeWidth / 2
        canvas.drawRoundRect(inset, inset, width - inset, height - inset, rsiCornerRadius, rsiCornerRadius, stroke)
    }
}
