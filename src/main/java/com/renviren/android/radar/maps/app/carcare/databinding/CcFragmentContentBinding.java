/*
 * Binds one content's screen: setContent stores the Content and copies its title and text into the
 * two views straight away.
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

/** A content: its title and text, bound from the content variable (layout cc_fragment_content). */
public class CcFragmentContentBinding extends LayoutBinding {
  public final TextView text;
  public final TextView title;
  private Content content;

  public CcFragmentContentBinding(DataBindingComponent component, View root) {
    super(component, root);
    text = view(R.id.text);
    title = view(R.id.title);
  }

  public Content getContent() {
    // Returns the last value given to setContent, or null before any.
    return content;
  }

  public void setContent(Content content) {
    this.content = content;
    // A null content clears both views instead of keeping the old text.
    title.setText(content == null ? null : content.getTitle());
    text.setText(content == null ? null : content.getText());
  }

  public static CcFragmentContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // attach decides whether the inflated root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.cc_fragment_content, parent, attach);
  }
}
