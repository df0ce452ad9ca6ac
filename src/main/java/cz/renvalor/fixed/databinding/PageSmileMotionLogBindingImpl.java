/*
 * Connects a SmileMotionLogViewModel to a page with a recycler list and an included empty-state
 * layout. Bits 0x1 to 0x10 of the dirty mask come from observable changes. Higher bits (0x20 to
 * 0x1000) are set only inside executeBindings to record which side of a condition was taken, and
 * some of them decide which later reads run. The list is shown only when the items are non-empty.
 * The empty-state layout is shown only when the list is empty, an empty state is set, and the view
 * model is not busy.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PageSmileMotionLogBindingImpl extends PageSmileMotionLogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 3 bound views; view 0 contains the layout_empty_state include, which takes
        // binding index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_state"},
            new int[] {2},
            new int[] {R.layout.layout_empty_state});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The list whose visibility and adapter follow the view model's items.
     */
    private final cz.renvalor.fixed.views.ExtendedRecyclerView mboundView1;
    /**
     * Binding of the included empty-state layout; its visibility and emptyState are driven from
     * here.
     */
    private final cz.renvalor.fixed.databinding.LayoutEmptyStateBinding mboundView01;

    public PageSmileMotionLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 views, and builds the include's binding at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageSmileMotionLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 isBusy, 1 emptyState, 2 the view model, 3 items.
        super(bindingComponent, root, 4);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutEmptyStateBinding) bindings[2];
        // Registers the include as a child, so it follows this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.mboundView01);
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
                // 0x10 is in each of the masks 0x1f, 0x1c and 0x16, so this bit alone forces every
                // read and update.
                mDirtyFlags = 0x10L;
        }
        // The include has its own dirty flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings pending in the include count as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the include observes with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<cz.renvalor.fixed.ble.SmileDevice.MotionLogItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cz.renvalor.fixed.ble.SmileDevice.MotionLogItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        int rootVISIBLEViewVISIBLEViewGONE = 0;
        SmileMotionLogViewModel viewModel = mViewModel;
        EmptyStateViewModel androidxDatabindingObservableFieldViewModelEmptyStateGet = null;
        ObservableArrayList viewModelItems = null;
        ObservableField<EmptyStateViewModel> viewModelEmptyState = null;
        OnItemBind androidxDatabindingObservableFieldViewModelOnItemBind = null;
        ObservableField<Boolean> viewModelIsBusy = null;
        int viewModelItemsEmptyInt8Int0VISIBLE = 0;
        boolean viewModelIsBusyNotBoolean = false;
        boolean viewModelEmptyStateNotNullBoolean = false;
        boolean viewModelItemsEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1c = view model (0x4), items (0x8) or full invalidate (0x10); onItemBind is a
                // plain field and is re-read only then.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.onItemBind
                            androidxDatabindingObservableFieldViewModelOnItemBind = viewModel.onItemBind;
                        }
                }
                // 0x16 = emptyState changed (0x2), new view model or full invalidate.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.emptyState
                            viewModelEmptyState = viewModel.emptyState;
                        }
                        updateRegistration(1, viewModelEmptyState);


                        if (viewModelEmptyState != null) {
                            // read ViewModel.emptyState.get()
                            androidxDatabindingObservableFieldViewModelEmptyStateGet = viewModelEmptyState.get();
                        }
                }

                // Items are re-read for any change, because the emptiness test feeds every
                // visibility decision below.
                if (viewModel != null) {
                        // read ViewModel::getItems
                        viewModelItems = viewModel.getItems();
                }
                updateRegistration(3, viewModelItems);

                // read (ViewModel.items.size()) == (0)
                viewModelItemsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
                if(viewModelItemsEmpty) {
                        // 0x40 records the empty case, and the check after this block uses it to
                        // read emptyState.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelItemsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }


                        // read ((ViewModel.items.size()) == (0)) ? (8) : (0)
                        viewModelItemsEmptyInt8Int0VISIBLE = ((viewModelItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Reads emptyState again when the list is empty, so its null check runs even if only
        // isBusy or items changed; for example, an isBusy change (0x1) still gets here when items
        // are empty.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(1, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read ViewModel.emptyState.get()
                    androidxDatabindingObservableFieldViewModelEmptyStateGet = viewModelEmptyState.get();
                }


                // read (ViewModel.emptyState.get()) != (null)
                viewModelEmptyStateNotNullBoolean = (androidxDatabindingObservableFieldViewModelEmptyStateGet) != (null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // the empty state is only considered for an empty list
                if (!viewModelItemsEmpty) {
                        viewModelEmptyStateNotNullBoolean = false;
                }
                // 0x100 marks a non-null empty state on an empty list, the only case where isBusy
                // is read.
                if(viewModelEmptyStateNotNullBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        else {
                // With no relevant bit set the visibility is not recomputed, so this value stays
                // unused.
                viewModelEmptyStateNotNullBoolean = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy;
                }
                updateRegistration(0, viewModelIsBusy);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isBusy.get())
                viewModelIsBusyNotBoolean = !ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.get() : null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                if (!viewModelEmptyStateNotNullBoolean) {
                        // With no empty state to show, the busy result is dropped so the include
                        // stays hidden.
                        viewModelIsBusyNotBoolean = false;
                }
                if(viewModelIsBusyNotBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                // empty state layout is visible only when it is not busy
                rootVISIBLEViewVISIBLEViewGONE = ((viewModelIsBusyNotBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Visibility is set on the include's root view, not on a view of this layout.
            this.mboundView01.getRoot().setVisibility(rootVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the empty state into the include, whose own bindings apply it.
            this.mboundView01.setEmptyState(androidxDatabindingObservableFieldViewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelItemsEmptyInt8Int0VISIBLE);
            // Rebinds the adapter with the current items and item-binding callback; the trailing
            // nulls leave the other adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemBinding(androidxDatabindingObservableFieldViewModelOnItemBind), viewModelItems, null, null, null, null);
        }
        // Runs the include's pending bindings after its emptyState was set in this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
