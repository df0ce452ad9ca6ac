/*
 * Binds a settings picker row to a SettingsPickerItemModel: the row container, an icon, a title, a
 * value text that also carries a hint, and a trailing detail icon. Each of six model observables
 * owns one bit in mDirtyFlags, as do a model replacement (0x40) and a full refresh (0x80).
 * onFieldChange and setSettingsItemModel set these bits, and executeBindings takes a snapshot of
 * them, re-reads only the model parts whose masks match, registers for their later changes and
 * pushes the values to the views. Clicks on the row and on the detail icon come back through
 * _internalCallbackOnClick, keyed by source id.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingsPickerBindingImpl extends CellSettingsPickerBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra id-mapped views, so
     * mapBindings fills only the five bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bound views by their index from mapBindings: 0 is the row container, 1 the leading icon, 2
     * the title, 3 the value text and 4 the trailing detail icon.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Callback with source id 1, attached to the row; mCallback53 has source id 2 and goes on the
     * detail icon. Both forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public CellSettingsPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of bound views, matching indexes 0 to 4 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each localFieldId from 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        mCallback53 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        // This runs last so that the first executeBindings sees the full-refresh bit and binds
        // every view, including the row click listener, which is set only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x80 is part of every mask tested in
                // executeBindings, so this one bit forces every view to rebind, and it also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an observable, a new model or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 27 is handled here. Any other id is ignored, and the false result tells the
        // caller that this layout does not declare that variable.
        boolean variableSet = true;
        // 27 is the id of the settingsItemModel variable
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsPickerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsPickerItemModel SettingsItemModel) {
        // Bit 0x40 marks the model as replaced; every model-derived mask includes it, so a new or
        // null model refreshes all bound values.
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of bindable property 27 are notified before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot registered in executeBindings to its dirty bit: 0
        // selectedItemBinding 0x1, 1 isEditable 0x2, 2 detailAction 0x4, 3 placeholder 0x8, 4
        // spannableTitle 0x10, 5 icon 0x20. A true result asks for a rebind; an unknown slot
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelSelectedItemBinding((androidx.databinding.ObservableField<cz.renvalor.fixed.model.settings.SettingPickerItem>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelDetailAction((androidx.databinding.ObservableField<java.lang.Runnable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelPlaceholder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 5 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeSettingsItemModelSelectedItemBinding(androidx.databinding.ObservableField<cz.renvalor.fixed.model.settings.SettingPickerItem> SettingsItemModelSelectedItemBinding, int fieldId) {
        // Any other fieldId leaves the flags untouched and returns false, so no rebind follows.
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
    private boolean onChangeSettingsItemModelDetailAction(androidx.databinding.ObservableField<java.lang.Runnable> SettingsItemModelDetailAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelPlaceholder(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one model even if
        // setSettingsItemModel replaces it meanwhile.
        cz.renvalor.fixed.model.settings.SettingsPickerItemModel settingsItemModel = mSettingsItemModel;
        int settingsItemModelDetailActionVisibility = 0;
        java.lang.String placeholderGet = null;
        android.text.Spannable spannableTitleGet = null;
        java.lang.String settingsItemModelSelectedItemBindingGetCaption = null;
        android.graphics.drawable.Drawable iconGet = null;
        boolean isEditableGet = false;
        android.graphics.drawable.Drawable settingsItemModelBackgroundDrawable = null;
        cz.renvalor.fixed.model.settings.SettingPickerItem settingsItemModelSelectedItemBindingGet = null;
        java.lang.Runnable settingsItemModelDetailActionGet = null;
        boolean settingsItemModelIconNotNull = false;
        boolean settingsItemModelDetailActionGetNotNull = false;


        // 0xff covers the six observable bits plus 0x40 and 0x80; if none of them is set, no model
        // part is read, and every apply test below fails as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block tests its own bit together with 0xc0. Example: only the icon changed, so
            // dirtyFlags is 0x20; 0x20 & 0xc1 is 0 and this block is skipped, while 0x20 & 0xe0 is
            // nonzero, so only the icon block reads the model and only mboundView1 is updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<cz.renvalor.fixed.model.settings.SettingPickerItem> settingsItemModelSelectedItemBinding = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.selectedItemBinding
                    settingsItemModelSelectedItemBinding = settingsItemModel.selectedItemBinding;
                }
                // Slot 0 is registered on the current model's observable, replacing any earlier
                // registration for that slot, so its later changes arrive in onFieldChange as case
                // 0.
                updateRegistration(0, settingsItemModelSelectedItemBinding);


                if (settingsItemModelSelectedItemBinding != null) {
                    // read settingsItemModel.selectedItemBinding.get()
                    settingsItemModelSelectedItemBindingGet = settingsItemModelSelectedItemBinding.get();
                }


                // With no model, no observable or no selected item, the caption stays null and the
                // value text is emptied, which lets the placeholder hint show.
                if (settingsItemModelSelectedItemBindingGet != null) {
                    // read settingsItemModel.selectedItemBinding.get().getCaption()
                    settingsItemModelSelectedItemBindingGetCaption = settingsItemModelSelectedItemBindingGet.getCaption();
                }
            }
            // isEditableGet stays false when the model or its isEditable is null, and that
            // disables the row below.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.isEditable
                    settingsItemModelIsEditable = settingsItemModel.isEditable;
                }
                updateRegistration(1, settingsItemModelIsEditable);


                if (settingsItemModelIsEditable != null) {
                    // read settingsItemModel.isEditable.get()
                    isEditableGet = settingsItemModelIsEditable.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.Runnable> settingsItemModelDetailAction = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.detailAction
                    settingsItemModelDetailAction = settingsItemModel.detailAction;
                }
                updateRegistration(2, settingsItemModelDetailAction);


                if (settingsItemModelDetailAction != null) {
                    // read settingsItemModel.detailAction.get()
                    settingsItemModelDetailActionGet = settingsItemModelDetailAction.get();
                }


                // read (settingsItemModel.detailAction.get()) != null
                settingsItemModelDetailActionGetNotNull = (settingsItemModelDetailActionGet) != (null);
                if(settingsItemModelDetailActionGetNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read (settingsItemModel.detailAction.get()) != null ? View.VISIBLE : View.GONE
                settingsItemModelDetailActionVisibility = (settingsItemModelDetailActionGetNotNull) ? (0) : (8);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> settingsItemModelPlaceholder = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.placeholder
                    settingsItemModelPlaceholder = settingsItemModel.placeholder;
                }
                updateRegistration(3, settingsItemModelPlaceholder);


                if (settingsItemModelPlaceholder != null) {
                    // read settingsItemModel.placeholder.get()
                    placeholderGet = settingsItemModelPlaceholder.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.spannableTitle
                    settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                }
                updateRegistration(4, settingsItemModelSpannableTitle);


                if (settingsItemModelSpannableTitle != null) {
                    // read settingsItemModel.spannableTitle.get()
                    spannableTitleGet = settingsItemModelSpannableTitle.get();
                }
            }
            // getBackgroundDrawable() is a plain call with no registered observable, so it is
            // re-read only when the model is replaced or everything is invalidated; a change
            // inside the model does not reach the background on its own.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (settingsItemModel != null) {
                    // read settingsItemModel.getBackgroundDrawable()
                    settingsItemModelBackgroundDrawable = settingsItemModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.icon
                    settingsItemModelIcon = settingsItemModel.icon;
                }
                updateRegistration(5, settingsItemModelIcon);


                if (settingsItemModelIcon != null) {
                    // read settingsItemModel.icon.get()
                    iconGet = settingsItemModelIcon.get();
                }


                // read settingsItemModel.icon.get() != null
                settingsItemModelIconNotNull = (iconGet) != (null);
                if(settingsItemModelIconNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, settingsItemModelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The row listener is attached only on a full refresh. It reads mSettingsItemModel at
            // click time, so it needs no update when the model changes.
            this.mboundView0.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The row's enabled state follows isEditable, so a non-editable row is shown disabled.
            this.mboundView0.setEnabled(isEditableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The icon view takes no space when the model supplies no drawable.
            this.mboundView1.setVisibility(((settingsItemModelIconNotNull) ? (0) : (8)));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spannableTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The placeholder becomes the hint and the selected caption becomes the text of the
            // same view, so the hint shows only while the caption is null or empty.
            this.mboundView3.setHint(placeholderGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelSelectedItemBindingGetCaption);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView4.setVisibility(settingsItemModelDetailActionVisibility);
            // setOnClick also sets clickable to whether a detail action exists, which matches the
            // visibility set just above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback53, settingsItemModelDetailActionGetNotNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row (mCallback52) and 2 is the detail icon (mCallback53).
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                cz.renvalor.fixed.model.settings.SettingsPickerItemModel settingsItemModel = mSettingsItemModel;
                if (settingsItemModel != null) {
                    // A null model turns the row click into a no-op.
                    settingsItemModel.onRowClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cz.renvalor.fixed.model.settings.SettingsPickerItemModel settingsItemModel = mSettingsItemModel;
                if (settingsItemModel != null) {
                    // read settingsItemModel.detailAction
                    androidx.databinding.ObservableField<java.lang.Runnable> settingsItemModelDetailAction = settingsItemModel.detailAction;
                    if (settingsItemModelDetailAction != null) {
                        // read settingsItemModel.detailAction.get()
                        java.lang.Runnable settingsItemModelDetailActionGet = settingsItemModelDetailAction.get();
                        if (settingsItemModelDetailActionGet != null) {
                            settingsItemModelDetailActionGet.run();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
