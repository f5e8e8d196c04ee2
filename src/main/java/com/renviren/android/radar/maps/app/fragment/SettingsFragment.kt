/*
 * Builds the settings screen, which loads the voice and fade-warning switches and the distance
 * unit from AppPrefs, and writes back only on user action. Two buttons open dialogs inflated from
 * layouts that have their own OK and Cancel labels. One is a volume dialog backed by a SeekBar;
 * the other picks kilometres or miles. In the unit dialog, a shared Ref.BooleanRef holds the
 * pending choice while the label listeners flip it and recolour the labels. Only OK saves the
 * result, storing distance and speed units together and updating the button text; Cancel drops any
 * change.
 */
package com.renviren.android.radar.maps.app.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.activity.MainActivity
import com.renviren.android.radar.maps.app.activity.RadarActivity
import com.renviren.android.radar.maps.app.databinding.FragmentSettingsBinding
import app.radar.core.ActivityUtils
import app.radar.core.AppPrefs
import java.util.Locale
import kotlin.jvm.internal.Ref

class SettingsFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment listens to both buttons, and onClick tells them apart by view id.
        binding.btnLoundnessWarning.setOnClickListener(this)
        binding.btnUnitSettings.setOnClickListener(this)
        binding.switchVoiceWarning.isChecked = AppPrefs.isVoiceEnabled(activity)
        binding.switchAnimWarning.isChecked = AppPrefs.isFadeWarnEnabled(activity)

        // Only react to changes made by the user, not programmatic ones
        binding.switchVoiceWarning.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) AppPrefs.setVoiceEnabled(activity, isChecked)
        }

        binding.switchAnimWarning.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) AppPrefs.setFadeWarnEnabled(activity, isChecked)
        }

        var unit = AppPrefs.getDistanceUnit(activity)
        // Stored units are codes: "MI" is shown as the mile string upper-cased, and any other
        // value is shown as stored.
        if (unit == "MI") unit = getString(R.string.mile).toUpperCase(Locale.US)
        binding.btnUnitSettings.text = unit
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls to the empty else branch.
        when (v?.id) {
            binding.btnLoundnessWarning.id -> showVolumeDialog()
            binding.btnUnitSettings.id -> showUnitDialog()
            else -> {}
        }
    }

    private fun showVolumeDialog() {
        // Returns before building a dialog when ActivityUtils reports the host activity as gone.
        if (ActivityUtils.isActivityGone(activity)) return
        val volumeView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_volume, null)
        val volumeDialog =
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogTheme))
                .setView(volumeView).create()
        val seekBar = volumeView.findViewById<SeekBar>(R.id.seekBar)
        val tvOK = volumeView.findViewById<TextView>(R.id.tv_OK)
        val tvCancel = volumeView.findViewById<TextView>(R.id.tv_Cancel)
        // The bar starts at the saved level. The level is written only on OK, so dragging and then
        // cancelling leaves the pref unchanged.
        seekBar.progress = AppPrefs.getVolumeLevel(activity)
        tvOK.setOnClickListener {
            volumeDialog.dismiss()
            AppPrefs.setVolumeLevel(activity, seekBar.progress)
        }
        tvCancel.setOnClickListener { volumeDialog.dismiss() }
        // The title feature is requested before show(), and the window background is cleared after
        // show().
        volumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        volumeDialog.show()
        volumeDialog.window?.setBackgroundDrawable(null)
    }

    private fun showUnitDialog() {
        if (ActivityUtils.isActivityGone(activity)) return
        // This mutable holder is read and written by both label listeners and the OK handler, so
        // all of them see one pending choice.
        val isKmSelected = Ref.BooleanRef()
        val unitView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_unit, null)
        val unitDialog =
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogTheme))
                .setView(unitView).create()
        val tvKilometer = unitView.findViewById<TextView>(R.id.tv_kilometer)
        val tvMiles = unitView.findViewById<TextView>(R.id.tv_miles)
        val tvOK = unitView.findViewById<TextView>(R.id.tv_OK)
        val tvCancel = unitView.findViewById<TextView>(R.id.tv_Cancel)
        // Both colours come from the host cast to MainActivity or RadarActivity, and any other
        // host makes the cast throw.
        val selectedColor = ContextCompat.getColor(
            if (activity is MainActivity) activity as MainActivity else activity as RadarActivity, R.color.brand_light
        )
        val unselectedColor = ContextCompat.getColor(
            if (activity is MainActivity) activity as MainActivity else activity as RadarActivity,
            R.color.greyish
        )
        // A stored unit containing "KM" starts on kilometres. Anything else, including null turned
        // into an empty string by orEmpty, starts on miles. Only the selected label is recoloured
        // here; the other keeps its layout colour.
        if (AppPrefs.getDistanceUnit(activity).orEmpty().contains("KM")) {
            isKmSelected.element = true
            tvKilometer.setTextColor(selectedColor)
        } else {
            isKmSelected.element = false
            tvMiles.setTextColor(selectedColor)
        }
        tvKilometer.setOnClickListener(ContinueClickListener(isKmSelected, tvKilometer, R.color.brand_light, tvMiles, R.color.greyish))
        // The miles label acts only when kilometres is pending, so repeated taps on miles change
        // nothing.
        tvMiles.setOnClickListener {
            if (isKmSelected.element) {
                isKmSelected.element = false
                tvKilometer.setTextColor(unselectedColor)
                tvMiles.setTextColor(selectedColor)
            }
        }
        tvOK.setOnClickListener {
            unitDialog.dismiss()
            // Both prefs come from the same flag, so KM is always paired with KMPH and MI with
            // MPH.
            AppPrefs.setDistanceUnit(activity, if (isKmSelected.element) "KM" else "MI")
            AppPrefs.setSpeedUnit(activity, if (isKmSelected.element) "KMPH" else "MPH")
            // The kilometre text is upper-cased with Locale.ROOT and the mile text with Locale.US,
            // so neither depends on the device locale's casing.
            val unit =
                if (isKmSelected.element) getString(R.string.kilometer).toUpperCase(Locale.ROOT) else getString(
                    R.string.mile
                ).toUpperCase(Locale.US)
            binding.btnUnitSettings.text = unit
        }
        tvCancel.setOnClickListener { unitDialog.dismiss() }
        unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        unitDialog.show()
        unitDialog.window?.setBackgroundDrawable(null)
    }

    companion object {
        /**
         * The unit dialog's kilometre choice: selects it unless [host] holds it already, giving
         * [title] the selected colour and [subtitle] the other one (colour resources).
         */
        fun selectKilometer(host: Ref.BooleanRef, title: TextView, titleResId: Int, subtitle: TextView, subtitleResId: Int, v: View?) {
            if (host.element) return
            host.element = true
            // Colours are resolved through each TextView's own context, so no activity reference
            // is needed here.
            title.setTextColor(ContextCompat.getColor(title.context, titleResId))
            subtitle.setTextColor(ContextCompat.getColor(subtitle.context, subtitleResId))
        }
    }
}
