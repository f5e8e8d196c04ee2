/*
 * A view binding for one row of the all-menus list: the menu title and a nested RecyclerView for
 * its sub-menus.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.R;

/** A menu: its name over its sub-menus (layout item_all_menu). */
public final class ItemAllMenuBinding implements ViewBinding {
  private final View rootView;
  public final TextView title;
  public final RecyclerView recyclerView;

  private ItemAllMenuBinding(View rootView) {
    this.rootView = rootView;
    title = rootView.findViewById(R.id.title);
    recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A RecyclerView holder must pass attachToParent false, because the RecyclerView adds the row
   * itself; parent then only supplies layout params.
   */
  public static ItemAllMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_menu, parent, false);
    if (attachToParent) parent.addView(root);
    return new ItemAllMenuBinding(root);
  }
}
