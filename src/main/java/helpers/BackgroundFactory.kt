/*
 * Loads a drawable resource for use as a background; ContextCompat resolves it against the
 * context's theme.
 */
package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object BackgroundFactory {
    /** The drawable resource as a view background. */
    fun create(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
