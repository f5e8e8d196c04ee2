/*
 * Holds typed references to the views of the activity_main layout: a bottom LinearLayout, a
 * FragmentContainerView, an included toolbar binding and a wrapping FrameLayout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes a component. That overload hands
 * R.layout.activity_main to ViewDataBinding and casts the result, so the data binding library
 * picks the concrete subclass from the layout id.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.renviren.android.radar.maps.app.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomAdContainer;
  
  @NonNull
  public final FragmentContainerView navHostFragment;
  
  @NonNull
  public final ToolbarCustomBinding toolbar;
  
  @NonNull
  public final FrameLayout wrapperBottomAdContainer;
  
  /**
   * localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, which it reserves for the included toolbar.
   */
  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomAdContainer, FragmentContainerView navHostFragment, ToolbarCustomBinding toolbar, FrameLayout wrapperBottomAdContainer) {
    super(bindingComponent, root, localFieldCount);
    this.bottomAdContainer = bottomAdContainer;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.wrapperBottomAdContainer = wrapperBottomAdContainer;
  }
  
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_main hierarchy, because the library builds the
    // binding from the layout id given here.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
  
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so the returned
    // root view is not attached to any container.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
