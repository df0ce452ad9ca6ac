/*
 * Binds the device selection page: a scroll view holding a DynamicLayoutRecyclerView and a button.
 * Two observables are tracked: the view model's dataSource list as local field 0 and the view
 * model itself as field 1. Each sets a dirty bit that executeBindings consumes to rebuild the
 * recycler adapter from dataSource and onItemBind. The button's click goes through
 * _internalCallbackOnClick to onBuyButtonAction on whichever view model is current.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PageDeviceSelectionBindingImpl extends PageDeviceSelectionBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.DynamicLayoutRecyclerView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback3;

    public PageDeviceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views, while the 2 passed to super counts the
        // observable local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.DynamicLayoutRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the setup bit. It falls inside the 0x7 mask, so it rebuilds the
                // adapter, and it is the only bit that attaches the button listener.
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
        // The id accepted here is the same one that setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel ViewModel) {
        // Re-registers local field 1 on the new view model and sets bit 0x2, which falls inside
        // 0x7, so the adapter is rebuilt on the next pass.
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
                return onChangeViewModelDataSource((androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceProductType>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceProductType> ViewModelDataSource, int fieldId) {
        // Only fieldId 0, a whole-list change notification, marks the list dirty; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<cz.renvalor.fixed.model.DeviceProductType> viewModelOnItemBind = null;
        androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceProductType> viewModelDataSource = null;
        cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel viewModel = mViewModel;

        // Any of the three bits triggers the same work. For example, a dataSource change alone
        // (0x1) still re-reads both onItemBind and dataSource.
        if ((dirtyFlags & 0x7L) != 0) {

                        // With a null view model both values stay null and are still passed on, so
                        // the recycler receives a null item binding and a null list.
                        if (viewModel != null) {
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                            // read viewModel.dataSource
                            viewModelDataSource = viewModel.dataSource;
                        }
                        // Re-registering on every pass moves the observer to whatever list the
                        // view model now holds, or to null when there is none.
                        updateRegistration(0, viewModelDataSource);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // The four trailing nulls leave the adapter's remaining options unset.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<cz.renvalor.fixed.model.DeviceProductType>toItemBinding(viewModelOnItemBind), viewModelDataSource, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The listener is attached only on the setup pass, not on later rebinds.
                this.mboundView2.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelBuyButtonActionAndroidViewViewOnClickListener = (viewModel) != (null);
        if (viewModelBuyButtonActionAndroidViewViewOnClickListener) {


            viewModel.onBuyButtonAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
