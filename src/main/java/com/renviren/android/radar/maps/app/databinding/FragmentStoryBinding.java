/*
 * Binds the stories screen: a ViewPager2 of story pages, a progress bar, the story title and a
 * continue button, each found once by id.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.R;

/** The stories (layout fragment_story). */
public class FragmentStoryBinding extends LayoutBinding {
  public final View btnContinue;
  public final ProgressBar progressBar;
  public final TextView tvStoryTitle;
  /**
   * A ViewPager2 shows no pages until the caller sets an adapter on it.
   */
  public final ViewPager2 viewPager;

  public FragmentStoryBinding(DataBindingComponent component, View root) {
    super(component, root);
    btnContinue = view(R.id.btnContinue);
    progressBar = view(R.id.progressBar);
    tvStoryTitle = view(R.id.tvStoryTitle);
    viewPager = view(R.id.viewPager);
  }

  public static FragmentStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_story, parent, attach);
  }
}
