/*
 * Keeps a DynamicLayoutRecyclerView's adapter in step with a PermissionsViewModel. The view
 * model's item-binding callback and its observable list are handed to the binding-collection
 * adapter helper. setViewModel and changes to the registered list set bits in mDirtyFlags, and
 * executeBindings takes and clears them. Its 0x7 mask covers every bit, so any pending change
 * repeats the whole setAdapter call.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.model.permissions.PermissionStatusModel;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;
import cz.renvalor.fixed.views.DynamicLayoutRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PagePermissionsBindingImpl extends PagePermissionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no id-only views, the two binding slots hold just the root LinearLayout
    // and the recycler view.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final DynamicLayoutRecyclerView mboundView1;

  public PagePermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PagePermissionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: id 0 tracks the data source list and id 1 tracks the view model, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (cz.renvalor.fixed.views.DynamicLayoutRecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer has already run by now, so invalidateAll overwrites its all-ones
    // value with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only variable id 36 is recognized, and it is routed to setViewModel; any other id returns
      // false and leaves state unchanged.
      if (36 == variableId) {
          setViewModel((PermissionsViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PermissionsViewModel ViewModel) {
    // Registering under id 1 replaces the previous view model's registration, so only the current
    // view model can set bit 0x2.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataSource((ObservableArrayList<PermissionStatusModel>) object, fieldId);
      case 1 :
        return onChangeViewModel((PermissionsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDataSource(ObservableArrayList<PermissionStatusModel> ViewModelDataSource,
      int fieldId) {
    // Only a change reported as BR._all marks the list bit and returns true. Other property ids
    // return false and set nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(PermissionsViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.dataSource
    ObservableArrayList<PermissionStatusModel> viewModelDataSource = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PermissionsViewModel viewModel = mViewModel;
    // viewModel.onItemBind
    OnItemBind<PermissionStatusModel> viewModelOnItemBind = null;

    // With a null view model, the item-binding callback and the list both stay null, and those
    // nulls are still passed on below.
    if ((dirtyFlags & 0x7L) != 0) {



        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.onItemBind
            viewModelOnItemBind = viewModel.onItemBind;
            // read viewModel.dataSource
            viewModelDataSource = viewModel.dataSource;
        }
        // Re-registering under id 0 follows the current list, so changes to it set 0x1. When there
        // is no view model, null removes the earlier list's registration.
        updateRegistration(0, viewModelDataSource);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The item-binding callback is wrapped by toItemBinding before being passed. The four
        // trailing arguments are always null here.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelDataSource, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dataSource
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
