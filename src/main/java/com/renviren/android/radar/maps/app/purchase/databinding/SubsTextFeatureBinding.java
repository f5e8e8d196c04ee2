package com.renviren.android.radar.maps.app.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.purchase.R;

/**
 * Binding for subs_text_feature, whose root is itself a TextView, so callers use getRoot() to
 * reach the text.
 */
public final class SubsTextFeatureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SubsTextFeatureBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  /**
   * Create a new instance of SubsTextFeatureBinding for given rootView.
   * @param rootView The root view of layout subs_text_feature.xml
   * @return The new instance of this class
   */
  @NonNull
  public static SubsTextFeatureBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new SubsTextFeatureBinding((TextView) rootView);
  }

  /**
   * Create a new instance of SubsTextFeatureBinding by inflating layout subs_text_feature.xml.
   * @param inflater The LayoutInflater object to inflate layout subs_text_feature.xml.
   * @return The new instance of this class
   */
  @NonNull
  public static SubsTextFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new instance of SubsTextFeatureBinding by inflating layout subs_text_feature.xml.
   * @param inflater The LayoutInflater object to inflate layout subs_text_feature.xml.
   * @param parent The parent ViewGroup of the inflated layout.
   * @param attachToParent whether to attach inflated layout to its parent.
   * @return The new instance of this class
   */
  @NonNull
  public static SubsTextFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent. A non-null parent still supplies layout params.
    View rootView = inflater.inflate(R.layout.subs_text_feature, parent, false);

    // The parent must be non-null whenever attachToParent is true, or this throws
    // NullPointerException.
    if (attachToParent) parent.addView(rootView);

    return bind(rootView);
  }
}
