/*
 * Reads dimension resources as pixel floats and tolerates a missing context.
 */
package helpers

import android.content.Context

object DimensionUtils {
    /** A dimension resource in pixels; 0 without a context. */
    fun getDimension(context: Context?, dimenRes: Int): Float = context?.resources?.getDimension(dimenRes) ?: 0f
}
