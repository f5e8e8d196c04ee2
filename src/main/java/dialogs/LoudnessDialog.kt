/*
 * A volume dialog. onCreate loads the saved level into the slider. OK writes the slider's value
 * back and closes, while Cancel closes without saving.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView
import app.radar.core.AppPrefs
import com.renviren.android.radar.maps.app.R

/** The alarm volume (0 to 100); the slider's value is stored on OK only. */
class LoudnessDialog(private val activity: Activity) : Dialog(activity, R.style.AlertDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_volume)
        val seekBar = findViewById<SeekBar>(R.id.seekBar)
        seekBar.progress = AppPrefs.getVolumeLevel(activity)
        findViewById<TextView>(R.id.tv_OK).setOnClickListener {
            AppPrefs.setVolumeLevel(activity, seekBar.progress)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_Cancel).setOnClickListener { dismiss() }
    }
}
