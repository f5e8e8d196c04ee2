package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent;
import wonders.WorldWondersViewModel;

/** The selected wonder's picture, full size (layout ww_dialog_landmark_image). */
public class WwDialogLandmarkImageBinding extends LayoutBinding {
  public final ImageView image;

  public WwDialogLandmarkImageBinding(DataBindingComponent component, View root) {
    super(component, root);
    image = view(R.id.image);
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
    image.setImageResource(content.getImageResId());
  }

  public static WwDialogLandmarkImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_dialog_landmark_image, parent, attach);
  }
}
