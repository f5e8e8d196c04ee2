/*
 * Lets hand-written classes act as a ViewDataBinding without generated binding code. Subclasses
 * call view in their constructors to fetch their views, and the empty overrides make every binding
 * step a no-op.
 */
package com.renviren.android.radar.maps.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Base of the hand-written bindings of layouts that bind no variables: the views are looked up by
 * id once, and there is nothing to execute.
 */
public abstract class LayoutBinding extends ViewDataBinding {
  protected LayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 0 is the number of observable local fields, which matches onFieldChange always returning
    // false. setRootTag lets DataBindingUtil.getBinding find this binding from the root.
    super(component, root, 0);
    setRootTag(root);
  }

  /** The view with this id: the root or one under it. */
  @SuppressWarnings("unchecked")
  protected <T extends View> T view(int id) {
    // ViewBindings.findChildViewById searches only the children, so the root is checked first; the
    // result is null when neither the root nor a child has the id.
    return getRoot().getId() == id ? (T) getRoot() : ViewBindings.findChildViewById(getRoot(), id);
  }

  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    // Always false, so executePendingBindings never has anything to run.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
