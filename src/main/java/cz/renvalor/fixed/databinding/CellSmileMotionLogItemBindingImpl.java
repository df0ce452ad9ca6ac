/*
 * Binds one motion log row, in which a single text view shows the item's formatted date; an
 * included list separator binding is kept in step with this one. Setting the item marks dirty bit
 * 0x2 and requests a rebind. executeBindings takes a snapshot of the bits under a lock, clears
 * them, and rewrites the text when bit 0x2 or the full-invalidate bit 0x4 is set. The view model
 * setter only stores the reference, so it causes no rebind, and no view here reads it.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSmileMotionLogItemBindingImpl extends CellSmileMotionLogItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the date text, and 2 is the separator included in the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {2},
            new int[] {cz.renvalor.fixed.R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;

    public CellSmileMotionLogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSmileMotionLogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange treats slot 0 as the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[2];
        // Makes the separator a child binding so that its bindings run under this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, since the text update's mask 0x6 includes it.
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
        // Pending work in the separator also counts, because that work is executed at the end of
        // each pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 goes to the view model setter and id 23 to the item setter, which matches the id
        // the item setter notifies; other ids return false.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel) variable);
        }
        else if (23 == variableId) {
            setMotionLogItemModel((cz.renvalor.fixed.ble.SmileDevice.MotionLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel ViewModel) {
        // Only stores the field: it sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setMotionLogItemModel(@Nullable cz.renvalor.fixed.ble.SmileDevice.MotionLogItem MotionLogItemModel) {
        this.mMotionLogItemModel = MotionLogItemModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rereads the formatted date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel ViewModel, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches no mask in executeBindings, so it forces no view update.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String motionLogItemModelGetDateFormatted = null;
        cz.renvalor.fixed.ble.SmileDevice.MotionLogItem motionLogItemModel = mMotionLogItemModel;

        // Example: after setMotionLogItemModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // text is refreshed; a null item leaves the local null and clears the text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (motionLogItemModel != null) {
                // read motionLogItemModel.dateFormatted
                motionLogItemModelGetDateFormatted = motionLogItemModel.getDateFormatted();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, motionLogItemModelGetDateFormatted);
        }
        // The separator's bindings run after the date text is written.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): motionLogItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
