/*
 * Binds the fragment_base_tutorial_without_native layout to a wrapper that keeps just its root
 * LinearLayout. Inflation and binding are separate steps: inflate builds the tree and attaches it
 * only on request, then bind rejects null and casts, and getRoot returns that same view.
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

public final class FragmentBaseTutorialWithoutNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBaseTutorialWithoutNativeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTutorialWithoutNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTutorialWithoutNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the attach decision is made by the following if instead.
    View root = inflater.inflate(R.layout.fragment_base_tutorial_without_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTutorialWithoutNativeBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" since the NonNull annotation does no checking
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBaseTutorialWithoutNativeBinding((LinearLayout) rootView);
  }
}
