/*
 * Wraps the explore toolbar layout. The static inflate creates the binding through
 * DataBindingUtil, and the constructor takes tvTitle from the root by its id.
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

/** Explore the world's toolbar: its title (layout ew_layout_toolbar). */
public class EwLayoutToolbarBinding extends LayoutBinding {
  /**
   * Nothing in this class writes the title, so its text comes from whoever holds the binding.
   */
  public final TextView tvTitle;

  public EwLayoutToolbarBinding(DataBindingComponent component, View root) {
    super(component, root);
    tvTitle = view(R.id.tvTitle);
  }

  public static EwLayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ew_layout_toolbar, parent, attach);
  }
}
