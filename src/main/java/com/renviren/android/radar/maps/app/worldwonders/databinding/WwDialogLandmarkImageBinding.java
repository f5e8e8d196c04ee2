/*
 * Shows the selected wonder's picture in a dialog layout. The base's setViewModel calls show with
 * the current content, which puts that content's image resource into the single image view.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.worldwonders.R;
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent;

/** The selected wonder's picture, full size (layout ww_dialog_landmark_image). */
public class WwDialogLandmarkImageBinding extends SelectedWonderBinding {
  /**
   * Set in the constructor, before any show call can reach it.
   */
  public final ImageView image;

  public WwDialogLandmarkImageBinding(DataBindingComponent component, View root) {
    super(component, root);
    image = view(R.id.image);
  }

  @Override
  protected void show(WwContent content) {
    // Reached only with non-null content, since the base checks for null before calling show.
    image.setImageResource(content.getImageResId());
  }

  public static WwDialogLandmarkImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_dialog_landmark_image, parent, attach);
  }
}
