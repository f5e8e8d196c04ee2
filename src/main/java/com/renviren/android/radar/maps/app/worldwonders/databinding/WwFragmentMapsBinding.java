package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent;
import wonders.WorldWondersViewModel;

/** A wonder on the map, its name over it (layout ww_fragment_maps). */
public class WwFragmentMapsBinding extends LayoutBinding {
  public final LinearLayout landmarkLayout;
  public final TextView landmarkName;

  public WwFragmentMapsBinding(DataBindingComponent component, View root) {
    super(component, root);
    landmarkLayout = view(R.id.landmarkLayout);
    landmarkName = view(R.id.landmarkName);
  }

  private WorldWondersViewModel viewModel;

  public WorldWondersViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the view model's selected wonder. */
  public void setViewModel(WorldWondersViewModel viewModel) {
    this.viewModel = viewModel;
    WwContent content = viewModel == null ? null : viewModel.getSelectedContent().getValue();
    if (content == null) return;
    landmarkName.setText(content.getLandmark());
  }

  public static WwFragmentMapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_fragment_maps, parent, attach);
  }
}
