/*
 * Binds a row made of a LinearLayout, an image and two text views to a PermissionStatusModel and a
 * PermissionsViewModel. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and writes only the affected
 * values into the views. The status drawable field is watched in local slot 0 and the view model
 * in slot 1. A click on the row comes back through _internalCallbackOnClick to the view model's
 * itemSelected.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellPermissionBindingImpl extends CellPermissionBinding  implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings that this layout has no included layouts and
     * no extra id-only views to collect.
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
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind pass runs.
     */
    private long mDirtyFlags = -1;

    public CellPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views, and indexes 0 to 3 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: slot 0 for the drawable field and slot 1 for
        // the view model, as used by updateRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to find these views while mapping; clearing them gives the tag slot
        // back to the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback44 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first bind pass sets the click listener and reads all
        // model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone is enough: every mask tested in
                // executeBindings (0x8, 0xd, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x2 from a view model change, even though
        // that bit by itself updates no view.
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
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (24 == variableId) {
            setPermissionStatus((cz.renvalor.fixed.model.permissions.PermissionStatusModel) variable);
        }
        else if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionStatus(@Nullable cz.renvalor.fixed.model.permissions.PermissionStatusModel PermissionStatus) {
        // The model object itself is not observed here; only its statusImageDrawable field is
        // registered, during executeBindings, while bit 0x4 makes the image, title and subtitle
        // all be reread.
        this.mPermissionStatus = PermissionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.PermissionsViewModel ViewModel) {
        // Observes the view model in slot 1. Its bit 0x2 falls outside every mask in
        // executeBindings (0x2 & 0xd = 0, 0x2 & 0xc = 0), so the view model is used only when the
        // row is clicked.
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
        // localFieldId is the slot number given to updateRegistration, so each cast matches the
        // object registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionStatusStatusImageDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.PermissionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionStatusStatusImageDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PermissionStatusStatusImageDrawable, int fieldId) {
        // Only a whole-object notification (BR._all), such as ObservableField.set sends, marks the
        // image dirty. A new drawable therefore sets 0x1, and the next pass reapplies only the
        // image. The return value says whether a rebind is needed.
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.PermissionsViewModel ViewModel, int fieldId) {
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
            // Snapshotting and clearing under the lock keeps bits that setters add during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.model.permissions.PermissionStatusModel permissionStatus = mPermissionStatus;
        android.graphics.drawable.Drawable permissionStatusStatusImageDrawableGetValue = null;
        java.lang.String permissionStatusSubtitle1 = null;
        cz.renvalor.fixed.viewmodels.PermissionsViewModel viewModel = mViewModel;
        java.lang.String permissionStatusTitle1 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> permissionStatusStatusImageDrawable = null;

        // 0xd is the image field (0x1), the model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (permissionStatus != null) {
                    // read permissionStatus.statusImageDrawable
                    permissionStatusStatusImageDrawable = permissionStatus.statusImageDrawable;
                }
                // Re-points slot 0 at the drawable field of the model currently set, or at null
                // when there is no model, so later changes to that field mark this binding.
                updateRegistration(0, permissionStatusStatusImageDrawable);


                if (permissionStatusStatusImageDrawable != null) {
                    // read permissionStatus.statusImageDrawable.get()
                    permissionStatusStatusImageDrawableGetValue = permissionStatusStatusImageDrawable.get();
                }
            // 0xc is the model (0x4) and full invalidation (0x8). Title and subtitle come from
            // plain getters that are not observed, so they are reread only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (permissionStatus != null) {
                        // read permissionStatus.title
                        permissionStatusTitle1 = permissionStatus.getTitle();
                        // read permissionStatus.subtitle
                        permissionStatusSubtitle1 = permissionStatus.getSubtitle();
                    }
            }
        }
        // The listener is attached only on full invalidation, since mCallback44 is a final field
        // assigned once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable passed here is null when either the model or its field is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, permissionStatusStatusImageDrawableGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionStatusTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, permissionStatusSubtitle1);
        }
        }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // PermissionStatus
        cz.renvalor.fixed.model.permissions.PermissionStatusModel permissionStatus = mPermissionStatus;
        // viewModel
        cz.renvalor.fixed.viewmodels.PermissionsViewModel viewModel = mViewModel;
        // viewModel.itemSelected(PermissionStatus)
        boolean viewModelItemSelectedPermissionStatusJavaLangObjectNull = false;
        // viewModel
        viewModelItemSelectedPermissionStatusJavaLangObjectNull = (viewModel) != (null);



        // sourceId is not consulted because 1 is the only callback id created here. itemSelected
        // runs only when a view model is set, and it receives permissionStatus as is, which may be
        // null.
        if (viewModelItemSelectedPermissionStatusJavaLangObjectNull) {

            viewModel.itemSelected(permissionStatus);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): permissionStatus.statusImageDrawable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): permissionStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
