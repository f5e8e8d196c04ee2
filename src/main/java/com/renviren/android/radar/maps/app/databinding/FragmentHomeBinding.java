/*
 * A view binding for the home screen with two RecyclerViews, one for stories and one for the menu
 * grid. inflate creates the tree, and the private constructor looks both up by id once, so the
 * fields stay fixed for the binding's life.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.R;

/** The newer home: the story strip over the menu grid (layout fragment_home). */
public final class FragmentHomeBinding implements ViewBinding {
  private final View rootView;
  public final RecyclerView storyRecycler;
  public final RecyclerView homeMenuRecycler;

  private FragmentHomeBinding(View rootView) {
    this.rootView = rootView;
    storyRecycler = rootView.findViewById(R.id.storyRecycler);
    homeMenuRecycler = rootView.findViewById(R.id.homeMenuRecycler);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView appends the root as parent's last child; with attachToParent false the caller must
    // add getRoot() itself.
    if (attachToParent) parent.addView(root);
    return new FragmentHomeBinding(root);
  }
}
