/*
 * Binds activity_radar by pulling its views into four slots, treating the included toolbar as a
 * child binding and tracking a dirty mask for rebinds. Construction maps the slots, registers the
 * toolbar and calls invalidateAll to queue the first pass. executeBindings resets the mask and
 * runs the toolbar's pending work, since there are no expressions of its own. A toolbar change
 * reported through onFieldChange sets bit 1 so another pass is requested.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import com.renviren.android.radar.maps.app.R;

public class ActivityRadarBindingImpl extends ActivityRadarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Initially all bits are set; invalidateAll stores 2, a toolbar change gives 2 | 1 = 3, and
   * executeBindings returns it to 0.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  static {
    // Four slots: 0 for the root, 1 for the toolbar_custom include under it, and 2 and 3 for the
    // id lookups below. The casts in the private constructor depend on these positions.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] { "toolbar_custom" }, new int[] { 1 }, new int[] { R.layout.toolbar_custom });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
    sViewsWithIds.put(R.id.bottomAdContainer, 3);
  }
  
  public ActivityRadarBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }
  
  private ActivityRadarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Local field count 1 covers only the toolbar, the one field that onFieldChange handles.
    super(component, view, 1, (LinearLayout)bindings[3], (FragmentContainerView)bindings[2], (ToolbarCustomBinding)bindings[1]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(view);
    invalidateAll();
  }
  
  private boolean onChangeToolbar(ToolbarCustomBinding toolbarBinding, int fieldId) {
    // Only field id 0 sets the bit and returns true; other ids leave the mask untouched.
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the toolbar alone is enough to report true.
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (localFieldId != 0) ? false : onChangeToolbar((ToolbarCustomBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without keeping the value.
    return true;
  }
}
