/*
 * Callback for the three ways a dialog can end: cancelled, dismissed or confirmed.
 */
package listeners

interface DialogListener {
    fun onCancel()
    fun onDismiss()
    fun onConfirm()
}
