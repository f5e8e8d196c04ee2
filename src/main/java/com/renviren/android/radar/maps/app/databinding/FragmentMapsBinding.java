/*
 * Binds only the root of the map screen. No child view has a field, so callers reach children
 * through getRoot().
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.R;

/** The map screen (layout fragment_maps). */
public class FragmentMapsBinding extends LayoutBinding {

  /**
   * There is nothing to look up; the base constructor only tags the root with this binding.
   */
  public FragmentMapsBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static FragmentMapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_maps, parent, attach);
  }
}
