/*
 * Binds the classic home screen, which has a story RecyclerView and three buttons for maps, radar
 * and HUD. Each view is found by id after the base class has set up the root.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.R;

/** The classic home: story strip and the maps, radar and HUD buttons (layout fragment_main). */
public class FragmentMainBinding extends LayoutBinding {
  /**
   * Null when the layout has no rvStory id, as with every field here.
   */
  public final RecyclerView rvStory;
  public final View btnHUD;
  public final View btnMaps;
  public final View btnRadar;

  public FragmentMainBinding(DataBindingComponent component, View root) {
    super(component, root);
    rvStory = view(R.id.rvStory);
    btnHUD = view(R.id.btnHUD);
    btnMaps = view(R.id.btnMaps);
    btnRadar = view(R.id.btnRadar);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // With attach true the root joins parent at once, and parent also supplies the root's layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_main, parent, attach);
  }
}
