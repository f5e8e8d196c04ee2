/*
 * Wraps a menu row of icon, title and arrow. The static inflate hands the layout to
 * DataBindingUtil, and the constructor fills the three final view fields from the root by id,
 * once.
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

/** A menu option: icon, title and arrow (layout ew_item_menu). */
public class EwItemMenuBinding extends LayoutBinding {
  /**
   * Nothing here sets an image or text, so the holder of the binding must apply each option's
   * icon, title and arrow.
   */
  public final ImageView ivIcon;
  public final TextView tvTitle;
  public final ImageView ivArrow;

  public EwItemMenuBinding(DataBindingComponent component, View root) {
    super(component, root);
    ivIcon = view(R.id.ivIcon);
    tvTitle = view(R.id.tvTitle);
    ivArrow = view(R.id.ivArrow);
  }

  /**
   * Pass attach false when a list adds the row itself; true attaches it to parent at once.
   */
  public static EwItemMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ew_item_menu, parent, attach);
  }
}
