/*
 * Binds a SettingsBoolItemModel to a row of four views: a LinearLayout root, an ImageView icon, a
 * StyleableTextView title and a Switch. A new model, or a change in any of its four observables,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the values whose masks match, and pushes them into the views. In the other
 * direction, toggling the switch runs an inverse listener that writes the checked state back into
 * the model's value field, which makes the binding two-way. Every read and write of mDirtyFlags is
 * synchronized on the binding.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSettingsBoolBindingImpl extends CellSettingsBoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final android.widget.Switch mboundView3;
    // Writes the switch state back into settingsItemModel.value
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch is read at the moment of the change. If the model or its value field is
            // null, the new state is dropped. Setting the field notifies the observable registered
            // under local id 3, which sets 0x8, so the switch is then re-bound from the stored
            // value.
            boolean checked = mboundView3.isChecked();
            cz.renvalor.fixed.model.settings.SettingsBoolItemModel settingsItemModel = mSettingsItemModel;
            androidx.databinding.ObservableField<java.lang.Boolean> settingsItemModelValue = null;

            if (settingsItemModel != null) {
                settingsItemModelValue = settingsItemModel.value;
                if (settingsItemModelValue != null) {
                    settingsItemModelValue.set(checked);
                }
            }
        }
    };

    public CellSettingsBoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's four views into a four-entry array, which the private constructor
        // then casts by index 0 to 3. The count must match those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    private CellSettingsBoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed local fields (ids 0 to 3 in onFieldChange), not the
        // number of views.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);


        setRootTag(root);
        // Starts a full rebind (0x20), so the first executeBindings reads every model value. It
        // also installs the switch listener, which is attached only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings contains it (0x31, 0x32, 0x30, 0x34, 0x38), so each view is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a bit for a single observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. A model of another type passed under id 27 fails the cast.
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsBoolItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsBoolItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // 0x10 stands for the model reference itself. It is in every per-view mask but not in
            // the 0x20 test, so swapping the model refreshes all views while the switch keeps the
            // listener attached at the full rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 title, 1 isEditable,
        // 2 icon, 3 value. Returning true means a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        // Only field id 0, a change of the observable's whole value, marks the title dirty. Other
        // ids return false and cause no rebind. The three handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(androidx.databinding.ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelValue(androidx.databinding.ObservableField<java.lang.Boolean> SettingsItemModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsItemModelIsEditableGet = false;
        cz.renvalor.fixed.model.settings.SettingsBoolItemModel settingsItemModel = mSettingsItemModel;
        androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingsItemModelValue = null;
        java.lang.Boolean settingsItemModelValueGet = null;
        boolean settingsItemModelValueGetBoolean = false;
        android.graphics.drawable.Drawable settingsItemModelGetBackgroundDrawable = null;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        int settingsItemModelIconVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;
        boolean settingsItemModelIconGetNotNull = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a model swap gives 0x10, which matches this 0x31 mask and every other mask
            // below. A change to the value field alone gives 0x8, which matches only 0x38, so only
            // the switch's checked state is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.spannableTitle
                    settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                }
                // The registration is re-pointed on every pass, even when the field is null, so
                // observables of a replaced model stop reaching onFieldChange.
                updateRegistration(0, settingsItemModelSpannableTitle);

                if (settingsItemModelSpannableTitle != null) {
                    // read settingsItemModel.spannableTitle.get()
                    settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.isEditable
                    settingsItemModelIsEditable = settingsItemModel.isEditable;
                }
                updateRegistration(1, settingsItemModelIsEditable);

                if (settingsItemModelIsEditable != null) {
                    // read settingsItemModel.isEditable.get()
                    settingsItemModelIsEditableGet = settingsItemModelIsEditable.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                // getBackgroundDrawable is a plain method, not an observable. It is re-read only
                // on a model swap or full rebind (0x30), so later changes inside the model do not
                // reach the background.
                if (settingsItemModel != null) {
                    // read settingsItemModel.getBackgroundDrawable()
                    settingsItemModelGetBackgroundDrawable = settingsItemModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.icon
                    settingsItemModelIcon = settingsItemModel.icon;
                }
                updateRegistration(2, settingsItemModelIcon);

                if (settingsItemModelIcon != null) {
                    // read settingsItemModel.icon.get()
                    settingsItemModelIconGet = settingsItemModelIcon.get();
                }

                // read (settingsItemModel.icon.get()) != (null)
                settingsItemModelIconGetNotNull = (settingsItemModelIconGet) != (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(settingsItemModelIconGetNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (settingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
                settingsItemModelIconVisibility = ((settingsItemModelIconGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.value
                    settingsItemModelValue = settingsItemModel.value;
                }
                updateRegistration(3, settingsItemModelValue);

                if (settingsItemModelValue != null) {
                    // read settingsItemModel.value.get()
                    settingsItemModelValueGet = settingsItemModelValue.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // shows the switch unchecked.
                settingsItemModelValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemModelValueGet);
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, settingsItemModelGetBackgroundDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
            // The icon view is GONE when the drawable is null, so it takes no space, and VISIBLE
            // otherwise.
            this.mboundView1.setVisibility(settingsItemModelIconVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // isEditable only enables or disables the switch; the title and icon are unaffected.
            this.mboundView3.setEnabled(settingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, settingsItemModelValueGetBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The inverse listener is attached only on a full rebind. After a model swap the same
            // listener stays, and because it reads mSettingsItemModel when the switch changes, it
            // writes into the current model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (null), mboundView3androidCheckedAttrChanged);
        }
    }
    /* dirty flags:
        0x1L: settingsItemModel.spannableTitle
        0x2L: settingsItemModel.isEditable
        0x4L: settingsItemModel.icon
        0x8L: settingsItemModel.value
        0x10L: settingsItemModel
        0x20L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
