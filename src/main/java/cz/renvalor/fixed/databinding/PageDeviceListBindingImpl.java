/*
 * Binds the device list page to a DeviceListViewModel: a swipe-refresh layout, a recycler of
 * DevicePair items, a buy button, a floating add button and an included empty-state layout.
 * Observers registered by updateRegistration only set bits in mDirtyFlags. executeBindings takes
 * those bits, re-reads the affected view model members, and adds branch bits 0x80 to 0x1000 within
 * the pass so that emptyState and isBusy are read only when the list is empty. The click and
 * refresh listeners call into _internalCallbackOnClick and _internalCallbackOnRefresh, which reach
 * the current view model. The included binding is invalidated, checked and executed alongside this
 * one.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;

public class PageDeviceListBindingImpl extends PageDeviceListBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener, cz.renvalor.fixed.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The root, slot 0, contains one include of layout_empty_state, whose
        // binding mapBindings places in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_state"},
            new int[] {5},
            new int[] {R.layout.layout_empty_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutEmptyStateBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableSwipeRefreshLayout mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.DynamicLayoutRecyclerView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView3;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback41;

    public PageDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
           );
        // Slot 5 holds the included empty-state binding rather than a view; setContainedBinding
        // records it as contained by this binding.
        this.mboundView0 = (cz.renvalor.fixed.databinding.LayoutEmptyStateBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableSwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.DynamicLayoutRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 3);
        mCallback42 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        mCallback41 = new cz.renvalor.fixed.generated.callback.OnRefreshListener(this, 1);
        // This call comes after the callbacks are created, because the first pass, with bit 0x40,
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone matches every mask in executeBindings, including the one that
                // attaches listeners. The included binding is invalidated as well, so both
                // refresh.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-state binding also counts, even when this binding has
        // no dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is taken, as the view model; other ids return false.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel ViewModel) {
        // Local field 5 observes the view model itself. Bit 0x20 is in every mask except the
        // listener mask 0x40, so a new instance re-reads all members but keeps the attached
        // listeners.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this page.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 columns, 1 isBusy, 2 item list, 3
        // emptyState, 4 isLoading, 5 view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutColumns((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemsBinding((androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DevicePair>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutColumns(androidx.databinding.ObservableInt ViewModelLayoutColumns, int fieldId) {
        // Each observer handler reacts only to fieldId 0 and sets its own bit; any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsBinding(androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DevicePair> ViewModelItemsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock leaves changes made during this pass as fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetViewModelIsLoadingBoolean = null;
        // mViewModel is read once, so the whole pass works on one instance.
        cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel viewModel = mViewModel;
        int viewModelLayoutColumnsGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetViewModelIsBusyBoolean = null;
        int viewRootViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyInt0 = false;
        androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DevicePair> viewModelItemsBinding = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<cz.renvalor.fixed.model.DevicePair> viewModelOnItemBind = null;
        int viewMboundView1VISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        int sizeItemsBinding = 0;
        androidx.databinding.ObservableInt viewModelLayoutColumns = null;
        androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel> viewModelEmptyState = null;
        cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel viewModelEmptyStateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInt0 = false;
        boolean emptyBindingSetEmptyState0ViewRootViewVISIBLEViewGONE = false;
        cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel.ItemTouchHelperCallback viewModelItemTouchHelperCallback = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Masks used below: 0x61 columns, 0x60 touch helper, 0x64 item binding, 0x6e list and
            // empty-view visibility, 0x68 emptyState, 0x70 isLoading. Each mask includes 0x20 and
            // 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutColumns
                        viewModelLayoutColumns = viewModel.layoutColumns;
                    }
                    updateRegistration(0, viewModelLayoutColumns);


                    if (viewModelLayoutColumns != null) {
                        // read viewModel.layoutColumns.get()
                        viewModelLayoutColumnsGet = viewModelLayoutColumns.get();
                    }
            }
            // itemTouchHelperCallback is not observed; it is picked up only when bit 0x20 or 0x40
            // is set.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemTouchHelperCallback
                        viewModelItemTouchHelperCallback = viewModel.itemTouchHelperCallback;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
            }
            // The list is re-read when its own bit, isBusy or emptyState changes, because all
            // three feed the empty-view visibility computed below.
            if ((dirtyFlags & 0x6eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getItemsBinding()
                            viewModelItemsBinding = viewModel.getItemsBinding();
                        }
                        // Re-registering keeps local field 2 on whatever list getItemsBinding
                        // returns now, so replacing the list instance is followed.
                        updateRegistration(2, viewModelItemsBinding);

                        // A null list leaves sizeItemsBinding at 0, so a missing list is treated
                        // as empty.
                        if (viewModelItemsBinding != null) {
                            // read viewModel.itemsBinding.size()
                            sizeItemsBinding = viewModelItemsBinding.size();
                        }
                    // read viewModel.itemsBinding.size() == 0
                    boolean viewModelItemsBindingSize0 = (sizeItemsBinding) == (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelItemsBindingSize0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Inside this block the 0x6e test always holds, so an empty list always sets
                // 0x1000 and a non-empty one sets 0x800. Bit 0x1000 is what leads to the
                // emptyState check below.
                if((dirtyFlags & 0x6eL) != 0) {
                    if(viewModelItemsBindingSize0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.itemsBinding.size() == 0 ? View.GONE : View.VISIBLE
                    viewMboundView1VISIBLEViewGONE = ((viewModelItemsBindingSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    updateRegistration(3, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGet = viewModelEmptyState.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(4, viewModelIsLoading);


                    // A null isLoading field or value stays null, and safeUnbox turns it into
                    // false, so the refresh indicator is switched off.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetViewModelIsLoadingBoolean = viewModelIsLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetViewModelIsLoadingBoolean);
            }
        }
        // This runs only for an empty list. It reads emptyState again because the 0x68 block may
        // not have run, for example when only the list changed, and records whether the state is
        // non-null.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(3, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }


                // read viewModel.emptyState.get() != null
                emptyBindingSetEmptyState0ViewRootViewVISIBLEViewGONE = (viewModelEmptyStateGet) != (null);
            // A non-null empty state sets 0x100 to go on to isBusy. A null one sets 0x80, leaving
            // the result false without reading isBusy.
            if((dirtyFlags & 0x6eL) != 0) {
                if(emptyBindingSetEmptyState0ViewRootViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        boolean viewModelIsBusyGetViewModelIsBusyBoolean0 = false;
        // Local field 1 is registered only on this path, that is, with an empty list and a
        // non-null empty state; otherwise isBusy is never read in this pass.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy;
                }
                updateRegistration(1, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGetViewModelIsBusyBoolean = viewModelIsBusy.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetViewModelIsBusyBoolean);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.get())
                viewModelIsBusyGetViewModelIsBusyBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyInt0;
        }


        // read viewModel.emptyState.get() != null && !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.get())
        boolean emptyBindingSetEmptyStateViewModelEmptyStateGet0ViewModelIsBusyBoolean0 = (emptyBindingSetEmptyState0ViewRootViewVISIBLEViewGONE) & (viewModelIsBusyGetViewModelIsBusyBoolean0);
        // Example: an empty list, a non-null emptyState and isBusy false give true & true, so the
        // empty view is VISIBLE. With isBusy true, or with items present, it is GONE.
        if ((dirtyFlags & 0x6eL) != 0) {

                // read viewModel.emptyState.get() != null && !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.get()) ? View.VISIBLE : View.GONE
                viewRootViewVISIBLEViewGONE = ((emptyBindingSetEmptyStateViewModelEmptyStateGet0ViewModelIsBusyBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6eL) != 0) {
            // Visibility is applied to the included layout's root, while its content comes from
            // setEmptyState below.
            this.mboundView0.getRoot().setVisibility(viewRootViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView0.setEmptyState(viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The swipe layout is GONE for an empty list. This runs only under 0x64, so an isBusy
            // or emptyState change alone does not update it.
            this.mboundView1.setVisibility(viewMboundView1VISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<cz.renvalor.fixed.model.DevicePair>toItemBinding(viewModelOnItemBind), viewModelItemsBinding, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView1.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInt0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners are fixed objects that look up mViewModel when fired, so they are
            // attached only under bit 0x40, not on each view model change.
            this.mboundView1.setOnRefreshListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The column count comes from layoutColumns; a null view model or field gives 0.
            this.mboundView2.setColumns(viewModelLayoutColumnsGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView2.setItemTouchHelperCallback(viewModelItemTouchHelperCallback);
        }
        // Runs the included binding's pending work after this pass has set its empty state and
        // visibility.
        executeBindingsOn(mboundView0);
    }
    /**
     * Source ids 3 and 2 match the ids given to mCallback43 and mCallback42. mViewModel is read at
     * click time, and a null view model makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // viewModel
                cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addDeviceAction();
                }
                break;
            }
            case 2: {
                // viewModel
                cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBuyButtonAction();
                }
                break;
            }
        }
    }
    /**
     * There is a single refresh source, mCallback41 with id 1, so sourceId is not checked. The
     * current view model's onRefresh runs only if a view model is set.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel viewModel = mViewModel;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutColumns
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel.itemsBinding
        flag 3 (0x8L): viewModel.emptyState
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): empty list without an empty state
        flag 8 (0x100L): empty list with an empty state, viewModel.isBusy is read
        flag 9 (0x200L): viewModel.itemsBinding.size() != 0
        flag 10 (0x400L): viewModel.itemsBinding.size() == 0
        flag 11 (0x800L): viewModel.itemsBinding.size() != 0
        flag 12 (0x1000L): viewModel.itemsBinding.size() == 0, viewModel.emptyState is read
    flag mapping end*/
}
