/*
 * A view binding for a sub-menu row that holds just its title text.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.R;

/** A sub-menu: its name (layout item_sub_menu). */
public final class ItemSubMenuBinding implements ViewBinding {
  private final View rootView;
  public final TextView title;

  /**
   * ItemAllMenuBinding uses the same id, title, but each binding searches only its own inflated
   * tree.
   */
  private ItemSubMenuBinding(View rootView) {
    this.rootView = rootView;
    title = rootView.findViewById(R.id.title);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSubMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_menu, parent, false);
    if (attachToParent) parent.addView(root);
    return new ItemSubMenuBinding(root);
  }
}
