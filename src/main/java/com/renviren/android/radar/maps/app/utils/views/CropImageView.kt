package com.renviren.android.radar.maps.app.utils.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Simple ImageView that crops the given image to fill the view bounds,
 * with offsets that determine which part of the image stays visible.
 */
class CropImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  /** Horizontal and vertical offset, as a fraction between 0 and 1 */
  private var offsetX = 0.5f
  private var offsetY = 0.5f

  init {
    // Matrix scale type is required, otherwise the view ignores the imageMatrix built in
    // updateImageMatrix.
    scaleType = ScaleType.MATRIX
    // Default keeps the bottom edge of the image visible, centred horizontally.
    setOffset(0.5f, 1f)
  }

  private fun updateImageMatrix() {
    val matrix = imageMatrix
    val viewWidth = width - paddingLeft - paddingRight
    val viewHeight = height - paddingTop - paddingBottom
    // Without a drawable both sizes are 0.
    val drawableWidth = if (drawable != null) drawable.intrinsicWidth else 0
    val drawableHeight = if (drawable != null) drawable.intrinsicHeight else 0

    /* Get how much we need to scale the image (either scaled to width or height) */
    val scale = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
      // The drawable is relatively wider than the view, so its height fills the view and the sides
      // are cropped.
      viewHeight / drawableHeight.toFloat() // scaled to top and bottom
    } else {
      // Otherwise the width fills the view and the top and bottom are cropped.
      viewWidth / drawableWidth.toFloat() // scale to the side
    }

    val viewHeightF = viewHeight.toFloat()
    val viewWidthF = viewWidth.toFloat()

    /* Now we just get width and height the image was scaled to and calculate
       offset within that space according to the given fraction */
    val scaledWidth = viewWidthF / scale
    // This is the visible area in drawable pixels. For a 200x100 drawable in a 100x100 view, scale
    // is 1.0, so 100x100 drawable pixels are shown.
    val scaledHeight = viewHeightF / scale

    /* Compute space for offset with the size of the drawable itself */
    val leftOffset = offsetX * (drawableWidth - scaledWidth)
    // With offsets in 0..1 the source rect stays inside the drawable. On the axis that exactly
    // fits, the difference is 0 and the offset has no effect. In the example, leftOffset = 0.5 *
    // (200 - 100) = 50.
    val topOffset = offsetY * (drawableHeight - scaledHeight)

    // src has the same aspect ratio as dst, so FILL scales without distorting the image.
    val src = RectF(leftOffset, topOffset, leftOffset + scaledWidth, topOffset + scaledHeight)
    val dst = RectF(0f, 0f, viewWidthF, viewHeightF)

    /* Now just fill the dst with the src.
       NOTE: We don't care about the scaletype on the image view, we just
       want the drawable as it is natively right now fill up the view bounds */
    matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)

    imageMatrix = matrix
  }

  /**
   * @param offsetX value of the horizontal offset, must be between 1f and 0f
   * @param offsetY value of the vertical offset, must be between 1f and 0f
   */
  fun setOffset(offsetX: Float, offsetY: Float) {
    require(!(offsetX < 0f || offsetY < 0f || offsetX > 1f || offsetY > 1f)) {
      "Offset values must be a float between 0.0 and 1.0"
    }
    this@CropImageView.offsetX = offsetX
    this@CropImageView.offsetY = offsetY
    updateImageMatrix()
  }

  override fun setImageDrawable(drawable: Drawable?) {
    super.setImageDrawable(drawable)
    // The crop depends on the image size too, so a new image is cropped at once.
    updateImageMatrix()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The crop depends on the view size, so it is recomputed on every resize.
    updateImageMatrix()
  }

  companion object
}
