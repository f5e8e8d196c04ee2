/*
 * Binds a single story page, whose only named view is its image.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.R;

/** One story page (layout fragment_story_pager). */
public class FragmentStoryPagerBinding extends LayoutBinding {
  public final ImageView ivStory;

  public FragmentStoryPagerBinding(DataBindingComponent component, View root) {
    super(component, root);
    ivStory = view(R.id.ivStory);
  }

  /**
   * With attach false the root is left unattached but still gets its layout params from parent.
   */
  public static FragmentStoryPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_story_pager, parent, attach);
  }
}
