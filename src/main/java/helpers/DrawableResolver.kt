/*
 * Resolves drawables by id and treats 0 as unset, returning null for it without touching
 * resources.
 */
package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableResolver {
    /** The drawable of [res]; 0 gives null. */
    fun from(context: Context, res: Int): Drawable? = if (res == 0) null else ContextCompat.getDrawable(context, res)
}
