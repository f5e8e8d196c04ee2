/*
 * Builds the exit confirmation dialog from a view binding, wires its two buttons by id, and shows
 * it.
 */
package helpers

import ads.AdConfig
import android.app.Activity
import android.app.Dialog
import android.view.View
import com.renviren.android.radar.maps.app.base.R
import com.renviren.android.radar.maps.app.base.databinding.DialogBaseExitBinding

object ExitHelper {
    /** The exit dialog: yes shows the exit ad (when [adConfig] has one) and closes the app; cancel stays. */
    fun showExit(activity: Activity, adConfig: AdConfig?): Dialog {
        val binding = DialogBaseExitBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity).apply { setContentView(binding.root) }
        binding.root.findViewById<View>(R.id.dialog_exit_cancel).setOnClickListener { dialog.dismiss() }
        binding.root.findViewById<View>(R.id.dialog_exit_yes).setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the ad or finish, so it does not outlive the
            // activity. With an ad, finish runs only from the lambda handed to show, together with
            // 10000 and no revenue listener.
            if (adConfig == null) activity.finish() else adConfig.show(activity, 10000L, null) { activity.finish() }
        }
        dialog.show()
        // The dialog is returned already showing, so a caller may keep it and dismiss it later.
        return dialog
    }
}
