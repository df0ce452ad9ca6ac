/*
 * Binds a LimitSettingsDetailItemModel to a row with title and subtitle texts and a button.
 * Clicking the button passes the item to the ValueFilterListViewModel's onDeleteClick. Setters set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the
 * lock and writes only the views whose mask matches. The included separator binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellDeviceValueLimitBindingImpl extends CellDeviceValueLimitBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {cz.renvalor.fixed.R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public CellDeviceValueLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellDeviceValueLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the list view model in slot 0. The item is read through
        // plain getters and is not observed, so changes inside it appear only after
        // setLimitSettingsDetailItemModel is called again.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so the first pass writes the title and subtitle and
                // also attaches the button listener.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the separator also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setValueFilterListViewModel((cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel) variable);
        }
        else if (22 == variableId) {
            setLimitSettingsDetailItemModel((cz.renvalor.fixed.model.lists.LimitSettingsDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueFilterListViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel valueFilterListViewModel) {
        updateRegistration(0, valueFilterListViewModel);
        this.mValueFilterListViewModel = valueFilterListViewModel;
        synchronized(this) {
            // 0x1 lies outside both masks 0x6 and 0x4, so a new view model changes no view and is
            // only read on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLimitSettingsDetailItemModel(@Nullable cz.renvalor.fixed.model.lists.LimitSettingsDetailItemModel limitSettingsDetailItemModel) {
        this.mLimitSettingsDetailItemModel = limitSettingsDetailItemModel;
        synchronized(this) {
            // 0x2 matches mask 0x6, so title and subtitle are reread; it misses 0x4, so the
            // listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeValueFilterListViewModel((cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueFilterListViewModel(cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel ValueFilterListViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty; other field ids
        // are ignored.
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String limitSettingsDetailItemModelSubtitle = null;
        cz.renvalor.fixed.model.lists.LimitSettingsDetailItemModel limitSettingsDetailItemModel = mLimitSettingsDetailItemModel;
        java.lang.String limitSettingsDetailItemModelTitle = null;
        cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel valueFilterListViewModel = mValueFilterListViewModel;

        // Example: after setLimitSettingsDetailItemModel, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero,
        // so both getters run, while 0x2 & 0x4 is zero and the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, title and subtitle stay null and are passed to the text views
                // as null.
                if (limitSettingsDetailItemModel != null) {
                    // read limitSettingsDetailItemModel.subtitle
                    limitSettingsDetailItemModelSubtitle = limitSettingsDetailItemModel.getSubtitle();
                    // read limitSettingsDetailItemModel.title
                    limitSettingsDetailItemModelTitle = limitSettingsDetailItemModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, limitSettingsDetailItemModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, limitSettingsDetailItemModelSubtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback47);
        }
        // Runs the separator's pending bindings in the same pass as this binding.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // limitSettingsDetailItemModel
        cz.renvalor.fixed.model.lists.LimitSettingsDetailItemModel limitSettingsDetailItemModel = mLimitSettingsDetailItemModel;
        // valueFilterListViewModel
        cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel valueFilterListViewModel = mValueFilterListViewModel;
        // valueFilterListViewModel != null
        boolean valueFilterListViewModelJavaLangObjectNull = false;

        valueFilterListViewModelJavaLangObjectNull = (valueFilterListViewModel) != (null);
        // A click with no list view model does nothing; the item is passed as read, which may be
        // null.
        if (valueFilterListViewModelJavaLangObjectNull) {
            valueFilterListViewModel.onDeleteClick(limitSettingsDetailItemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valueFilterListViewModel
        flag 1 (0x2L): limitSettingsDetailItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
