/*
 * Concrete binding for mvvm_page_host that tracks one slot and two dirty bits but writes nothing
 * into its views. The content host binding drives it: it invalidates this binding, forwards the
 * lifecycle owner to it and runs its bindings, and executeBindings here only clears the flags.
 * setViewModel stores the reference without registering a listener or requesting a rebind, so
 * within this class the view model is only returned by getViewModel.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvvm.ViewModelBase;

public class MvvmPageHostBindingImpl extends MvvmPageHostBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no views found by id, mapBindings fills a one-element array whose index
    // 0 is the root FrameLayout.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * 0x1 marks a view model change and 0x2 a full refresh; the starting value -1 is replaced by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public MvvmPageHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MvvmPageHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        );
    this.pageHost.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a bind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 36 is the id of the viewModel variable
    if (36 == variableId) {
      setViewModel((ViewModelBase) variable);
    }
    else {
      // Any other id is not a variable of this layout, so the caller gets false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ViewModelBase ViewModel) {
    // Stores the reference only; no bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ViewModelBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ViewModelBase ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is set only for fieldId 0; other field changes are ignored.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags lets hasPendingBindings return false after each pass.
      mDirtyFlags = 0;
    }
  }
}
