/*
 * Binds a settings text row to a SettingsTextItemModel: a container, an icon, a title, a value
 * text and a trailing detail icon. Five model observables each own a dirty bit, as do a model
 * replacement (0x20) and a full refresh (0x40). executeBindings takes a snapshot of the bits,
 * re-reads only the matching model parts, registers for their future changes and updates the
 * views. The value text's color comes from the model or falls back to a resource color. The single
 * click callback on the container calls onRowClick, and the container is clickable only while a
 * detail action is present.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingsTextBindingImpl extends CellSettingsTextBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: nothing is included and no views are mapped by id, so mapBindings fills only
     * the five bound views.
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
     * Indexes from mapBindings: 0 container, 1 icon, 2 title, 3 value text, 4 detail icon. The
     * detail icon gets only visibility and no listener.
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
     * Source id 1; it is set on the container whenever the detail action bits are applied.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public CellSettingsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views, at indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, for localFieldId 0 to 4.
        super(bindingComponent, root, 5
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
        mCallback7 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // This runs last so the first executeBindings sees bit 0x40 and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so this single bit rebinds all views;
                // the assignment also drops the all-ones starting value.
                mDirtyFlags = 0x40L;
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
        // Any id other than 27 is ignored and reported as not set.
        boolean variableSet = true;
        // 27 is the id of the settingsItemModel variable
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsTextItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // 0x20 is in every model-derived mask, so a new or null model refreshes every value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 text 0x1, 1 detailAction 0x2, 2 spannableTitle 0x4, 3 textColorBinding
        // 0x8, 4 icon 0x10. A true result requests a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelDetailAction((androidx.databinding.ObservableField<java.lang.Runnable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelTextColorBinding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeSettingsItemModelText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelText, int fieldId) {
        // Other fieldIds leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelDetailAction(androidx.databinding.ObservableField<java.lang.Runnable> SettingsItemModelDetailAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelTextColorBinding(androidx.databinding.ObservableField<java.lang.Integer> SettingsItemModelTextColorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: changes landing during the pass set new bits and cause
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single model reference is used for the whole pass.
        cz.renvalor.fixed.model.settings.SettingsTextItemModel settingsItemModel = mSettingsItemModel;
        int settingsItemModelTextColor = 0;
        int settingsItemModelDetailActionVisibility = 0;
        boolean settingsItemModelDetailActionGetNotNull = false;
        java.lang.Integer settingsItemModelTextColorBindingGet = null;
        boolean settingsItemModelTextColorBindingGetNotNull = false;
        android.text.Spannable spannableTitleGet = null;
        android.graphics.drawable.Drawable iconGet = null;
        boolean settingsItemModelIconNotNull = false;
        android.graphics.drawable.Drawable settingsItemModelBackgroundDrawable = null;
        java.lang.String settingsItemModelTextGet = null;


        // 0x7f is all five observable bits plus 0x20 and 0x40; with none of them set, no model
        // part is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block re-reads one model part when its own bit, the model bit or the refresh
            // bit is set. Example: only textColorBinding changed, so dirtyFlags is 0x8; only the
            // 0x68 tests match, so only the color is re-read and applied to mboundView3.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> settingsItemModelText = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.text
                    settingsItemModelText = settingsItemModel.text;
                }
                // Slot 0 is registered on the current text observable so its later changes come
                // back as case 0.
                updateRegistration(0, settingsItemModelText);


                if (settingsItemModelText != null) {
                    // read settingsItemModel.text.get()
                    settingsItemModelTextGet = settingsItemModelText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.Runnable> settingsItemModelDetailAction = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.detailAction
                    settingsItemModelDetailAction = settingsItemModel.detailAction;
                }
                updateRegistration(1, settingsItemModelDetailAction);


                java.lang.Runnable settingsItemModelDetailActionGet = null;
                if (settingsItemModelDetailAction != null) {
                    // read settingsItemModel.detailAction.get()
                    settingsItemModelDetailActionGet = settingsItemModelDetailAction.get();
                }


                // read (settingsItemModel.detailAction.get()) != null
                settingsItemModelDetailActionGetNotNull = (settingsItemModelDetailActionGet) != (null);
                if(settingsItemModelDetailActionGetNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read (settingsItemModel.detailAction.get()) != null ? View.VISIBLE : View.GONE
                settingsItemModelDetailActionVisibility = ((settingsItemModelDetailActionGetNotNull) ? (0) : (8));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.spannableTitle
                    settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                }
                updateRegistration(2, settingsItemModelSpannableTitle);


                if (settingsItemModelSpannableTitle != null) {
                    // read settingsItemModel.spannableTitle.get()
                    spannableTitleGet = settingsItemModelSpannableTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> settingsItemModelTextColorBinding = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.textColorBinding
                    settingsItemModelTextColorBinding = settingsItemModel.textColorBinding;
                }
                updateRegistration(3, settingsItemModelTextColorBinding);


                // The observable holds a boxed Integer, so null means the model gives no color.
                if (settingsItemModelTextColorBinding != null) {
                    // read settingsItemModel.textColorBinding.get()
                    settingsItemModelTextColorBindingGet = settingsItemModelTextColorBinding.get();
                }


                // read (settingsItemModel.textColorBinding.get()) != (null)
                settingsItemModelTextColorBindingGetNotNull = ((settingsItemModelTextColorBindingGet) != (null));
                if(settingsItemModelTextColorBindingGetNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // getBackgroundDrawable() is called only on a new model or a full refresh. It has no
            // observable, so changes inside the model do not reach the background by themselves.
            if ((dirtyFlags & 0x60L) != 0) {


                if (settingsItemModel != null) {
                    // read settingsItemModel.getBackgroundDrawable()
                    settingsItemModelBackgroundDrawable = settingsItemModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
                if(settingsItemModel != null) {
                    // read settingsItemModel.icon
                    settingsItemModelIcon = settingsItemModel.icon;
                }
                updateRegistration(4, settingsItemModelIcon);


                if (settingsItemModelIcon != null) {
                    // read settingsItemModel.icon.get()
                    iconGet = settingsItemModelIcon.get();
                }


                // read settingsItemModel.icon.get() != null
                settingsItemModelIconNotNull = (iconGet) != (null);
                if(settingsItemModelIconNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: if textColorBinding holds null, the color is read from the resource through
        // mboundView3's context; if it holds a color int, that int is used as is.
        if ((dirtyFlags & 0x68L) != 0) {
            // the model's color, or the secondary text color when it gives none
            settingsItemModelTextColor = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(settingsItemModelTextColorBindingGetNotNull ? settingsItemModelTextColorBindingGet.intValue() : getColorFromResource(mboundView3, cz.renvalor.fixed.R.color.secondaryTextColor)));
        }

        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, settingsItemModelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Both the listener and clickability depend on detailAction: setOnClick makes the
            // container clickable only when an action exists, and a click then runs onRowClick
            // rather than the action. mboundView4 becomes visible in the same case.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback7, settingsItemModelDetailActionGetNotNull);
            this.mboundView4.setVisibility(settingsItemModelDetailActionVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The icon is visible only when a drawable is set; otherwise it is GONE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconGet);
            this.mboundView1.setVisibility(((settingsItemModelIconNotNull) ? (0) : (8)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spannableTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Only the color branch touches the text color, so a change to the text alone keeps
            // the last applied color.
            this.mboundView3.setTextColor(settingsItemModelTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel
        cz.renvalor.fixed.model.settings.SettingsTextItemModel settingsItemModel = mSettingsItemModel;



        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        // sourceId is not checked because mCallback7 is the only callback here; a null model makes
        // the click a no-op.
        if (settingsItemModelJavaLangObjectNull) {


            settingsItemModel.onRowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
