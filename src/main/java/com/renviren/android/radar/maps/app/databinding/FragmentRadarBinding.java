/*
 * Binds the running-trip screen over a root inflated elsewhere. It holds a finish button, list and
 * map containers, a radar RecyclerView and speed texts, plus two included value-and-unit blocks.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renviren.android.radar.maps.app.R;

/** The running trip (layout fragment_radar). */
public class FragmentRadarBinding extends LayoutBinding {
  public final View btnFinish;
  public final IncludedItemRadarBinding layoutLimit;
  public final View layoutList;
  public final View layoutMap;
  public final IncludedItemRadarBinding layoutSpeed;
  public final RecyclerView rvRadar;
  public final TextView tvBrakingDistance;
  public final TextView tvSpeedMap;
  public final TextView tvUnitMap;

  public FragmentRadarBinding(DataBindingComponent component, View root) {
    super(component, root);
    btnFinish = view(R.id.btnFinish);
    // Each include gets its own IncludedItemRadarBinding rooted at the include's id, so the inner
    // ids tvValue and tvUnit resolve within that block only. For example, layoutLimit.tvValue and
    // layoutSpeed.tvValue are different views.
    layoutLimit = new IncludedItemRadarBinding(component, view(R.id.layoutLimit));
    layoutList = view(R.id.layoutList);
    layoutMap = view(R.id.layoutMap);
    layoutSpeed = new IncludedItemRadarBinding(component, view(R.id.layoutSpeed));
    rvRadar = view(R.id.rvRadar);
    tvBrakingDistance = view(R.id.tvBrakingDistance);
    tvSpeedMap = view(R.id.tvSpeedMap);
    tvUnitMap = view(R.id.tvUnitMap);
  }
}
