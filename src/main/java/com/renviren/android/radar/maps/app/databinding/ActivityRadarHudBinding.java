/*
 * Holds the views of the head-up display layout, each looked up once by id when the binding is
 * built over its root. Callers write speed, limit, distances, date and trip duration straight into
 * these fields, because the layout binds no variables. A field is null when its id is missing from
 * the inflated layout.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.renviren.android.radar.maps.app.R;

/** The head-up display (layout activity_radar_hud). */
public class ActivityRadarHudBinding extends LayoutBinding {
  public final ImageView ivHud;
  public final View layoutLimit;
  public final TextView tvBrakingDistance;
  public final TextView tvBrakingUnit;
  public final TextView tvDate;
  public final TextView tvNextRadarDistance;
  public final TextView tvNextRadarUnit;
  public final TextView tvSpeed;
  public final TextView tvSpeedLimit;
  public final TextView tvTripDuration;

  public ActivityRadarHudBinding(DataBindingComponent component, View root) {
    super(component, root);
    ivHud = view(R.id.ivHud);
    layoutLimit = view(R.id.layoutLimit);
    tvBrakingDistance = view(R.id.tvBrakingDistance);
    tvBrakingUnit = view(R.id.tvBrakingUnit);
    tvDate = view(R.id.tvDate);
    tvNextRadarDistance = view(R.id.tvNextRadarDistance);
    tvNextRadarUnit = view(R.id.tvNextRadarUnit);
    tvSpeed = view(R.id.tvSpeed);
    tvSpeedLimit = view(R.id.tvSpeedLimit);
    tvTripDuration = view(R.id.tvTripDuration);
  }

  /**
   * Inflated with no parent and not attached, so the root's layout_ attributes are ignored and the
   * caller must attach the root itself.
   */
  public static ActivityRadarHudBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_radar_hud, null, false);
  }
}
