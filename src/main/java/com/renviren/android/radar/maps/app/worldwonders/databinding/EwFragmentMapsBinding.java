/*
 * Exposes the search view and results list of the maps layout. An instance comes from inflate,
 * which uses DataBindingUtil, or from the constructor with a root that is already inflated. Both
 * fields are set once in the constructor.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;

/** The map with the address search and its results (layout ew_fragment_maps). */
public class EwFragmentMapsBinding extends LayoutBinding {
  public final SearchView searchView;
  public final RecyclerView recyclerView;

  public EwFragmentMapsBinding(DataBindingComponent component, View root) {
    super(component, root);
    // The SearchView is the androidx.appcompat widget, not android.widget.SearchView, so the
    // layout must declare that class.
    searchView = view(R.id.searchView);
    recyclerView = view(R.id.recyclerView);
  }

  public static EwFragmentMapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // When attach is true, the inflated root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.ew_fragment_maps, parent, attach);
  }
}
