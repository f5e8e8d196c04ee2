/*
 * Binds one category row: setItem stores the Category and pushes its name and picture into the
 * views at once.
 */
package com.renviren.android.radar.maps.app.carcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.carcare.R;
import com.renviren.android.radar.maps.app.carcare.data.model.Category;
import com.renviren.android.radar.maps.app.databinding.LayoutBinding;

/** A category row: its picture and name, bound from the item variable (layout cc_item_category). */
public class CcItemCategoryBinding extends LayoutBinding {
  public final ImageView image;
  public final TextView name;
  private Category item;

  public CcItemCategoryBinding(DataBindingComponent component, View root) {
    super(component, root);
    image = view(R.id.image);
    name = view(R.id.name);
  }

  /**
   * Returns the last setItem value, or null before the first call.
   */
  public Category getItem() {
    return item;
  }

  public void setItem(Category item) {
    this.item = item;
    // A null item clears the name.
    name.setText(item == null ? null : item.getName());
    Integer imageRes = item == null ? null : item.getImageRes();
    // Both a null item and a category without an image resource show ic_list. A non-null Integer
    // is unboxed to its id.
    image.setImageResource(imageRes == null ? R.drawable.ic_list : imageRes);
  }

  public static CcItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // With attach false, adding the row to parent is left to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.cc_item_category, parent, attach);
  }
}
