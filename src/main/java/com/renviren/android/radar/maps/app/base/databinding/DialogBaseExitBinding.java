/*
 * Wraps the root LinearLayout of dialog_base_exit; inflate builds the view from the layout and
 * bind checks it for null and casts it.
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

public final class DialogBaseExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBaseExitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the caller must add the
    // root to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_exit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseExitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Holds the exact view passed in; no child lookups are done.
    return new DialogBaseExitBinding((LinearLayout) rootView);
  }
}
