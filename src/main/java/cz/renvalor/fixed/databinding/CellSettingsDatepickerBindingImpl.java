/*
 * Binds a SettingsDatePickerItemModel to a settings row made of a LinearLayout container, an icon
 * ImageView and two StyleableTextViews, and sends taps on the row to the model's onRowClick.
 * Setters and the callbacks for observable changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and pushes
 * only the affected values into the views. Each of the model's four observable fields is
 * registered in its own listener slot (0 to 3) during executeBindings, so a later set on that
 * field returns through onFieldChange to the same bit. The constructor ends with invalidateAll, so
 * the first pass fills every view and attaches the click listener.
 */
package cz.renvalor.fixed.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.renvalor.fixed.generated.callback.OnClickListener;
import cz.renvalor.fixed.model.settings.SettingsDatePickerItemModel;
import cz.renvalor.fixed.views.styleables.StyleableTextView;

/**
 * Implements OnClickListener.Listener so that mCallback46 can call back into
 * _internalCallbackOnClick with its source id.
 */
public class CellSettingsDatepickerBindingImpl extends CellSettingsDatepickerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 0x1 formattedValue, 0x2 spannableTitle, 0x4 isEditable, 0x8 icon, 0x10 the
     * settingsItemModel variable itself, 0x20 full invalidation. The constructor replaces this
     * starting value with 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final StyleableTextView mboundView2;
    @NonNull
    private final StyleableTextView mboundView3;

    /**
     * The single click listener for the root row, created once with source id 1. It is attached
     * only on a pass that has bit 0x20, and it reads the model when clicked, so it needs no
     * reattaching when the model changes.
     */
    private final android.view.View.OnClickListener mCallback46;

    public CellSettingsDatepickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 bound views into an array indexed by binding
        // position, which the private constructor unpacks as indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellSettingsDatepickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable listener slots, one for each observable model
        // field. It is not the view count, even though both happen to be 4 in this layout.
        super(bindingComponent, root, 4
                )
                ;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so the bind and getBinding helpers can find it
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned, not ORed: 0x20 alone satisfies every mask tested in executeBindings,
                // and it is the only bit that attaches the click listener.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bits set by a field change whose pass
            // has not run yet.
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
            setSettingsItemModel((SettingsDatePickerItemModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable SettingsDatePickerItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized (this) {
            // 0x10 is part of every per-field mask, so replacing the model re-reads all four
            // observables and moves the listener registrations onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the bindable settingsItemModel property changed,
        // before the views themselves are refreshed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // formattedValue, 1 spannableTitle, 2 isEditable, 3 icon. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelFormattedValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelSpannableTitle((ObservableField<Spannable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIsEditable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelFormattedValue(ObservableField<String> SettingsItemModelFormattedValue, int fieldId) {
        // Field id 0 is the id that ObservableField and ObservableBoolean report when their value
        // is set. Any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(ObservableField<Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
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
            // The bits are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and schedules another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String SettingsItemModelFormattedValueGet = null;
        android.text.Spannable SettingsItemModelSpannableTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> SettingsItemModelFormattedValue = null;
        androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle = null;
        boolean SettingsItemModelIsEditableGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon = null;
        int SettingsItemModelIconVisibility = 0;
        androidx.databinding.ObservableBoolean SettingsItemModelIsEditable = null;
        android.graphics.drawable.Drawable settingsItemModelGetBackgroundDrawable = null;
        android.graphics.drawable.Drawable SettingsItemModelIconGet = null;
        boolean SettingsItemModelIconNull = false;
        // The model is read into a local once, so the whole pass works against a single model even
        // if setSettingsItemModel runs concurrently.
        cz.renvalor.fixed.model.settings.SettingsDatePickerItemModel SettingsItemModel = mSettingsItemModel;

        // 0x3f is the union of all six input bits. Each inner mask is the field's own bit plus
        // 0x10 and 0x20. Example: if only the icon changed, dirtyFlags is 0x8, so only the 0x38
        // block runs and only the ImageView is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.formattedValue
                    SettingsItemModelFormattedValue = SettingsItemModel.formattedValue;
                }
                // Runs even when the model or the field is null. Registering null in slot 0 drops
                // any listener still attached to the previous model's field.
                updateRegistration(0, SettingsItemModelFormattedValue);

                if (SettingsItemModelFormattedValue != null) {
                    // read SettingsItemModel.formattedValue.get()
                    SettingsItemModelFormattedValueGet = SettingsItemModelFormattedValue.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.spannableTitle
                    SettingsItemModelSpannableTitle = SettingsItemModel.spannableTitle;
                }
                updateRegistration(1, SettingsItemModelSpannableTitle);

                if (SettingsItemModelSpannableTitle != null) {
                    // read SettingsItemModel.spannableTitle.get()
                    SettingsItemModelSpannableTitleGet = SettingsItemModelSpannableTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.isEditable
                    SettingsItemModelIsEditable = SettingsItemModel.isEditable;
                }
                updateRegistration(2, SettingsItemModelIsEditable);

                if (SettingsItemModelIsEditable != null) {
                    // read SettingsItemModel.isEditable.get()
                    SettingsItemModelIsEditableGet = SettingsItemModelIsEditable.get();
                }
            }
            // getBackgroundDrawable is a plain getter with no listener slot, so it is refreshed
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.getBackgroundDrawable()
                    settingsItemModelGetBackgroundDrawable = SettingsItemModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (SettingsItemModel != null) {
                    // read SettingsItemModel.icon
                    SettingsItemModelIcon = SettingsItemModel.icon;
                }
                updateRegistration(3, SettingsItemModelIcon);

                if (SettingsItemModelIcon != null) {
                    // read SettingsItemModel.icon.get()
                    SettingsItemModelIconGet = SettingsItemModelIcon.get();
                }

                // read (SettingsItemModel.icon.get()) != null
                SettingsItemModelIconNull = (SettingsItemModelIconGet) != null;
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
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation. Model swaps do not need it, because the callback
            // looks up the model at click time.
            this.mboundView0.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // If isEditable is false, or if the model or field is null so the default false stays,
            // the row is disabled and does not deliver clicks.
            this.mboundView0.setEnabled(SettingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no icon, the drawable is set to null and the ImageView becomes GONE instead of
            // leaving an empty slot.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, SettingsItemModelIconGet);
            this.mboundView1.setVisibility(SettingsItemModelIconVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model, field or value clears the title text.
            TextViewBindingAdapter.setText(this.mboundView2, SettingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, SettingsItemModelFormattedValueGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;
        // settingsItemModel
        cz.renvalor.fixed.model.settings.SettingsDatePickerItemModel settingsItemModel = mSettingsItemModel;

        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        // With no model bound, a tap on the row does nothing.
        if (settingsItemModelJavaLangObjectNull) {

            settingsItemModel.onRowClick();
        }
    }
}
