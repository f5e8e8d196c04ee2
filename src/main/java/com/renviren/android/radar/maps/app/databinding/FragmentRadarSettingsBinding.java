/*
 * Binds the radar settings screen: a unit row with its text, a volume row, and two switches for
 * voice and fade warnings. All of them are found by id when the binding is built.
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

/** The radar settings (layout fragment_radar_settings). */
public class FragmentRadarSettingsBinding extends LayoutBinding {
  public final View changeUnitLayout;
  /**
   * Typed as CompoundButton, so any switch or checkbox in the layout fits; a view of another type
   * fails the cast at this assignment in the constructor.
   */
  public final CompoundButton fadeWarnSwitch;
  public final TextView unitText;
  public final CompoundButton voiceSwitch;
  public final View volumeLayout;

  public FragmentRadarSettingsBinding(DataBindingComponent component, View root) {
    super(component, root);
    changeUnitLayout = view(R.id.changeUnitLayout);
    fadeWarnSwitch = view(R.id.fadeWarnSwitch);
    unitText = view(R.id.unitText);
    voiceSwitch = view(R.id.voiceSwitch);
    volumeLayout = view(R.id.volumeLayout);
  }

  public static FragmentRadarSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_radar_settings, parent, attach);
  }
}
