/*
 * Wraps one continent chip. setContinent shows the continent's name. setLifecycleOwner starts
 * observing the view model's selected continent and marks the root selected while that continent
 * is this chip's. The view model must be set before the lifecycle owner, because observation
 * starts only if both are present at that call.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;
import geography.Continent;
import wonders.WorldWondersViewModel;

/** A continent: its name, marked while it is the view model's selected one (layout ww_item_continent). */
public class WwItemContinentBinding extends LayoutBinding {
  public final TextView name;

  public WwItemContinentBinding(DataBindingComponent component, View root) {
    super(component, root);
    name = view(R.id.name);
  }

  private Continent continent;
  private WorldWondersViewModel viewModel;

  public Continent getContinent() {
    return continent;
  }

  public WorldWondersViewModel getViewModel() {
    return viewModel;
  }

  public void setContinent(Continent continent) {
    this.continent = continent;
    // A null continent keeps the previous name on screen, though the field becomes null.
    if (continent != null) name.setText(continent.getNameRes());
  }

  public void setViewModel(WorldWondersViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    if (owner != null && viewModel != null) {
      // The comparison is by reference, so the selected value must be the very same Continent
      // instance. The lambda reads the continent field on each change, so a later setContinent
      // takes effect without observing again.
      viewModel.getSelectedContinent().observe(owner, selected -> getRoot().setSelected(selected == continent));
    }
  }

  public static WwItemContinentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ww_item_continent, parent, attach);
  }
}
