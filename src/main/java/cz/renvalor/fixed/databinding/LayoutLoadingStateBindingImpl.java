/*
 * Binds layout_loading_state so the root LinearLayout is visible only while the view model's
 * isBusy observable holds true, and gives the two RotatingImageView children fixed rotation
 * targets of 360 and -360 degrees. setViewModelBase registers the model in slot 1, and
 * executeBindings registers its isBusy field in slot 0. A change to either arrives through
 * onFieldChange, sets a dirty bit and leads to a rebind. executeBindings takes a snapshot of the
 * bits and clears them under the instance lock, then applies only the parts whose bits are set.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mvvm.ViewModelBase;

public class LayoutLoadingStateBindingImpl extends LayoutLoadingStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout mboundView0;
  private final cz.renvalor.fixed.views.RotatingImageView mboundView1;
  private final cz.renvalor.fixed.views.RotatingImageView mboundView2;

  public LayoutLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views: the root LinearLayout at index 0 and the two rotating images at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for viewModelBase.isBusy and 1 for viewModelBase itself.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (cz.renvalor.fixed.views.RotatingImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cz.renvalor.fixed.views.RotatingImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, which is part of the visibility mask 0x7 and is also the
        // sole condition for setting the rotation targets.
        mDirtyFlags = 0x4L;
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
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModelBase(@Nullable ViewModelBase ViewModelBase) {
    // Swaps the object watched in slot 1: the previous model stops notifying this binding, the new
    // one starts, and null just empties the slot.
    updateRegistration(1, ViewModelBase);
    this.mViewModelBase = ViewModelBase;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 37 is the same id setVariable accepts, so listeners on this binding see the variable change.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBaseIsBusy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelBase((ViewModelBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBaseIsBusy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBaseIsBusy, int fieldId) {
    // Only a whole-value change of the ObservableField, field id 0, marks bit 0x1; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBase(ViewModelBase ViewModelBase, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive while the views are updated
      // set fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelBaseIsBusyGet = null;
    int viewModelBaseIsBusyViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelBaseIsBusy = null;
    ViewModelBase viewModelBase = mViewModelBase;

    // Mask 0x7 covers isBusy, the model and the full-rebind bit, since any of them can change the
    // visibility.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModelBase != null) {
                // read viewModelBase.isBusy
                viewModelBaseIsBusy = viewModelBase.isBusy;
            }
            // Registering even a null field drops the listener on an earlier model's isBusy, so an
            // old model can no longer toggle this view.
            updateRegistration(0, viewModelBaseIsBusy);

            if (viewModelBaseIsBusy != null) {
                // read viewModelBase.isBusy.get()
                viewModelBaseIsBusyGet = viewModelBaseIsBusy.get();
            }
        // read (safeUnbox(viewModelBase.isBusy.get())) ? (View.VISIBLE) : (View.GONE)
        viewModelBaseIsBusyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseIsBusyGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a null model, or isBusy holding null, unboxes to false and gives View.GONE,
        // while isBusy holding true gives View.VISIBLE.
        this.mboundView0.setVisibility(viewModelBaseIsBusyViewVISIBLEViewGONE);
    }
    // Only the full-rebind bit reaches here, so the targets are set on the first bind and after
    // invalidateAll; dirtyFlags 0x2 from setViewModelBase skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setToDegrees(360);
        this.mboundView2.setToDegrees(-360);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelBase.isBusy
      flag 1 (0x2L): viewModelBase
      flag 2 (0x4L): null
    flag mapping end*/
}
