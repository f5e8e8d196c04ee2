/*
 * Binds the three HUD style buttons of the HUD menu. The binding only finds them by id and leaves
 * click handling to its caller.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.R;

/** The three HUD styles (layout fragment_hud_menu). */
public class FragmentHudMenuBinding extends LayoutBinding {
  public final View btnHud1;
  public final View btnHud2;
  public final View btnHud3;

  public FragmentHudMenuBinding(DataBindingComponent component, View root) {
    super(component, root);
    btnHud1 = view(R.id.btnHud1);
    btnHud2 = view(R.id.btnHud2);
    btnHud3 = view(R.id.btnHud3);
  }

  public static FragmentHudMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // DataBindingUtil picks the binding for this layout, and the result is cast to this class from
    // the return type, so the layout must map to this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_hud_menu, parent, attach);
  }
}
