/*
 * Gives typed access to the views of the activity_radar layout: a bottom LinearLayout, a
 * FragmentContainerView and the included toolbar binding. Its static bind and inflate overloads
 * either attach to an existing view or inflate the layout. The forms without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms with a component.
 * Those forms pass R.layout.activity_radar to ViewDataBinding and cast the binding the library
 * returns.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.renviren.android.radar.maps.app.R;

public abstract class ActivityRadarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomAdContainer;
  
  @NonNull
  public final FragmentContainerView navHostFragment;
  
  @NonNull
  public final ToolbarCustomBinding toolbar;
  
  /**
   * Subclasses pass the slot count and the views already pulled from the hierarchy; here nothing
   * is looked up, only stored.
   */
  protected ActivityRadarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomAdContainer, FragmentContainerView navHostFragment, ToolbarCustomBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.bottomAdContainer = bottomAdContainer;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }
  
  @Deprecated
  public static ActivityRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view is expected to come from
    // activity_radar.
    return (ActivityRadarBinding)bind(component, view, R.layout.activity_radar);
  }
  
  public static ActivityRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_radar, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot go through as given; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return (ActivityRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_radar, null, false, component);
  }
}
