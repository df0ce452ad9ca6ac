/*
 * Concrete binding for layout_error_state, whose only tracked view is the root LinearLayout. One
 * observable slot is declared, and onFieldChange routes slot 0 to a handler that marks bit 0x1.
 * setViewModelBase only stores the reference, and executeBindings clears the dirty bits without
 * touching any view. Dirty state is one long guarded by this instance's monitor.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mvvm.ViewModelBase;

public class LayoutErrorStateBindingImpl extends LayoutErrorStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout mboundView0;

  public LayoutErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the tagged views of the root into an array of length 1, where index 0
    // is the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "null" bit from the mapping below, which stands for a full rebind rather than
        // a change to the model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37: variable id of viewModelBase
    if (37 == variableId) {
      setViewModelBase((ViewModelBase) variable);
    }
    else {
      // Any other id leaves the binding untouched and returns false, so a caller can tell the
      // variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModelBase(@Nullable ViewModelBase ViewModelBase) {
    this.mViewModelBase = ViewModelBase;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBase((ViewModelBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBase(ViewModelBase ViewModelBase, int fieldId) {
    // Field id 0 means the whole observable changed, and only that case marks the model dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view here depends on the model, so consuming the bits is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelBase
      flag 1 (0x2L): null
    flag mapping end*/
}
