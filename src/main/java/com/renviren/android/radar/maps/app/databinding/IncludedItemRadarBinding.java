/*
 * Binds one included value block: a container and the value and unit texts inside it.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renviren.android.radar.maps.app.R;

/** A value with its unit (layout included_item_radar, included). */
public class IncludedItemRadarBinding extends LayoutBinding {
  public final View layoutValue;
  public final TextView tvUnit;
  public final TextView tvValue;

  public IncludedItemRadarBinding(DataBindingComponent component, View root) {
    super(component, root);
    // Searched under this block's root, so two includes of the layout never share these views.
    layoutValue = view(R.id.layoutValue);
    tvUnit = view(R.id.tvUnit);
    tvValue = view(R.id.tvValue);
  }
}
