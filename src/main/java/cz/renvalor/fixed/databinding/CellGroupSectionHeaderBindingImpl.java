/*
 * Sets the header text from the header model's item and embeds a separator layout whose own
 * binding is driven along with this one. A two-bit dirty mask records a new header (0x1) or a full
 * rebind (0x2). executeBindings clears the mask, writes the text when either bit is set and then
 * lets the nested separator binding run its own pending work. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the nested binding, so the pair acts as one.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellGroupSectionHeaderBindingImpl extends CellGroupSectionHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bound entries: the root at index 0, the text view at 1 and the separator included
        // under the root at 2.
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
    /**
     * Binding of the included separator, taken from bindings[2].
     */
    @Nullable
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;

    public CellGroupSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, text view and included separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellGroupSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing on the header is watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[2];
        // Makes the separator's rebind requests go through this binding, so one pass executes
        // both.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass sets the text and runs the separator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the separator, so a full rebind refreshes both layouts.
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
        // Pending work in the separator counts as pending here, so callers who wait on this also
        // wait for it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the header variable, also sent by notifyPropertyChanged in setHeader;
        // any other id returns false.
        if (13 == variableId) {
            setHeader((cz.renvalor.fixed.viewmodels.baselistview.HeaderListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable cz.renvalor.fixed.viewmodels.baselistview.HeaderListItemModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the separator on the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, only setHeader or invalidateAll ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerItem = null;
        cz.renvalor.fixed.viewmodels.baselistview.HeaderListItemModel header = mHeader;

        // 0x3 means a new header or a full rebind; a null header leaves headerItem null, and null
        // is written to the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read Header.item
                    headerItem = header.getItem();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerItem);
        }
        // Runs after this view's update in every pass, whether or not any bit was set here.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
