/*
 * Wraps one wonder row of the home list. The constructor fetches its picture, name and location
 * views by id, and setContent copies those three values from a WwContent. ContentAdapter calls
 * setContent on every bind, so a recycled row is fully overwritten each time.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent;

/** A wonder: its picture, name and place (layout ww_item_content). */
public class WwItemContentBinding extends LayoutBinding {
  public final ImageView image;
  public final TextView name;
  public final TextView location;

  public WwItemContentBinding(DataBindingComponent component, View root) {
    super(component, root);
    image = view(R.id.image);
    name = view(R.id.name);
    location = view(R.id.location);
  }

  /**
   * There is no null check: a null content throws at the first getter.
   */
  public void setContent(WwContent content) {
    image.setImageResource(content.getImageResId());
    name.setText(content.getLandmark());
    location.setText(content.getLocation());
  }

  public static WwItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_item_content, parent, attach);
  }
}
