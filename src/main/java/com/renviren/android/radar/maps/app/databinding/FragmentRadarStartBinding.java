/*
 * Binds the screen shown before a trip: the start button and two included blocks, each showing a
 * distance or speed value with its unit.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renviren.android.radar.maps.app.R;

/** Before a trip: the totals so far and the start button (layout fragment_radar_start). */
public class FragmentRadarStartBinding extends LayoutBinding {
  public final View btnStart;
  public final IncludedItemRadarBinding layoutDistance;
  public final IncludedItemRadarBinding layoutSpeed;

  public FragmentRadarStartBinding(DataBindingComponent component, View root) {
    super(component, root);
    btnStart = view(R.id.btnStart);
    // There is one nested binding per include, so its tvValue and tvUnit are looked up under
    // layoutDistance only.
    layoutDistance = new IncludedItemRadarBinding(component, view(R.id.layoutDistance));
    layoutSpeed = new IncludedItemRadarBinding(component, view(R.id.layoutSpeed));
  }
}
