/*
 * Keeps a SettingsEditTextItemModel and a settings row in sync in both directions; the row holds a
 * LinearLayout container, a TintImageView icon, a title StyleableTextView, a StyleableEditText
 * input and a trailing StyleableTextView. Model to view: setters and the callbacks for the four
 * observable fields (text, isEditable, spannableTitle, icon) OR bits into mDirtyFlags, and
 * executeBindings takes those bits and updates only the affected views. View to model:
 * mboundView3androidTextAttrChanged copies the EditText's text into model.text when it is called
 * by a text watcher, which is installed on the full-invalidation pass. The non-observable getters
 * (hint, input type, right text, background, focus action) are read only when the model is
 * replaced or everything is invalidated.
 */
package cz.renvalor.fixed.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.views.TintImageView;
import cz.renvalor.fixed.views.styleables.StyleableEditText;
import cz.renvalor.fixed.views.styleables.StyleableTextView;

import java.util.function.Consumer;

public class CellSettingsEdittextBindingImpl extends CellSettingsEdittextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TintImageView mboundView1;
    @NonNull
    private final StyleableTextView mboundView2;
    @NonNull
    private final StyleableEditText mboundView3;
    @NonNull
    private final StyleableTextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settingsItemModel.text.get()
            //         is settingsItemModel.text.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // settingsItemModel.text != null
            boolean settingsItemModelTextJavaLangObjectNull = false;
            // settingsItemModel
            cz.renvalor.fixed.model.settings.SettingsEditTextItemModel settingsItemModel = mSettingsItemModel;
            // settingsItemModel != null
            boolean settingsItemModelJavaLangObjectNull = false;
            // settingsItemModel.text
            androidx.databinding.ObservableField<java.lang.String> settingsItemModelText = null;

            settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
            if (settingsItemModelJavaLangObjectNull) {

                settingsItemModelText = settingsItemModel.text;

                settingsItemModelTextJavaLangObjectNull = (settingsItemModelText) != (null);
                if (settingsItemModelTextJavaLangObjectNull) {

                    settingsItemModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 text, 0x2 isEditable, 0x4 spannableTitle, 0x8 icon, 0x10 the
     * settingsItemModel variable, 0x20 full invalidation. The order differs from the date-picker
     * row, so each bit must match the slot numbers used in onFieldChange.
     */
    private long mDirtyFlags = -1L;

    public CellSettingsEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views collected by mapBindings. The super call below passes 4, the
        // number of observable listener slots, and the two counts are independent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellSettingsEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StyleableEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone satisfies every mask in executeBindings, and it is the only bit that
                // installs the text watcher, so edits reach the model only after this has run
                // once.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the settingsItemModel variable
        if (27 == variableId) {
            setSettingsItemModel((SettingsEditTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable SettingsEditTextItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized (this) {
            // 0x10 makes the next pass re-read every model value and move all four listener
            // registrations to the new model's fields. The text watcher stays as it is, because it
            // reads mSettingsItemModel on each edit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 text, 1 isEditable, 2
        // spannableTitle, 3 icon.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelIsEditable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelSpannableTitle((ObservableField<Spannable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelText(ObservableField<String> SettingsItemModelText, int fieldId) {
        // Field id 0 is the id an ObservableField or ObservableBoolean reports when its value is
        // set. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(ObservableField<Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(ObservableField<Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock, so a change made during
            // this pass schedules a new one instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String SettingsItemModelTextGet = null;
        java.lang.String settingsItemModelRightViewTextGet = null;
        boolean SettingsItemModelIsEditableGet = false;
        androidx.databinding.ObservableField<java.lang.String> SettingsItemModelText = null;
        java.lang.String settingsItemModelPlaceholderGet = null;
        int settingsItemModelInputTypeGet = 0;
        androidx.databinding.ObservableBoolean SettingsItemModelIsEditable = null;
        Consumer<Boolean> settingsItemModelFocusChangedActionGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon = null;
        int SettingsItemModelIconVisibility = 0;
        android.graphics.drawable.Drawable settingsItemModelGetBackgroundDrawable = null;
        int settingsItemModelRightViewTextViewVISIBLEViewGONE = 0;
        cz.renvalor.fixed.model.settings.SettingsEditTextItemModel SettingsItemModel = mSettingsItemModel;
        boolean settingsItemModelRightViewTextJavaLangObjectNull = false;
        android.text.Spannable SettingsItemModelSpannableTitleGet = null;
        android.graphics.drawable.Drawable SettingsItemModelIconGet = null;
        boolean SettingsItemModelIconNull = false;

        // Example: an edit that sets model.text yields dirtyFlags 0x1. That matches only 0x31, so
        // only the EditText's text is pushed back, and the title, icon and hint are untouched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.text
                    SettingsItemModelText = SettingsItemModel.text;
                }
                // Runs even when the model or field is null, so registering null in slot 0 drops
                // the listener left on a previous model's text field.
                updateRegistration(0, SettingsItemModelText);

                if (SettingsItemModelText != null) {
                    // read SettingsItemModel.text.get()
                    SettingsItemModelTextGet = SettingsItemModelText.get();
                }
            }
            // These getters are not observable and are refreshed only through bit 0x10 or 0x20. A
            // placeholder that changes after binding does not show until the model is set again or
            // invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {

                if (SettingsItemModel != null) {
                    settingsItemModelRightViewTextGet = SettingsItemModel.getRightViewText();
                    settingsItemModelInputTypeGet = SettingsItemModel.getInputType();
                    settingsItemModelPlaceholderGet = SettingsItemModel.getPlaceholder();
                    settingsItemModelGetBackgroundDrawable = SettingsItemModel.getBackgroundDrawable();
                    settingsItemModelFocusChangedActionGet = SettingsItemModel.getFocusChangedAction();
                }

                // read SettingsItemModel.rightViewText != null
                settingsItemModelRightViewTextJavaLangObjectNull = (settingsItemModelRightViewTextGet) != (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(settingsItemModelRightViewTextJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read SettingsItemModel.rightViewText != null ? View.VISIBLE : View.GONE
                settingsItemModelRightViewTextViewVISIBLEViewGONE = ((settingsItemModelRightViewTextJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.isEditable
                    SettingsItemModelIsEditable = SettingsItemModel.isEditable;
                }
                // The slot number 1 here must match case 1 in onFieldChange and bit 0x2.
                updateRegistration(1, SettingsItemModelIsEditable);

                if (SettingsItemModelIsEditable != null) {
                    // read SettingsItemModel.isEditable.get()
                    SettingsItemModelIsEditableGet = SettingsItemModelIsEditable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.spannableTitle
                    SettingsItemModelSpannableTitle = SettingsItemModel.spannableTitle;
                }
                updateRegistration(2, SettingsItemModelSpannableTitle);

                if (SettingsItemModelSpannableTitle != null) {
                    // read SettingsItemModel.spannableTitle.get()
                    SettingsItemModelSpannableTitleGet = SettingsItemModelSpannableTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.icon
                    SettingsItemModelIcon = SettingsItemModel.icon;
                }
                // If the icon field is null, registering null in slot 3 drops the previous model's
                // icon listener, and the icon resolves to GONE.
                updateRegistration(3, SettingsItemModelIcon);

                if (SettingsItemModelIcon != null) {
                    // read SettingsItemModel.icon.get()
                    SettingsItemModelIconGet = SettingsItemModelIcon.get();
                }

                // read (SettingsItemModel.icon.get()) != null
                SettingsItemModelIconNull = (SettingsItemModelIconGet) != (null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(SettingsItemModelIconNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (SettingsItemModel.icon.get()) != null ? View.VISIBLE : View.GONE
                SettingsItemModelIconVisibility = ((SettingsItemModelIconNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, settingsItemModelGetBackgroundDrawable);
            // Passes the model's Consumer<Boolean> to the StyleableEditText. It is null when no
            // model is bound.
            this.mboundView3.setFocusChangedAction(settingsItemModelFocusChangedActionGet);
            this.mboundView3.setHint(settingsItemModelPlaceholderGet);
            // The trailing label is GONE when getRightViewText returns null, and VISIBLE
            // otherwise, even for an empty string.
            this.mboundView4.setVisibility(settingsItemModelRightViewTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, settingsItemModelRightViewTextGet);
            if(getBuildSdkInt() >= 3) {

                this.mboundView3.setInputType(settingsItemModelInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no icon, the TintImageView is GONE and its drawable is set to null.
            this.mboundView1.setVisibility(SettingsItemModelIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, SettingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, SettingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // While isEditable is false the EditText is disabled, and a missing model or field
            // leaves the default false, so it is disabled then too.
            this.mboundView3.setEnabled(SettingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // On the first pass this runs before the 0x20 block installs the watcher, so the
            // initial fill from the model does not go through the inverse listener.
            TextViewBindingAdapter.setText(this.mboundView3, SettingsItemModelTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs a watcher whose only action is to call the inverse listener when the text
            // changes; the three null arguments add no other callbacks. It runs only on full
            // invalidation, so the watcher is set once, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
