package com.renviren.android.radar.maps.app.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.android.radar.maps.app.purchase.R;

/**
 * Binding for subs_layout_comment_page. It holds only the root LinearLayout and exposes no child
 * views.
 */
public final class SubsLayoutCommentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubsLayoutCommentPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create a new instance of SubsLayoutCommentPageBinding for given rootView.
   * @param rootView The root view of layout subs_layout_comment_page.xml
   * @return The new instance of this class
   */
  @NonNull
  public static SubsLayoutCommentPageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SubsLayoutCommentPageBinding((LinearLayout) rootView);
  }

  /**
   * Create a new instance of SubsLayoutCommentPageBinding by inflating layout subs_layout_comment_page.xml.
   * @param inflater The LayoutInflater object to inflate layout subs_layout_comment_page.xml.
   * @return The new instance of this class
   */
  @NonNull
  public static SubsLayoutCommentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new instance of SubsLayoutCommentPageBinding by inflating layout subs_layout_comment_page.xml.
   * @param inflater The LayoutInflater object to inflate layout subs_layout_comment_page.xml.
   * @param parent The parent ViewGroup of the inflated layout.
   * @param attachToParent whether to attach inflated layout to its parent.
   * @return The new instance of this class
   */
  @NonNull
  public static SubsLayoutCommentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent. A non-null parent still supplies layout params.
    View rootView = inflater.inflate(R.layout.subs_layout_comment_page, parent, false);

    // The parent must be non-null whenever attachToParent is true, or this throws
    // NullPointerException.
    if (attachToParent) parent.addView(rootView);

    return bind(rootView);
  }
}
