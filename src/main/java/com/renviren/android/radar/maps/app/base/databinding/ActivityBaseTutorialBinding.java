/*
 * Holds the root LinearLayout of activity_base_tutorial for callers that need it through getRoot.
 * The one-argument inflate passes a null parent and no attach, the three-argument one inflates and
 * then optionally attaches, and both hand the view to bind.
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

public final class ActivityBaseTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBaseTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTutorialBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBaseTutorialBinding((LinearLayout) rootView);
  }
}
