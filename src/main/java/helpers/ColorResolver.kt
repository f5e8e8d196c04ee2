/*
 * Resolves a colour resource to an ARGB int. A null context throws at the !! before any lookup.
 */
package helpers

import android.content.Context
import androidx.core.content.ContextCompat

object ColorResolver {
    /** The colour of a resource, in the context's theme. */
    fun getColor(context: Context?, colorRes: Int): Int = ContextCompat.getColor(context!!, colorRes)
}
