/*
 * Exposes the home screen's toolbar and list. The toolbar is wrapped in its own
 * EwLayoutToolbarBinding, built over the toolbar view found in this layout and sharing the same
 * binding component.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;

/** Explore the world's menu (layout ew_fragment_home). */
public class EwFragmentHomeBinding extends LayoutBinding {
  public final EwLayoutToolbarBinding toolbar;
  public final RecyclerView recyclerView;

  public EwFragmentHomeBinding(DataBindingComponent component, View root) {
    super(component, root);
    // The toolbar's own views are looked up within that nested binding, not within this one.
    toolbar = new EwLayoutToolbarBinding(component, view(R.id.toolbar));
    recyclerView = view(R.id.recyclerView);
  }

  public static EwFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // When attach is true, the inflated root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.ew_fragment_home, parent, attach);
  }
}
