/*
 * Binds cc_fragment_category_contents and holds its RecyclerView. inflate creates the binding
 * through DataBindingUtil, and the constructor looks up the view once.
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

/** A category's contents (layout cc_fragment_category_contents). */
public class CcFragmentCategoryContentsBinding extends LayoutBinding {
  public final RecyclerView recyclerView;

  public CcFragmentCategoryContentsBinding(DataBindingComponent component, View root) {
    super(component, root);
    recyclerView = view(R.id.recyclerView);
  }

  public static CcFragmentCategoryContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // attach decides whether the root is added to parent; with false, the caller adds it.
    return DataBindingUtil.inflate(inflater, R.layout.cc_fragment_category_contents, parent, attach);
  }
}
