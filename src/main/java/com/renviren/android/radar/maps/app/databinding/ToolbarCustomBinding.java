/*
 * Binds the custom toolbar over an included root: a title and seven image buttons for back,
 * delete, history, list, maps, settings and share, each found once by id.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renviren.android.radar.maps.app.R;

/** The toolbar of RadarActivity and MainActivity (layout toolbar_custom, included). */
public class ToolbarCustomBinding extends LayoutBinding {
  public final ImageView btnBack;
  public final ImageView btnDelete;
  public final ImageView btnHistory;
  public final ImageView btnList;
  public final ImageView btnMaps;
  public final ImageView btnSettings;
  public final ImageView btnShare;
  public final TextView tvTitle;

  public ToolbarCustomBinding(DataBindingComponent component, View root) {
    super(component, root);
    // This is the only id here not named like its field, so a rename must change both the id and
    // this lookup.
    btnBack = view(R.id.btn_back);
    btnDelete = view(R.id.btnDelete);
    btnHistory = view(R.id.btnHistory);
    btnList = view(R.id.btnList);
    btnMaps = view(R.id.btnMaps);
    btnSettings = view(R.id.btnSettings);
    btnShare = view(R.id.btnShare);
    tvTitle = view(R.id.tvTitle);
  }
}
