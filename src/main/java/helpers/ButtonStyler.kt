/*
 * Builds button backgrounds in code as a rounded horizontal gradient. Both colours go through
 * ColorResolver, and each call returns a new GradientDrawable with the given corner radius.
 */
package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object ButtonStyler {
    /** A rounded left-to-right gradient between two colour resources. */
    fun createBackground(context: Context, cornerRadius: Float, startColorRes: Int, endColorRes: Int): Drawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ColorResolver.getColor(context, startColorRes), ColorResolver.getColor(context, endColorRes))
        ).apply { this.cornerRadius = cornerRadius }
}
