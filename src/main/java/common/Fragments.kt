/*
 * Fragment helpers for a short toast and for navigation by destination id.
 */
package common

import android.widget.Toast
import androidx.fragment.app.Fragment
import base.navigate

fun Fragment.showMessage(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.navigateTo(destinationId: Int) = navigate(destinationId)
