/*
 * Binds activity_main by mapping its inflated views into numbered slots, wiring the included
 * toolbar in as a child binding, and tracking a bit mask that decides when a rebind is due. The
 * constructor fills the slots through mapBindings, registers the toolbar and ends with
 * invalidateAll, which schedules the first pass. executeBindings then clears the mask and runs the
 * toolbar's own pending bindings, because this class evaluates no expressions itself. Toolbar
 * changes arrive through onFieldChange and set a bit, so another pass is requested.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import com.renviren.android.radar.maps.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set, so the binding counts as pending at once. invalidateAll narrows it
   * to 2, a toolbar change ORs in 1 (2 | 1 = 3), and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  static {
    // Five slots: 0 is the root LinearLayout, 1 is the toolbar_custom include declared under the
    // root, and 2 to 4 are the views found by id below. These indices must match the casts in the
    // private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] { "toolbar_custom" }, new int[] { 1 }, new int[] { R.layout.toolbar_custom });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
    sViewsWithIds.put(R.id.wrapperBottomAdContainer, 3);
    sViewsWithIds.put(R.id.bottomAdContainer, 4);
  }
  
  public ActivityMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
  }
  
  private ActivityMainBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // The 1 reserves local field 0 for the toolbar, which is the only id that onFieldChange reacts
    // to.
    super(component, view, 1, (LinearLayout)bindings[4], (FragmentContainerView)bindings[2], (ToolbarCustomBinding)bindings[1], (FrameLayout)bindings[3]);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Clears the root's tag so it no longer carries the layout marker left from inflation.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(view);
    invalidateAll();
  }
  
  private boolean onChangeToolbar(ToolbarCustomBinding toolbarBinding, int fieldId) {
    // Only field id 0 from the toolbar marks this binding dirty; any other id returns false and
    // triggers no rebind.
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
    // A pending toolbar also counts, so the check is true even when this mask is 0.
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
    // Accepts any id and stores nothing, so callers always get true.
    return true;
  }
}
