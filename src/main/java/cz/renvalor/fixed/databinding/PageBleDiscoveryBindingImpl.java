/*
 * Binds a BLE discovery page to a BLEDiscoveryViewModel, showing a title text, a subtitle text and
 * a recycler list of DiscoveredDeviceModel items. setViewModel and the observers registered
 * through updateRegistration only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the view model members whose bits are set, and
 * pushes them into the views. Local field ids 0 to 3 tie each observed object to its bit in
 * onFieldChange, and bit 0x10 from invalidateAll forces every block to run.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageBleDiscoveryBindingImpl extends PageBleDiscoveryBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings gets no extra tables and
     * fills only the four tagged slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.DynamicLayoutRecyclerView mboundView3;

    public PageBleDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at index 0, then the two text views and the recycler
        // at 1 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageBleDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.DynamicLayoutRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This call comes last, after every view field is set, because it schedules the first
        // executeBindings, which writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone matches the 0x19, 0x1a and 0x1c
                // masks, so the next pass re-reads the title, the list and the subtitle.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted, as the view model; any other id returns false and
        // changes nothing.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel ViewModel) {
        // Local field 3 observes the view model object itself, so a later change on it reaches
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks checked by executeBindings, so a new view model, or
            // null, refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 title, 1 list, 2 subtitle, 3
        // view model. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataSource((androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DiscoveredDeviceModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DiscoveredDeviceModel> ViewModelDataSource, int fieldId) {
        // A list edit sets bit 0x2, which only the 0x1a mask tests, so the adapter is refreshed
        // without touching the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel ViewModel, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being set marks fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelSubtitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        // mViewModel is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DiscoveredDeviceModel> viewModelDataSource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<cz.renvalor.fixed.model.DiscoveredDeviceModel> viewModelOnItemBind = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change leaves dirtyFlags at 0x1. Then 0x1 & 0x19 is nonzero, but
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this block and the title setText run.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Re-registering keeps local field 0 on the titleText object the view model
                    // holds now. With a null view model, null is registered and the title is set
                    // to null.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataSource
                        viewModelDataSource = viewModel.dataSource;
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
                    // onItemBind is read with the list but is not observed; it reaches the adapter
                    // only when the list, the view model or a full invalidate marks this block.
                    updateRegistration(1, viewModelDataSource);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.subtitleText;
                    }
                    updateRegistration(2, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The item binding is built from onItemBind and the list is passed as the items; the
            // four trailing arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<cz.renvalor.fixed.model.DiscoveredDeviceModel>toItemBinding(viewModelOnItemBind), viewModelDataSource, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.dataSource
        flag 2 (0x4L): viewModel.subtitleText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
