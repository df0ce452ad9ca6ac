/*
 * Binds a SettingsViewModelBase to a page holding a RecyclerView. A set or changed model, a data
 * source change or a precrollIndex change each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings then sets the list adapter from onSettingsItemBind and settingsDataSource, and
 * passes precrollIndex to setPrescrollToIndexChanged.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageBaseSettingsBindingImpl extends PageBaseSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so the two slots filled by mapBindings are the root
        // layout and the list.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public PageBaseSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageBaseSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 precrollIndex, 1 the model, 2
        // settingsDataSource.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidate-all bit so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks tested in executeBindings, so both the adapter and
                // the scroll index are applied.
                mDirtyFlags = 0x8L;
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
        // Only variable id 36 is accepted; any other id leaves the binding unchanged and reports
        // false.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase ViewModel) {
        // Moves observation to the new model in slot 1, so its change events arrive as
        // localFieldId 1; a null model drops the previous listener.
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
        // localFieldId n sets dirty bit 1 << n; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrecrollIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsDataSource((cz.renvalor.fixed.model.settings.SettingsDataSource) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flag; returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelPrecrollIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPrecrollIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsDataSource(cz.renvalor.fixed.model.settings.SettingsDataSource ViewModelSettingsDataSource, int fieldId) {
        if (fieldId == 0) {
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
        // The snapshot and reset happen under one lock so changes made during the pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPrecrollIndexGet = null;
        cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnSettingsItemBind = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPrecrollIndex = null;
        cz.renvalor.fixed.model.settings.SettingsDataSource viewModelSettingsDataSource = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe is the data source, the model or invalidate-all; onSettingsItemBind is a
            // plain field read, so it refreshes only with the model.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSettingsItemBind
                        viewModelOnSettingsItemBind = viewModel.onSettingsItemBind;
                        // read viewModel.settingsDataSource
                        viewModelSettingsDataSource = viewModel.settingsDataSource;
                    }
                // Observing the data source in slot 2 turns its change events into bit 0x4.
                updateRegistration(2, viewModelSettingsDataSource);
            }


            // Mask 0xb is precrollIndex, the model or invalidate-all; a data source change alone
            // does not touch the scroll position.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.precrollIndex
                        viewModelPrecrollIndex = viewModel.precrollIndex;
                    }
                updateRegistration(0, viewModelPrecrollIndex);


                    // A null model or a null field leaves the index null.
                    if (viewModelPrecrollIndex != null) {
                        // read viewModel.precrollIndex.get()
                        viewModelPrecrollIndexGet = viewModelPrecrollIndex.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The static adapter receives the boxed index, including null when nothing is set.
            cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase.setPrescrollToIndexChanged(this.mboundView1, viewModelPrecrollIndexGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and data source are both null when no model is bound.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnSettingsItemBind), viewModelSettingsDataSource, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.precrollIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.settingsDataSource
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
