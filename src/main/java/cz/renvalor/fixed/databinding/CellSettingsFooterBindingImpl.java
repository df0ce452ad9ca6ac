/*
 * Binds a SettingsFooterItemModel to a LinearLayout that holds one StyleableTextView. The model's
 * background drawable goes to the layout, and the current value of its observable title goes to
 * the text view. Setting the model, a change in its title field, or invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that their masks cover. The title field is watched through local
 * observable slot 0, which is registered again on every pass that reads it.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellSettingsFooterBindingImpl extends CellSettingsFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;

    /**
     * Pending-change bits: 0x1 means the title value changed, 0x2 means the model was replaced,
     * and 0x4 means a full invalidation. The field starts with every bit set, but the constructor
     * at once overwrites it with 4.
     */
    private long mDirtyFlags = -1L;

    public CellSettingsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Picks the two views of the inflated layout out by index, 0 for the root and 1 for the
        // text view, without view IDs or included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellSettingsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, index 0, which is used to observe the title field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills in both the background and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id returns false, so the caller knows that
        // nothing was set.
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsFooterItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsFooterItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both the title and the background again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelTitle(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelTitle, int fieldId) {
        // Only fieldId 0 counts as a title change. Any other id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsItemModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelTitle = null;
        cz.renvalor.fixed.model.settings.SettingsFooterItemModel settingsItemModel = mSettingsItemModel;
        android.graphics.drawable.Drawable settingsItemModelBackgroundDrawable = null;

        // Mask 0x7 means the title is read again after a model swap, a title change or a full
        // invalidation. Example: with flags 0x1, only the title is refreshed, because 0x1 & 0x6 is
        // 0 and the background is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsItemModel != null) {
                    // read settingsItemModel.title
                    settingsItemModelTitle = settingsItemModel.title;
                }
                // Moves the slot-0 listener to the current title field, so a new model's title is
                // watched instead of the old one's. With a null model the field passed here is
                // null.
                updateRegistration(0, settingsItemModelTitle);


                if (settingsItemModelTitle != null) {
                    // read settingsItemModel.title.get()
                    settingsItemModelTitleGet = settingsItemModelTitle.get();
                }
        }
        // Mask 0x6: the background depends only on the model object itself, so a change in the
        // title alone skips this read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.getBackgroundDrawable()
                    settingsItemModelBackgroundDrawable = settingsItemModel.getBackgroundDrawable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, settingsItemModelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsItemModelTitleGet);
        }
    }
}
