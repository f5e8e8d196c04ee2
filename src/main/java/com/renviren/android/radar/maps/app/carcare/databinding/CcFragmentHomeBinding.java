/*
 * Binds the car care home layout and holds its category RecyclerView, which is looked up once in
 * the constructor. inflate builds the binding through DataBindingUtil.
 */
package com.renviren.android.radar.maps.app.carcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.carcare.R;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;

/** Car care's categories (layout cc_fragment_home). */
public class CcFragmentHomeBinding extends LayoutBinding {
  public final RecyclerView recyclerView;

  public CcFragmentHomeBinding(DataBindingComponent component, View root) {
    super(component, root);
    recyclerView = view(R.id.recyclerView);
  }

  public static CcFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // With attach false, the root comes back unattached for the caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.cc_fragment_home, parent, attach);
  }
}
