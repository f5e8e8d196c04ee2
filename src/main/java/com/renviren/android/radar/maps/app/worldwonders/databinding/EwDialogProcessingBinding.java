/*
 * Exposes the message view of the processing dialog. Get an instance from inflate, which goes
 * through DataBindingUtil, or from the constructor with a root that is already inflated.
 */
package com.renviren.android.radar.maps.app.worldwonders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.databinding.LayoutBinding;
import com.renviren.android.radar.maps.app.worldwonders.R;

/** The wait while a random place is picked (layout ew_dialog_processing). */
public class EwDialogProcessingBinding extends LayoutBinding {
  public final TextView message;

  public EwDialogProcessingBinding(DataBindingComponent component, View root) {
    super(component, root);
    // The id comes from the worldwonders R and must exist in ew_dialog_processing.
    message = view(R.id.message);
  }

  public static EwDialogProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // When attach is true, the inflated root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.ew_dialog_processing, parent, attach);
  }
}
