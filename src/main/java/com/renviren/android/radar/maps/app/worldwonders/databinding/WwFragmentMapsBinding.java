/*
 * Wraps the map screen's label for a wonder. The constructor fetches the label container and its
 * name view. show is called from the base's setViewModel and writes only the selected wonder's
 * landmark name.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.worldwonders.R;
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent;

/** A wonder on the map, its name over it (layout ww_fragment_maps). */
public class WwFragmentMapsBinding extends SelectedWonderBinding {
  /**
   * Never written by this class; only landmarkName changes in show.
   */
  public final LinearLayout landmarkLayout;
  public final TextView landmarkName;

  public WwFragmentMapsBinding(DataBindingComponent component, View root) {
    super(component, root);
    landmarkLayout = view(R.id.landmarkLayout);
    landmarkName = view(R.id.landmarkName);
  }

  @Override
  protected void show(WwContent content) {
    // Called with non-null content only. This layout has no views for the picture or location, so
    // only the name is shown.
    landmarkName.setText(content.getLandmark());
  }

  public static WwFragmentMapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_fragment_maps, parent, attach);
  }
}
