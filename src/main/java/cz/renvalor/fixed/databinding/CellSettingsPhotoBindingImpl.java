/*
 * Binds a SettingsPhotoItemModel to a RoundedFrameLayout holding a TintImageView. The model's
 * imageBinding string goes into the image through setPhotoURL, and clicks on the frame go to the
 * model's onClick. Replacing the model or changing imageBinding sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under lock and updates the image.
 * The click listener is created once, with this binding as its Listener and source id 1.
 * _internalCallbackOnClick reads the model at click time, so swapping the model needs no new
 * listener.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSettingsPhotoBindingImpl extends CellSettingsPhotoBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cz.renvalor.fixed.views.RoundedFrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public CellSettingsPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only slot 0,
        // imageBinding, is used.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (cz.renvalor.fixed.views.RoundedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that installs the click listener. It also lies inside
                // mask 0x7, so the first pass loads the photo as well.
                mDirtyFlags = 0x4L;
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
        // Accepts only variable id 27, matching notifyPropertyChanged in the setter; other ids
        // return false.
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsPhotoItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsPhotoItemModel settingsItemModel) {
        this.mSettingsItemModel = settingsItemModel;
        synchronized(this) {
            // Bit 0x2 causes imageBinding to be reread and slot 0 to be re-registered on the new
            // model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelImageBinding((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelImageBinding(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelImageBinding, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the photo dirty and returns true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsItemModelImageBindingGet = null;
        cz.renvalor.fixed.model.settings.SettingsPhotoItemModel settingsItemModel = mSettingsItemModel;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelImageBinding = null;

        // If the model or its imageBinding is null, the string stays null and setPhotoURL receives
        // null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (settingsItemModel != null) {
                    // read settingsItemModel.imageBinding
                    settingsItemModelImageBinding = settingsItemModel.imageBinding;
                }
                // Attaches slot 0 to the current field, or detaches it when null, so later changes
                // reach onFieldChange.
                updateRegistration(0, settingsItemModelImageBinding);


                if (settingsItemModelImageBinding != null) {
                    // read settingsItemModel.imageBinding.get()
                    settingsItemModelImageBindingGet = settingsItemModelImageBinding.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once, because the listener itself never changes; the model it reaches is looked
            // up on each click.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setPhotoURL(settingsItemModelImageBindingGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cz.renvalor.fixed.model.settings.SettingsPhotoItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;



        // A click that arrives while no model is set is ignored instead of throwing.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {



            settingsItemModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.imageBinding
        flag 1 (0x2L): settingsItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
