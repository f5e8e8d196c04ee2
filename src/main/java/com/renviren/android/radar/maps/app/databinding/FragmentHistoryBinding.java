/*
 * Binds the history screen's views over a root inflated elsewhere: a list of trips, and a separate
 * no-data block with title and description texts. The binding only finds these views; it never
 * switches between them.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renviren.android.radar.maps.app.R;

/** The saved trips (layout fragment_history). */
public class FragmentHistoryBinding extends LayoutBinding {
  public final View layoutNoData;
  public final RecyclerView rvHistory;
  public final TextView tvNoHistoryDesc;
  public final TextView tvNoHistoryTitle;

  public FragmentHistoryBinding(DataBindingComponent component, View root) {
    super(component, root);
    layoutNoData = view(R.id.layoutNoData);
    rvHistory = view(R.id.rvHistory);
    tvNoHistoryDesc = view(R.id.tvNoHistoryDesc);
    tvNoHistoryTitle = view(R.id.tvNoHistoryTitle);
  }
}
