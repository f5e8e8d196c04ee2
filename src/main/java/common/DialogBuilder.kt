/*
 * Builds an AlertDialog around a data-binding layout. show inflates the layout with no parent and
 * makes it the dialog's view. It runs bind while both the binding and the dialog exist, then shows
 * the dialog. Each call creates a fresh binding and dialog.
 */
package common

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A dialog showing the [layout], bound by [bind] once the dialog exists. */
class DialogBuilder<B : ViewDataBinding>(
    private val activity: Activity,
    @LayoutRes private val layout: Int,
    private val bind: (B, AlertDialog) -> Unit
) {
    fun show(): AlertDialog {
        val binding: B = DataBindingUtil.inflate(activity.layoutInflater, layout, null, false)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        bind(binding, dialog)
        dialog.show()
        return dialog
    }
}
