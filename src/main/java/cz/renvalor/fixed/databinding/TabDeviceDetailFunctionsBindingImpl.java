/*
 * Binds the functions tab's ExtendedRecyclerView to a DeviceDetailFunctionsViewModel, showing its
 * functionItems with item layouts chosen by its onItemBind. Setting a view model, or a
 * whole-object change from it or its list, dirties a bit and requests a rebind. executeBindings
 * then takes the bits, re-reads both values from the current view model, re-registers on the list
 * and hands both to the binding-collection adapter library. Every bit falls inside the 0x7 mask,
 * so any change redoes the whole adapter setup.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.BR;

public class TabDeviceDetailFunctionsBindingImpl extends TabDeviceDetailFunctionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.ExtendedRecyclerView mboundView1;
    // invalidate flag(s)
    private long mDirtyFlags = -1L;

    public TabDeviceDetailFunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the two tagged views: index 0 is the FrameLayout root and index 1 is
        // the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TabDeviceDetailFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for functionItems and 1 for the view model.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.ExtendedRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone marks a full bind; it lies inside the 0x7 mask, so the next
            // executeBindings sets the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 is the viewModel id that setViewModel announces; any other id returns false.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model; null only removes the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFunctionItems((androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceFunctionModel>) object, fieldId);
            case 1:
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFunctionItems(androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceFunctionModel> ViewModelFunctionItems, int fieldId) {
        // Only a whole-object change marks the list dirty; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives mid-bind
        // triggers a fresh pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<cz.renvalor.fixed.model.DeviceFunctionModel> viewModelOnItemBind = null;
        androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceFunctionModel> viewModelFunctionItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves both values null, so the adapter gets no item binding
                // and no items.
                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.functionItems
                    viewModelFunctionItems = viewModel.functionItems;
                }
                // Registering on every pass follows the list if the view model swaps it for
                // another instance; with null, the old list's listener is dropped.
                updateRegistration(0, viewModelFunctionItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // toItemBinding wraps onItemBind as the item binding. The four trailing nulls leave
            // the library's optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelFunctionItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.functionItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
