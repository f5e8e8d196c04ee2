/*
 * Binds the activity_base_tutorial_without_native layout, keeping only its root LinearLayout since
 * no child views are looked up. Callers either inflate, optionally attaching to a parent, or bind
 * a view already inflated; every path ends in the same cast.
 */
package com.renviren.android.radar.maps.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.base.R;

public final class ActivityBaseTutorialWithoutNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBaseTutorialWithoutNativeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTutorialWithoutNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTutorialWithoutNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below so the
    // choice stays with attachToParent.
    View root = inflater.inflate(R.layout.activity_base_tutorial_without_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTutorialWithoutNativeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in has any root type other than LinearLayout.
    return new ActivityBaseTutorialWithoutNativeBinding((LinearLayout) rootView);
  }
}
