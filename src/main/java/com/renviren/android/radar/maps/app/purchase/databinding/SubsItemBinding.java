package com.renviren.android.radar.maps.app.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviren.android.radar.maps.app.purchase.R;

/**
 * Binding for subs_item. All six child views are required, so a constructed instance never holds a
 * null field.
 */
public final class SubsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView subsItemBadge;

  @NonNull
  public final CardView subsItemCard;

  @NonNull
  public final ImageView subsItemGift;

  @NonNull
  public final ImageView subsItemMark;

  @NonNull
  public final TextView subsItemName;

  @NonNull
  public final TextView subsItemPrice;

  private SubsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView subsItemBadge,
      @NonNull CardView subsItemCard, @NonNull ImageView subsItemGift,
      @NonNull ImageView subsItemMark, @NonNull TextView subsItemName,
      @NonNull TextView subsItemPrice) {
    this.rootView = rootView;
    this.subsItemBadge = subsItemBadge;
    this.subsItemCard = subsItemCard;
    this.subsItemGift = subsItemGift;
    this.subsItemMark = subsItemMark;
    this.subsItemName = subsItemName;
    this.subsItemPrice = subsItemPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Create a new instance of SubsItemBinding for given rootView.
   * @param rootView The root view of layout subs_item.xml
   * @return The new instance of this class
   */
  @NonNull
  public static SubsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, so a missing one can be reported
    int id = R.id.subs_item_badge;
    ImageView subsItemBadge = ViewBindings.findChildViewById(rootView, id);

    // Each lookup runs only after the previous one succeeded, in the order badge, card, gift,
    // mark, name, price. The first missing view stops the chain and leaves its id in id.
    if (subsItemBadge != null) {
      id = R.id.subs_item_card;
      CardView subsItemCard = ViewBindings.findChildViewById(rootView, id);

      if (subsItemCard != null) {
        id = R.id.subs_item_gift;
        ImageView subsItemGift = ViewBindings.findChildViewById(rootView, id);

        if (subsItemGift != null) {
          id = R.id.subs_item_mark;
          ImageView subsItemMark = ViewBindings.findChildViewById(rootView, id);

          if (subsItemMark != null) {
            id = R.id.subs_item_name;
            TextView subsItemName = ViewBindings.findChildViewById(rootView, id);

            if (subsItemName != null) {
              id = R.id.subs_item_price;
              TextView subsItemPrice = ViewBindings.findChildViewById(rootView, id);

              if (subsItemPrice != null) {
                // The root must be a FrameLayout, or this throws ClassCastException.
                return new SubsItemBinding((FrameLayout) rootView, subsItemBadge, subsItemCard, subsItemGift, subsItemMark, subsItemName, subsItemPrice);
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. The message names just the first missing
    // view, even if later ones are also absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Create a new instance of SubsItemBinding by inflating layout subs_item.xml.
   * @param inflater The LayoutInflater object to inflate layout subs_item.xml.
   * @return The new instance of this class
   */
  @NonNull
  public static SubsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new instance of SubsItemBinding by inflating layout subs_item.xml.
   * @param inflater The LayoutInflater object to inflate layout subs_item.xml.
   * @param parent The parent ViewGroup of the inflated layout.
   * @param attachToParent whether to attach inflated layout to its parent.
   * @return The new instance of this class
   */
  @NonNull
  public static SubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent. A non-null parent still supplies layout params.
    View rootView = inflater.inflate(R.layout.subs_item, parent, false);

    // The parent must be non-null whenever attachToParent is true, or this throws
    // NullPointerException.
    if (attachToParent) parent.addView(rootView);

    return bind(rootView);
  }
}
