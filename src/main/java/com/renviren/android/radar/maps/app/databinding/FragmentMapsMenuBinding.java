/*
 * A view binding for the maps menu's three map-type buttons: road, satellite and terrain. inflate
 * builds the tree and the constructor resolves each button once.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.R;

/** The maps menu: road, satellite and terrain (layout fragment_maps_menu). */
public final class FragmentMapsMenuBinding implements ViewBinding {
  private final View rootView;
  public final Button btnRoadMap;
  public final Button btnSatelliteMap;
  public final Button btnTerrainMap;

  /**
   * Private, so instances come only from inflate; a missing id leaves its button null.
   */
  private FragmentMapsMenuBinding(View rootView) {
    this.rootView = rootView;
    btnRoadMap = rootView.findViewById(R.id.btnRoadMap);
    btnSatelliteMap = rootView.findViewById(R.id.btnSatelliteMap);
    btnTerrainMap = rootView.findViewById(R.id.btnTerrainMap);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentMapsMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the binding and not the inflater decides when addView
    // runs; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_maps_menu, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentMapsMenuBinding(root);
  }
}
