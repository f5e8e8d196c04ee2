/*
 * Wraps the world-wonders toolbar and takes titleText from its root by id. WwFragmentHomeBinding
 * builds one of these around its included toolbar view.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;

/** A module toolbar: its title (layout ww_layout_toolbar). */
public class WwLayoutToolbarBinding extends LayoutBinding {
  public final TextView titleText;

  public WwLayoutToolbarBinding(DataBindingComponent component, View root) {
    super(component, root);
    titleText = view(R.id.titleText);
  }

  /**
   * For a toolbar inflated on its own rather than included in another layout.
   */
  public static WwLayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_layout_toolbar, parent, attach);
  }
}
