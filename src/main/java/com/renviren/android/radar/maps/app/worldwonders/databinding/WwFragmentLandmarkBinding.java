/*
 * Wraps a wonder's detail screen. The constructor fetches eight views by id. show is reached
 * through the base's setViewModel and writes the selected wonder's picture, name, location and
 * explanation. Nothing in this class fills mapLayout or nameLayout, or wires btnViewOnMap or
 * btnClose, so the screen holding the binding does that.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.worldwonders.R;
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent;

/** A wonder's screen: picture, name, place, map and explanation (layout ww_fragment_landmark). */
public class WwFragmentLandmarkBinding extends SelectedWonderBinding {
  public final ImageView landmarkImage;
  public final LinearLayout nameLayout;
  public final TextView landmarkName;
  public final TextView locationText;
  public final FrameLayout mapLayout;
  public final TextView explanationTextV;
  public final Button btnViewOnMap;
  public final ImageView btnClose;

  public WwFragmentLandmarkBinding(DataBindingComponent component, View root) {
    super(component, root);
    landmarkImage = view(R.id.landmarkImage);
    nameLayout = view(R.id.nameLayout);
    landmarkName = view(R.id.landmarkName);
    locationText = view(R.id.locationText);
    mapLayout = view(R.id.mapLayout);
    explanationTextV = view(R.id.explanationTextV);
    btnViewOnMap = view(R.id.btnViewOnMap);
    btnClose = view(R.id.btnClose);
  }

  @Override
  protected void show(WwContent content) {
    // Called only with non-null content. All four views are overwritten, so showing a second
    // wonder leaves nothing of the first.
    landmarkImage.setImageResource(content.getImageResId());
    landmarkName.setText(content.getLandmark());
    locationText.setText(content.getLocation());
    explanationTextV.setText(content.getExplanation());
  }

  public static WwFragmentLandmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_fragment_landmark, parent, attach);
  }
}
