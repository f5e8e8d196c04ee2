/*
 * Binds the included trip brief: texts for date, start time, duration, distance, average speed and
 * maximum speed, plus a divider view.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renviren.android.radar.maps.app.R;

/** A trip's summary (layout included_item_brief, included). */
public class IncludedItemBriefBinding extends LayoutBinding {
  public final TextView averageSpeed;
  public final TextView date;
  public final TextView distance;
  public final View divider;
  public final TextView duration;
  public final TextView maxSpeed;
  public final TextView startTime;

  /**
   * root is the include found by the outer binding, and every lookup here searches under it only.
   */
  public IncludedItemBriefBinding(DataBindingComponent component, View root) {
    super(component, root);
    averageSpeed = view(R.id.averageSpeed);
    date = view(R.id.date);
    distance = view(R.id.distance);
    divider = view(R.id.divider);
    duration = view(R.id.duration);
    maxSpeed = view(R.id.maxSpeed);
    startTime = view(R.id.startTime);
  }
}
