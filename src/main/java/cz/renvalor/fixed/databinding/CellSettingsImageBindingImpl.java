/*
 * Binds a SettingsImageItemModel to a FrameLayout that holds one TintImageView. The model's
 * background drawable is set on the frame, and the current value of its observable imageBinding
 * field is set as the image drawable. Replacing the model sets bit 0x2, a change reported for the
 * watched image field sets 0x1, and invalidateAll sets 4; each also asks for a rebind.
 * executeBindings takes and clears those bits and refreshes the image for any of them, but
 * refreshes the background only for 0x2 or 0x4.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellSettingsImageBindingImpl extends CellSettingsImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;

    /**
     * Bits: 0x1 means the image field changed, 0x2 means the model was replaced, and 0x4 means a
     * full invalidation. The starting all-ones value is overwritten with 4 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public CellSettingsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Picks the frame (index 0) and the image view (index 1) out of the inflated layout by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellSettingsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local slot, index 0, for observing the imageBinding field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the background and the image are applied before display.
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
        // Only id 27 sets the model. Any other id returns false and changes nothing.
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsImageItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsImageItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change with the same id 27, then requests the pass that applies the new
        // model to both views.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelImageBinding((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelImageBinding(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelImageBinding, int fieldId) {
        // Only fieldId 0 marks the image as dirty. Other ids return false, so no rebind follows.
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
        // Taking and zeroing the flags under the lock means that bits raised by a change during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSettingsItemModelImageBindingGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelImageBinding = null;
        cz.renvalor.fixed.model.settings.SettingsImageItemModel settingsItemModel = mSettingsItemModel;
        android.graphics.drawable.Drawable settingsItemModelBackgroundDrawable = null;

        // Mask 0x7: the image is read again for any dirty bit. Example: flags 0x1 refresh only the
        // image, because 0x1 & 0x6 is 0 and the background step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsItemModel != null) {
                    // read settingsItemModel.imageBinding
                    settingsItemModelImageBinding = settingsItemModel.imageBinding;
                }
                // Moves the slot-0 listener to the current model's imageBinding field. With a null
                // model it receives null, and the image set below is null.
                updateRegistration(0, settingsItemModelImageBinding);


                if (settingsItemModelImageBinding != null) {
                    // read settingsItemModel.imageBinding.get()
                    androidxDatabindingViewDataBindingSafeUnboxSettingsItemModelImageBindingGet = settingsItemModelImageBinding.get();
                }
        }
        // Mask 0x6: the background depends only on which model is set, so an image-only change
        // leaves it untouched.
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

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxSettingsItemModelImageBindingGet);
        }
    }
}
