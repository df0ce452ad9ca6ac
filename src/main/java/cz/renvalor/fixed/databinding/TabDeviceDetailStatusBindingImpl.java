/*
 * Binds the status tab layout, a frame around an ExtendedRecyclerView, to a
 * DeviceDetailStatusViewModel. It gives the recycler an adapter built from the view model's status
 * list and item-binding callback. Setting the view model, or a whole-list change in the status
 * items, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits
 * and rebuilds the adapter input. Slot 0 watches the list and slot 1 the view model.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.model.DeviceStatusModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TabDeviceDetailStatusBindingImpl extends TabDeviceDetailStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.ExtendedRecyclerView mboundView1;

    /**
     * Bits: 0x1 status list, 0x2 view model, 0x4 first full bind. The constructor's invalidateAll
     * replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TabDeviceDetailStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabDeviceDetailStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.ExtendedRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only variable id 36 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel ViewModel) {
        // Registering slot 1 moves the watch to the new view model, so its whole-object changes
        // reach onChangeViewModel.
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
        // Dispatches on the slot given to updateRegistration; an unknown slot marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusItems((androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceStatusModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusItems(androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceStatusModel> ViewModelStatusItems, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel ViewModel, int fieldId) {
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
            // Reading and clearing under one lock means changes made during this pass mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<DeviceStatusModel> viewModelOnItemBind = null;
        androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceStatusModel> viewModelStatusItems = null;
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change, even a list change alone, re-reads both
        // the callback and the list. With a null view model both stay null, and
        // updateRegistration(0, null) drops the watch on the previous list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.statusItems
                    viewModelStatusItems = viewModel.statusItems;
                }
                updateRegistration(0, viewModelStatusItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass, since 0x7 matches any bit, and the callback and list read
            // above are passed even when they are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelStatusItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.statusItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): inflate
    flag mapping end*/
}
