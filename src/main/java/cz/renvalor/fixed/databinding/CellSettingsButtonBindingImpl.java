/*
 * Binds a SettingsButtonItemModel to a row of four views: a LinearLayout, a TintImageView icon, a
 * StyleableTextView title and a StyleableButton. The model reference and its five observables
 * (isDestructive, buttonText, spannableTitle, isEnabled, icon) set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads only the values whose masks match, and
 * updates the matching views. A click on the button goes through mCallback32 into
 * _internalCallbackOnClick, which forwards it to the current model's onButtonClick. Flag access is
 * synchronized on the binding.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the click listener object call back into this binding, passing its
 * source id.
 */
public class CellSettingsButtonBindingImpl extends CellSettingsButtonBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /* dirty flags:
        0x1L: settingsItemModel.isDestructive
        0x2L: settingsItemModel.buttonText
        0x4L: settingsItemModel.spannableTitle
        0x8L: settingsItemModel.isEnabled
        0x10L: settingsItemModel.icon
        0x20L: settingsItemModel
        0x40L: full rebind
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellSettingsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, but the superclass is given 5 because that argument counts
        // observed fields (ids 0 to 4), not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private CellSettingsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);


        setRootTag(root);
        // The listener is created before invalidateAll so that the full rebind it requests has a
        // listener to attach.
        mCallback32 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x60, 0x68, 0x70),
            // so this one bit refreshes all views and also installs the click listener.
            mDirtyFlags = 0x40L;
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
        // Only id 27 is handled; other ids return false. A model of another type passed under 27
        // fails the cast.
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsButtonItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsButtonItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized (this) {
            // 0x20 is in every per-view mask but not in the 0x40 test, so a new model refreshes
            // all values while the click listener stays attached. Because the listener reads
            // mSettingsItemModel on each click, it already targets the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 isDestructive, 1 buttonText, 2
        // spannableTitle, 3 isEnabled, 4 icon. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSettingsItemModelIsDestructive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSettingsItemModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3:
                return onChangeSettingsItemModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsItemModelIsDestructive(androidx.databinding.ObservableBoolean SettingsItemModelIsDestructive, int fieldId) {
        // Only field id 0, a change of the observable's value, sets the bit. The other four
        // handlers work the same way with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsItemModelButtonText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsItemModelIsEnabled(androidx.databinding.ObservableBoolean SettingsItemModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsItemModelIsDestructive = false;
        boolean settingsItemModelIsEnabled = false;
        java.lang.String settingsItemModelButtonText = null;
        cz.renvalor.fixed.model.settings.SettingsButtonItemModel settingsItemModel = mSettingsItemModel;
        android.graphics.drawable.Drawable settingsItemModelGetBackgroundDrawable = null;
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;
        // visibility of the title
        int settingsItemModelSpannableTitleVisibility = 0;
        boolean settingsItemModelSpannableTitleIsEmpty = false;
        int settingsItemModelGetTextAlignment = 0;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelButtonText1 = null;
        // visibility of the icon
        int settingsItemModelIconVisibility = 0;
        boolean settingsItemModelIconGetNotNull = false;

        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon1 = null;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsDestructive1 = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsEnabled1 = null;

        // 0x7f covers all seven bits. For example, a change to isEnabled alone gives 0x8, which
        // only the 0x68 mask matches, so just the button's enabled state is re-read and set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (settingsItemModel != null) {
                    // read SettingsItemModel.isDestructive
                    settingsItemModelIsDestructive1 = settingsItemModel.isDestructive;
                }
                // Re-registering on each pass, even with null, moves tracking from a replaced
                // model's observable to the current one.
                updateRegistration(0, settingsItemModelIsDestructive1);

                if (settingsItemModelIsDestructive1 != null) {
                    // read SettingsItemModel.isDestructive.get()
                    settingsItemModelIsDestructive = settingsItemModelIsDestructive1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (settingsItemModel != null) {
                    // read SettingsItemModel.buttonText
                    settingsItemModelButtonText1 = settingsItemModel.buttonText;
                }
                updateRegistration(1, settingsItemModelButtonText1);

                if (settingsItemModelButtonText1 != null) {
                    // read SettingsItemModel.buttonText.get()
                    settingsItemModelButtonText = settingsItemModelButtonText1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (settingsItemModel != null) {
                    // read SettingsItemModel.spannableTitle
                    settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                }
                updateRegistration(2, settingsItemModelSpannableTitle);

                if (settingsItemModelSpannableTitle != null) {
                    // read SettingsItemModel.spannableTitle.get()
                    settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                }

                // read TextUtils.isEmpty(SettingsItemModel.spannableTitle.get())
                settingsItemModelSpannableTitleIsEmpty = android.text.TextUtils.isEmpty(settingsItemModelSpannableTitleGet);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (settingsItemModelSpannableTitleIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(SettingsItemModel.spannableTitle.get()) ? View.GONE : View.VISIBLE
                settingsItemModelSpannableTitleVisibility = ((settingsItemModelSpannableTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Text alignment and background come from plain model methods, so they refresh only on
            // a model swap or full rebind (0x60), never when one of the model's observables
            // changes.
            if ((dirtyFlags & 0x60L) != 0) {

                if (settingsItemModel != null) {
                    // read SettingsItemModel.getTextAlignment()
                    settingsItemModelGetTextAlignment = settingsItemModel.getTextAlignment();
                    // read SettingsItemModel.getBackgroundDrawable()
                    settingsItemModelGetBackgroundDrawable = settingsItemModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (settingsItemModel != null) {
                    // read SettingsItemModel.isEnabled
                    settingsItemModelIsEnabled1 = settingsItemModel.isEnabled;
                }
                updateRegistration(3, settingsItemModelIsEnabled1);

                if (settingsItemModelIsEnabled1 != null) {
                    // read SettingsItemModel.isEnabled.get()
                    settingsItemModelIsEnabled = settingsItemModelIsEnabled1.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (settingsItemModel != null) {
                    // read SettingsItemModel.icon
                    settingsItemModelIcon1 = settingsItemModel.icon;
                }
                updateRegistration(4, settingsItemModelIcon1);

                if (settingsItemModelIcon1 != null) {
                    // read SettingsItemModel.icon.get()
                    settingsItemModelIconGet = settingsItemModelIcon1.get();
                }

                // read (SettingsItemModel.icon.get()) != (null)
                settingsItemModelIconGetNotNull = (settingsItemModelIconGet) != (null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (settingsItemModelIconGetNotNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read (SettingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
                settingsItemModelIconVisibility = ((settingsItemModelIconGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, settingsItemModelGetBackgroundDrawable);
            // View.setTextAlignment exists from API level 17, so on older builds the button's
            // alignment is left as it was.
            if (getBuildSdkInt() >= 17) {

                this.mboundView3.setTextAlignment(settingsItemModelGetTextAlignment);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The icon view is GONE when the drawable is null and VISIBLE otherwise.
            this.mboundView1.setVisibility(settingsItemModelIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextUtils.isEmpty treats both null and a zero-length Spannable as empty. In either
            // case the title view becomes GONE; any non-empty title makes it VISIBLE.
            this.mboundView2.setVisibility(settingsItemModelSpannableTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The destructive flag goes to the StyleableButton's own setter; the other views are
            // unaffected.
            this.mboundView3.setIsDestructive(settingsItemModelIsDestructive);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // isEnabled toggles only the button; the title and icon stay as they are.
            this.mboundView3.setEnabled(settingsItemModelIsEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelButtonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is not checked because this row has only one callback. The model is read at
        // click time, so after setSettingsItemModel the click reaches the new model, and with no
        // model the click does nothing.
        cz.renvalor.fixed.model.settings.SettingsButtonItemModel settingsItemModel = mSettingsItemModel;

        if (settingsItemModel != null) {
            settingsItemModel.onButtonClick();
        }
    }
}
