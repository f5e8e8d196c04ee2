/*
 * A plain view binding for the all-menus screen. inflate builds the view tree, and the constructor
 * finds its single RecyclerView by id, which is null if the layout lacks that id.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.R;

/** Every menu with its sub-menus (layout fragment_all_menus). */
public final class FragmentAllMenusBinding implements ViewBinding {
  private final View rootView;
  public final RecyclerView recyclerView;

  private FragmentAllMenusBinding(View rootView) {
    this.rootView = rootView;
    recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAllMenusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params. Attaching is done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_menus, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentAllMenusBinding(root);
  }
}
