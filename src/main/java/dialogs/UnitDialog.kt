/*
 * A distance-unit picker. The choice starts from the saved unit, and a tap on either option
 * switches it and recolours both labels. OK saves the distance unit together with the matching
 * speed unit, then notifies the listener. Cancel only notifies and closes. Every close, OK and
 * Cancel included, also reaches onDismiss.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.radar.core.AppPrefs
import app.radar.core.SpeedUnit
import com.renviren.android.radar.maps.app.R
import listeners.DialogListener

/** Kilometres or miles; OK stores the distance unit with its speed unit (KM/KMPH, MI/MPH). */
class UnitDialog(private val activity: Activity) : Dialog(activity, R.style.AlertDialogTheme) {
    private var listener: DialogListener? = null
    /**
     * Any saved value other than "MI", including none, starts on kilometres.
     */
    private var kilometers = AppPrefs.getDistanceUnit(activity) != "MI"

    fun setListener(listener: DialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_unit)
        val km = findViewById<TextView>(R.id.tv_kilometer)
        val miles = findViewById<TextView>(R.id.tv_miles)
        // Keeps the flag and both label colours in step; the chosen label gets the brand colour.
        fun select(toKilometers: Boolean) {
            kilometers = toKilometers
            km.setTextColor(ContextCompat.getColor(activity, if (kilometers) R.color.brand_light else R.color.greyish))
            miles.setTextColor(ContextCompat.getColor(activity, if (kilometers) R.color.greyish else R.color.brand_light))
        }
        select(kilometers)
        km.setOnClickListener { select(true) }
        miles.setOnClickListener { select(false) }
        findViewById<TextView>(R.id.tv_OK).setOnClickListener {
            AppPrefs.setDistanceUnit(activity, if (kilometers) "KM" else "MI")
            AppPrefs.setSpeedUnit(activity, if (kilometers) SpeedUnit.KMPH.name else SpeedUnit.MPH.name)
            listener?.onConfirm()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_Cancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // Set in onCreate, so closing by back or by an outside tap also reports onDismiss. For the
        // buttons, it comes after onConfirm or onCancel.
        setOnDismissListener { listener?.onDismiss() }
    }
}
