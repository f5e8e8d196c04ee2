/*
 * Resolves colour state lists and treats resource id 0 as unset, so that case returns null without
 * any resource lookup.
 */
package helpers

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

object ColorStateResolver {
    /** The colour list of [res]; 0 gives null. */
    fun from(context: Context, res: Int): ColorStateList? = if (res == 0) null else ContextCompat.getColorStateList(context, res)
}
