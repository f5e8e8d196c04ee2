/*
 * Binds one content row: setItem stores the Content and shows only its title.
 */
package com.renviren.android.radar.maps.app.carcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.carcare.R;
import com.renviren.android.radar.maps.app.carcare.data.model.Content;
import com.renviren.android.radar.maps.app.databinding.LayoutBinding;

/** A content row: its title, bound from the item variable (layout cc_item_category_content). */
public class CcItemCategoryContentBinding extends LayoutBinding {
  public final TextView title;
  private Content item;

  public CcItemCategoryContentBinding(DataBindingComponent component, View root) {
    super(component, root);
    // Looked up once, in the constructor.
    title = view(R.id.title);
  }

  public Content getItem() {
    // Returns the last setItem value, or null before any.
    return item;
  }

  public void setItem(Content item) {
    this.item = item;
    // A null item clears the title. The content's text is not shown in this row.
    title.setText(item == null ? null : item.getTitle());
  }

  public static CcItemCategoryContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // attach controls whether the inflated row is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.cc_item_category_content, parent, attach);
  }
}
