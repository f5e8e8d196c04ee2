/*
 * Base for layouts that render the view model's selected wonder. setViewModel stores the model,
 * reads the selected content's current value once and passes it to the subclass's show, which
 * fills that subclass's own views. Later changes to the selection are not observed here, so a
 * refresh needs another setViewModel call.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent;
import wonders.WorldWondersViewModel;

/** A layout bound to the view model: it shows the selected wonder. */
public abstract class SelectedWonderBinding extends LayoutBinding {
  private WorldWondersViewModel viewModel;

  protected SelectedWonderBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public WorldWondersViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the view model's selected wonder. */
  public void setViewModel(WorldWondersViewModel viewModel) {
    this.viewModel = viewModel;
    // A null model or no selection yet leaves the views as they were.
    WwContent content = viewModel == null ? null : viewModel.getSelectedContent().getValue();
    if (content != null) show(content);
  }

  protected abstract void show(WwContent content);
}
