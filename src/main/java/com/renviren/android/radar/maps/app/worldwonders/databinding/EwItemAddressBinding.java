/*
 * Wraps an address row. DataBindingUtil inflates the layout and creates the binding. The binding's
 * constructor fetches the one text view by its id, so addressText stays fixed for the binding's
 * life.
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

/** An address found by the search (layout ew_item_address). */
public class EwItemAddressBinding extends LayoutBinding {
  public final TextView addressText;

  public EwItemAddressBinding(DataBindingComponent component, View root) {
    super(component, root);
    addressText = view(R.id.addressText);
  }

  /**
   * With attach false the caller adds the row to parent later, for example a RecyclerView adapter,
   * while parent still supplies the layout parameters.
   */
  public static EwItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.ew_item_address, parent, attach);
  }
}
