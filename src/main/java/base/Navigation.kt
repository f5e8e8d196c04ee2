/*
 * Adds one-call navigation to any Fragment through its NavController, optionally popping back to a
 * given destination first.
 */
package base

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** Opens [destinationId]; with [CLEAR_BACK_STACK], that destination leaves the back stack. */
fun Fragment.navigate(destinationId: Int, CLEAR_BACK_STACK: Int? = null) {
    // A null argument yields null options and plain navigation, while a non-null id pops
    // inclusively.
    val options = CLEAR_BACK_STACK?.let { NavOptions.Builder().setPopUpTo(it, true).build() }
    findNavController().navigate(destinationId, null, options)
}
