/*
 * Binds a SettingsHeaderItemModel to a LinearLayout that holds one StyleableTextView. The text
 * view shows the model's observable title and is hidden with View.GONE whenever that title is
 * null. The model setter sets bit 0x2 in mDirtyFlags, a title change reported through local slot 0
 * sets 0x1, and invalidateAll sets 4; each of these also asks for a rebind. executeBindings takes
 * and clears the bits, reads the title again for any of them, and updates the text and the
 * visibility together.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellSettingsHeaderBindingImpl extends CellSettingsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;

    /**
     * Bits: 0x1 means the title changed, 0x2 means the model was replaced, and 0x4 means a full
     * invalidation. The constructor replaces the starting all-ones value with 4.
     */
    private long mDirtyFlags = -1L;

    public CellSettingsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Picks out the two views by index, the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellSettingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local slot, index 0, for watching the title field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that the text and the visibility are set before the view is
        // shown.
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
        // Id 27 is the only variable this binding takes. It returns false for any other id and
        // leaves that value unset.
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsHeaderItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsHeaderItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable model property with the same id 27, then schedules
        // the pass that applies the new model.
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
        // Any fieldId other than 0 is ignored and returns false, so no rebind is scheduled for it.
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
        // The flags are taken and zeroed under the lock, so bits set by a change that arrives
        // during this pass remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsItemModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelTitle = null;
        boolean settingsItemModelTitleJavaLangObjectNull = false;
        cz.renvalor.fixed.model.settings.SettingsHeaderItemModel settingsItemModel = mSettingsItemModel;
        int mboundView1AndroidVisibilityVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsItemModel != null) {
                    // read settingsItemModel.title
                    settingsItemModelTitle = settingsItemModel.title;
                }
                // Points slot 0 at the current model's title field, so the old field is no longer
                // the one watched. A null model leaves the field null here.
                updateRegistration(0, settingsItemModelTitle);


                if (settingsItemModelTitle != null) {
                    // read settingsItemModel.title.get()
                    settingsItemModelTitleGet = settingsItemModelTitle.get();
                }


                // read (settingsItemModel.title.get()) == (null)
                settingsItemModelTitleJavaLangObjectNull = (settingsItemModelTitleGet) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(settingsItemModelTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (settingsItemModel.title.get() == null) ? (View.GONE) : (View.VISIBLE)
                mboundView1AndroidVisibilityVISIBLEViewGONE = ((settingsItemModelTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text and the visibility are written together from the same read. Example: a title of
        // "General" gives VISIBLE with that text. A null model, or a title field that holds null,
        // gives GONE and null text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsItemModelTitleGet);
        }
    }
}
