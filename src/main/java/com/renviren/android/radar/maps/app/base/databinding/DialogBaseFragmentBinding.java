/*
 * Binds the dialog_base_fragment layout: bind looks up eleven child views by ID under a
 * ConstraintLayout root and stores them in public final fields, failing if any is absent. Both
 * inflate overloads create the view tree and pass it to bind, so every binding instance holds a
 * complete set of non-null views. The lookups run in a fixed order inside a labeled block, and the
 * first missing ID ends the block and becomes the exception message.
 */
package com.renviren.android.radar.maps.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviren.android.radar.maps.app.base.R;

public final class DialogBaseFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the other fields are public so callers can reach the
   * child views directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgRoundBottomView;

  @NonNull
  public final ConstraintLayout bgRoundCenterView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView closeImageview;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final ImageView topImageview;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogBaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgRoundBottomView, @NonNull ConstraintLayout bgRoundCenterView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView closeImageview,
      @NonNull LinearLayout dialogLayout, @NonNull Button leftButton,
      @NonNull TextView messageTextview, @NonNull Button rightButton,
      @NonNull LinearLayout textLayout, @NonNull TextView titleTextview,
      @NonNull ImageView topImageview) {
    this.rootView = rootView;
    this.bgRoundBottomView = bgRoundBottomView;
    this.bgRoundCenterView = bgRoundCenterView;
    this.buttonLayout = buttonLayout;
    this.closeImageview = closeImageview;
    this.dialogLayout = dialogLayout;
    this.leftButton = leftButton;
    this.messageTextview = messageTextview;
    this.rightButton = rightButton;
    this.textLayout = textLayout;
    this.titleTextview = titleTextview;
    this.topImageview = topImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the ConstraintLayout root; attaching happens below
    // only if requested.
    View root = inflater.inflate(R.layout.dialog_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the view that was not found.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the exception
    // below; returning from inside it is the only successful exit.
    missingId: {
      // Lookups follow this order, so when several views are absent only the first one in the
      // order is reported.
      id = R.id.bg_round_bottom_view;
      View bgRoundBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bgRoundBottomView == null) {
        break missingId;
      }

      id = R.id.bg_round_center_view;
      ConstraintLayout bgRoundCenterView = ViewBindings.findChildViewById(rootView, id);
      if (bgRoundCenterView == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.close_imageview;
      ImageView closeImageview = ViewBindings.findChildViewById(rootView, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.top_imageview;
      ImageView topImageview = ViewBindings.findChildViewById(rootView, id);
      if (topImageview == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, and throws ClassCastException if
      // rootView itself is not a ConstraintLayout.
      return new DialogBaseFragmentBinding((ConstraintLayout) rootView, bgRoundBottomView,
          bgRoundCenterView, buttonLayout, closeImageview, dialogLayout, leftButton,
          messageTextview, rightButton, textLayout, titleTextview, topImageview);
    }
    // getResourceName gives the full name, for example package:id/close_imageview when
    // close_imageview was the first absent view, so the message reads "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
