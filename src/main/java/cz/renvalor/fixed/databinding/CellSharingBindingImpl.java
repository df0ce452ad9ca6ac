/*
 * Binds one sharing list row: an icon, a title and a subtitle from the list item model, plus a
 * button whose click is forwarded to the sharing view model together with that item. Setters
 * record dirty bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * the bits, clears them, and updates only the views those bits cover. The included list separator
 * has its own binding, which is invalidated, checked, given the lifecycle owner and executed along
 * with this one. Property changes from the observed view model only set a bit, and the view model
 * itself is read when the button is clicked.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets one listener object, created with a source id, forward
 * button clicks to _internalCallbackOnClick.
 */
public class CellSharingBindingImpl extends CellSharingBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: indices 0 to 4 hold the root and four views, and index 5 holds the
        // separator layout included in the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {cz.renvalor.fixed.R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public CellSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the six-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the sharing view model through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array; setRootTag later
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[5];
        // Registers the separator binding as a child so that its bindings run under this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Marks the whole row dirty so the first executeBindings sets the icon, both texts and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings treats 0x4
                // as covering both the item views (mask 0x6) and the listener.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if the included separator has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 29 are the same ids that the two setters pass to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable is not handled here.
        if (28 == variableId) {
            setSharingListItemModel((cz.renvalor.fixed.model.lists.SharingListItemModel) variable);
        }
        else if (29 == variableId) {
            setSharingViewModel((cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharingListItemModel(@Nullable cz.renvalor.fixed.model.lists.SharingListItemModel SharingListItemModel) {
        this.mSharingListItemModel = SharingListItemModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the icon, title and
            // subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSharingViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel SharingViewModel) {
        // Moves observation slot 0 to the new view model before storing it, so later property
        // changes on it reach onFieldChange.
        updateRegistration(0, SharingViewModel);
        this.mSharingViewModel = SharingViewModel;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so no view is rewritten; clicks read the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSharingViewModel((cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharingViewModel(cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel SharingViewModel, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant to the base binding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters, so a bit set after the copy is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharingListItemModelSubtitle = null;
        android.graphics.drawable.Drawable sharingListItemModelSharingImageDrawable = null;
        cz.renvalor.fixed.model.lists.SharingListItemModel sharingListItemModel = mSharingListItemModel;
        cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel sharingViewModel = mSharingViewModel;
        java.lang.String sharingListItemModelTitle = null;

        // Mask 0x6 matches an item change (0x2) or a full invalidate (0x4). Example: after only
        // setSharingListItemModel the flags are 0x2, so 0x2 & 0x6 is 0x2 and the views refresh,
        // while 0x2 & 0x4 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the three locals stay null, so the icon and both texts are
                // cleared rather than left showing the previous row.
                if (sharingListItemModel != null) {
                    // read SharingListItemModel.sharingImageDrawable
                    sharingListItemModelSharingImageDrawable = sharingListItemModel.getSharingImageDrawable();
                    // read SharingListItemModel.subtitle
                    sharingListItemModelSubtitle = sharingListItemModel.getSubtitle();
                    // read SharingListItemModel.title
                    sharingListItemModelTitle = sharingListItemModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, sharingListItemModelSharingImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sharingListItemModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sharingListItemModelSubtitle);
        }
        // The listener is set only on a full invalidate, which happens in the constructor;
        // mCallback16 itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback16);
        }
        // Runs the separator's pending bindings after this row's own views are updated.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both models are read at click time, so the values set most recently are used even if no
        // rebind has run since.
        cz.renvalor.fixed.model.lists.SharingListItemModel sharingListItemModel = mSharingListItemModel;
        cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel sharingViewModel = mSharingViewModel;
        // sharingViewModel.onDeleteClick(sharingListItemModel)
        boolean sharingViewModelOnDeleteClickSharingListItemModelJavaLangObjectNull = false;



        sharingViewModelOnDeleteClickSharingListItemModelJavaLangObjectNull = (sharingViewModel) != (null);
        // With no view model the click is dropped; a null item is still passed on as is.
        if (sharingViewModelOnDeleteClickSharingListItemModelJavaLangObjectNull) {


            sharingViewModel.onDeleteClick(sharingListItemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharingViewModel
        flag 1 (0x2L): sharingListItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
