/*
 * Binds the trip summary screen: one brief block and two value blocks, each wrapped in its own
 * binding over the included root.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renviren.android.radar.maps.app.R;

/** After a trip: its summary (layout fragment_radar_end). */
public class FragmentRadarEndBinding extends LayoutBinding {
  public final IncludedItemBriefBinding layoutBrief;
  public final IncludedItemRadarBinding layoutDistance;
  public final IncludedItemRadarBinding layoutSpeed;

  public FragmentRadarEndBinding(DataBindingComponent component, View root) {
    super(component, root);
    // view finds the include by its id, and the nested binding searches only below that root, so
    // inner ids shared with the other blocks stay apart.
    layoutBrief = new IncludedItemBriefBinding(component, view(R.id.layoutBrief));
    layoutDistance = new IncludedItemRadarBinding(component, view(R.id.layoutDistance));
    layoutSpeed = new IncludedItemRadarBinding(component, view(R.id.layoutSpeed));
  }
}
