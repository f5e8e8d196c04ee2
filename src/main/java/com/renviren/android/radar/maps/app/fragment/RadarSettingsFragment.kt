/*
 * Builds the radar settings screen. It has voice and fade-warning switches backed by SharedUtils,
 * a loudness row that opens LoudnessDialog, and a unit row that opens UnitDialog and shows the
 * stored distance unit. Switch states are read from SharedUtils when the view is created and
 * written back only on toggles the user presses. Row taps reach onClick, which dispatches by view
 * id. Confirming the unit dialog re-runs updateUnitText so the label follows the new setting.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.databinding.FragmentRadarSettingsBinding
import com.renviren.android.radar.maps.app.util.SharedUtils
import dialogs.LoudnessDialog
import dialogs.UnitDialog
import extensions.click
import extensions.launchWithLifecycle
import helpers.ActivityUtils
import java.util.Locale
import listeners.DialogListener

class RadarSettingsFragment: Fragment(), View.OnClickListener {
  private lateinit var binding: FragmentRadarSettingsBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentRadarSettingsBinding.inflate(inflater, container, false).apply {
      // The view lifecycle, not the fragment's own, is used as the owner for the layout's data
      // bindings.
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both rows pass this fragment as the listener, so onClick tells them apart by id.
    binding.volumeLayout.click("settings_loudness_warning_click", listener = this)
    binding.changeUnitLayout.click("settings_unit_click", listener = this)

    // The states are set before any listener is attached, so these assignments never write back to
    // SharedUtils.
    binding.voiceSwitch.isChecked = SharedUtils.isVoiceEnabled(activity)
    binding.fadeWarnSwitch.isChecked = SharedUtils.isFadeWarnEnabled(activity)

    // isPressed is false when the checked state is changed from code, so only a user's touch saves
    // a new value.
    binding.voiceSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
      if (!compoundButton.isPressed) {
        return@setOnCheckedChangeListener
      }
      this.onCompatToggled(compoundButton, b)
    }

    binding.fadeWarnSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
      if (!compoundButton.isPressed) {
        return@setOnCheckedChangeListener
      }
      this.onSwitchToggled(compoundButton, b)
    }

    updateUnitText()
  }

  private fun updateUnitText() {
    launchWithLifecycle {
      // A stored MI or KM is replaced by the upper-cased mile or km string (using Locale.US). Any
      // other value, including null, is shown as it is.
      var unitText: String? = SharedUtils.getDistanceUnit(activity)
      if (unitText == "MI") {
        unitText = activity?.getString(R.string.mile)?.uppercase(Locale.US)
      } else if (unitText == "KM") {
        unitText = activity?.getString(R.string.km)?.uppercase(Locale.US)
      }
      binding.unitText.text = unitText
    }
  }

  override fun onClick(v: View?) {
    // A null view yields a null id, which matches neither row, so nothing happens.
    val id = v?.id
    if (id == binding.volumeLayout.id) {
      showLoudnessDialog()
    } else if (id == binding.changeUnitLayout.id) {
      showUnitDialog()
    }
  }

  private fun onCompatToggled(
    compoundButton: CompoundButton,
    checked: Boolean
  ) {
    SharedUtils.setVoiceEnabled(activity, checked)
  }

  private fun onSwitchToggled(
    compoundButton: CompoundButton,
    checked: Boolean
  ) {
    SharedUtils.setFadeWarnEnabled(activity, checked)
  }

  private fun showUnitDialog() {
    // Both dialog helpers return early while the activity is finishing, and the let calls skip the
    // dialog when the fragment has no activity.
    if (ActivityUtils.isFinishing(activity)) {
      return
    }
    val unitDialog = activity?.let { UnitDialog(it) }
    unitDialog?.setListener(object: DialogListener {
      override fun onCancel() {}

      override fun onDismiss() {}

      // Only confirming refreshes the label; cancelling or dismissing leaves it unchanged.
      override fun onConfirm() {
        updateUnitText()
      }
    })
    unitDialog?.show()
  }

  private fun showLoudnessDialog() {
    if (ActivityUtils.isFinishing(activity)) {
      return
    }
    activity?.let { LoudnessDialog(it) }?.show()
  }
}
