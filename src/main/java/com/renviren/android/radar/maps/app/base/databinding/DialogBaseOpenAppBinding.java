/*
 * Wraps the root LinearLayout of dialog_base_open_app with no child views bound; inflate creates
 * the view and bind null-checks and casts it, so getRoot returns exactly the view given to bind.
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

public final class DialogBaseOpenAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBaseOpenAppBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching means the root's layout parameters are built for that
    // parent even when it is never added.
    View root = inflater.inflate(R.layout.dialog_base_open_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseOpenAppBinding bind(@NonNull View rootView) {
    // Runs even though the parameter is annotated NonNull, because the annotation does not stop a
    // null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBaseOpenAppBinding((LinearLayout) rootView);
  }
}
