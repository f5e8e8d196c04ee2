/*
 * Wraps the home screen: a nested toolbar binding above two lists, one for continents and one for
 * their wonders. The constructor wraps the included toolbar's root in a WwLayoutToolbarBinding
 * rather than inflating it again. As a result, titleText refers to the view already on screen.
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

/** World wonders: the continents over their wonders (layout ww_fragment_home). */
public class WwFragmentHomeBinding extends LayoutBinding {
  public final WwLayoutToolbarBinding toolbar;
  public final RecyclerView recyclerViewContinents;
  public final RecyclerView recyclerViewContents;

  public WwFragmentHomeBinding(DataBindingComponent component, View root) {
    super(component, root);
    // Passes the same component to the nested binding, and passes its root as the view the
    // toolbar's constructor looks up titleText in.
    toolbar = new WwLayoutToolbarBinding(component, view(R.id.toolbar));
    recyclerViewContinents = view(R.id.recyclerViewContinents);
    recyclerViewContents = view(R.id.recyclerViewContents);
  }

  public static WwFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_fragment_home, parent, attach);
  }
}
