/*
 * The dots stand still, unlike the library's animated loader, and the colours start at 0, which is
 * transparent, until code sets them.
 */
package com.agrawalsuneet.dotsloader.loaders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for the dots-loader library's LinearDotsLoader (not served here): three dots in a row,
 * the first in the selected colour and the others in the two shadow colours.
 */
class LinearDotsLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var selectedColor = 0
        set(value) { field = value; invalidate() }
    var firstShadowColor = 0
        set(value) { field = value; invalidate() }
    var secondShadowColor = 0
        set(value) { field = value; invalidate() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dot = (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(dot * 5, widthMeasureSpec), resolveSize(dot, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        listOf(selectedColor, firstShadowColor, secondShadowColor).forEachIndexed { i, color ->
            paint.color = color
            canvas.drawCircle(radius + i * radius * 4, radius, radius, paint)
        }
    }
}
