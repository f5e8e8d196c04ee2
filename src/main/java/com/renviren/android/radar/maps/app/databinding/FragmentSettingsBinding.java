/*
 * Binds the settings screen, which has two tappable text rows for loudness and units and two
 * switches for animated and voice warnings.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.R;

/** The settings (layout fragment_settings). */
public class FragmentSettingsBinding extends LayoutBinding {
  /**
   * The field name matches the layout id exactly, so renaming one means renaming the other.
   */
  public final TextView btnLoundnessWarning;
  public final TextView btnUnitSettings;
  /**
   * CompoundButton exposes the checked state and the change listener of both switches.
   */
  public final CompoundButton switchAnimWarning;
  public final CompoundButton switchVoiceWarning;

  public FragmentSettingsBinding(DataBindingComponent component, View root) {
    super(component, root);
    btnLoundnessWarning = view(R.id.btnLoundnessWarning);
    btnUnitSettings = view(R.id.btnUnitSettings);
    switchAnimWarning = view(R.id.switchAnimWarning);
    switchVoiceWarning = view(R.id.switchVoiceWarning);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, parent, attach);
  }
}
