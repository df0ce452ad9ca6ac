/*
 * Binds a safe-zone list row to a SafeZoneListItemModel and a SafeZoneListViewModel: name,
 * subtitle and wifi-name text views plus an included list-separator layout. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * updates only the views whose inputs changed, then runs the separator's binding. The view model
 * is observed in slot 0 and the item's subtitle field in slot 1. A row click calls the view
 * model's itemSelected with the current item.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;

public class CellSafezoneBindingImpl extends CellSafezoneBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding indexes, and the separator included under the root (index 0) sits
        // at index 4, so mapBindings puts its binding there rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {R.layout.layout_list_separator});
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
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public CellSafezoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the IncludedLayouts size: indexes 0 to 3 are views and index 4 is the
        // separator binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSafezoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[4];
        // Registers the separator's binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below (0x8, 0xc, 0xe), so this one bit refreshes all of
                // this row's views. The separator keeps its own flags, so it is invalidated
                // separately on the next line.
                mDirtyFlags = 0x8L;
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
        // Work is pending if either this row or the included separator has unapplied changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (26 == variableId) {
            setSafezoneViewModel((cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel) variable);
        }
        else if (25 == variableId) {
            setSafezoneListItemModel((cz.renvalor.fixed.model.lists.SafeZoneListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSafezoneViewModel(@Nullable cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel SafezoneViewModel) {
        // Observing the view model sets 0x1, and no mask in executeBindings tests that bit. The
        // view model is read only when the row is clicked.
        updateRegistration(0, SafezoneViewModel);
        this.mSafezoneViewModel = SafezoneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSafezoneListItemModel(@Nullable cz.renvalor.fixed.model.lists.SafeZoneListItemModel SafezoneListItemModel) {
        // The item model is not registered itself, only its subtitle field during executeBindings.
        // Its plain getters are reread only when bit 0x4 is set.
        this.mSafezoneListItemModel = SafezoneListItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included separator binding uses the same lifecycle owner as
        // this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call that filled it, so the casts are
        // consistent.
        switch (localFieldId) {
            case 0 :
                return onChangeSafezoneViewModel((cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel) object, fieldId);
            case 1 :
                return onChangeSafezoneListItemModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSafezoneViewModel(cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel SafezoneViewModel, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSafezoneListItemModelSubtitle(androidx.databinding.ObservableField<java.lang.String> SafezoneListItemModelSubtitle, int fieldId) {
        // For example, subtitle.set("x") gives BR._all and sets 0x2. On the next pass 0x2 & 0xe !=
        // 0, so the subtitle is reread, while 0x2 & 0xc = 0, so the name and wifi name are left
        // untouched.
        if (fieldId == cz.renvalor.fixed.BR._all) {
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
            // Snapshotting and clearing under the lock keeps bits added during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String safezoneListItemModelItemWifiName = null;
        java.lang.String safezoneListItemModelItemName = null;
        java.lang.String safezoneListItemModelSubtitle1 = null;
        cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel safezoneViewModel = mSafezoneViewModel;
        cz.renvalor.fixed.model.lists.SafeZoneListItemModel safezoneListItemModel = mSafezoneListItemModel;
        io.swagger.client.model.SafeZone safezoneListItemModelItem = null;
        androidx.databinding.ObservableField<java.lang.String> safezoneListItemModelSubtitle = null;
        boolean safezoneListItemModelItemWifiNameEmpty = false;

        // 0xe is the subtitle field (0x2), the item model (0x4) and full invalidation (0x8). The
        // nested 0xc drops the subtitle bit, because name and wifi name come from unobserved
        // getters.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    if (safezoneListItemModel != null) {
                        // read safezoneListItemModel.item
                        safezoneListItemModelItem = safezoneListItemModel.getItem();
                    }
                    // Name and wifi name stay null if either the item model or its item is null.
                    if (safezoneListItemModelItem != null) {
                        // read safezoneListItemModel.item.wifiName
                        safezoneListItemModelItemWifiName = safezoneListItemModelItem.getWifiName();
                        // read safezoneListItemModel.item.name
                        safezoneListItemModelItemName = safezoneListItemModelItem.getName();
                    }


                    // read TextUtils.isEmpty(safezoneListItemModel.item.wifiName)
                    safezoneListItemModelItemWifiNameEmpty = (android.text.TextUtils.isEmpty(safezoneListItemModelItemWifiName));

                    if((dirtyFlags & 0xcL) != 0) {
                        if(safezoneListItemModelItemWifiNameEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }

                    // The subtitle is also read when only bit 0x2 is set, that is when just the
                    // field's value changed.
                    if (safezoneListItemModel != null) {
                        // read safezoneListItemModel.subtitle
                        safezoneListItemModelSubtitle = safezoneListItemModel.subtitle;
                    }
                    // Re-points slot 1 at the subtitle field of the item model currently set, so
                    // set() calls on it reach onChangeSafezoneListItemModelSubtitle.
                    updateRegistration(1, safezoneListItemModelSubtitle);


                    if (safezoneListItemModelSubtitle != null) {
                        // read safezoneListItemModel.subtitle.get()
                        safezoneListItemModelSubtitle1 = safezoneListItemModelSubtitle.get();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation, since mCallback17 is a final
            // field assigned once.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, safezoneListItemModelItemName);
            // For example, a null or "" wifi name hides the view (GONE), while "Office" shows it
            // (VISIBLE). The text is set on the next line either way.
            this.mboundView3.setVisibility(java.lang.Boolean.valueOf(safezoneListItemModelItemWifiNameEmpty).booleanValue() ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, safezoneListItemModelItemWifiName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The subtitle passed here is null when the item model or its subtitle field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, safezoneListItemModelSubtitle1);
        }
        // Runs the separator's pending bindings after this row's own, on every pass whatever the
        // flags.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // safezoneListItemModel
        cz.renvalor.fixed.model.lists.SafeZoneListItemModel safezoneListItemModel = mSafezoneListItemModel;
        // safezoneViewModel
        cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel safezoneViewModel = mSafezoneViewModel;
        // safezoneViewModel.itemSelected(safezoneListItemModel)
        boolean safezoneViewModelItemSelectedSafezoneListItemModelJavaLangObjectNull = false;
        // safezoneViewModel
        safezoneViewModelItemSelectedSafezoneListItemModelJavaLangObjectNull = (safezoneViewModel) != (null);



        // sourceId is not consulted because 1 is the only callback id created. itemSelected runs
        // only when a view model is set, and it receives the item model as is, which may be null.
        if (safezoneViewModelItemSelectedSafezoneListItemModelJavaLangObjectNull) {

            safezoneViewModel.itemSelected(safezoneListItemModel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): safezoneViewModel
        flag 1 (0x2L): safezoneListItemModel.subtitle
        flag 2 (0x4L): safezoneListItemModel
        flag 3 (0x8L): null
        flag 4 (0x10L): wifi name not empty
        flag 5 (0x20L): wifi name empty
    flag mapping end*/
}
