/*
 * Keeps a bit mask of pending changes for the function cell. Setting the model or the listener, or
 * a change in any of the model's five observable fields, sets a bit and queues a rebind.
 * executeBindings takes and clears the mask, then re-reads only the fields whose bits are set,
 * moving its listeners onto each observable it reads. It pushes the derived values into six views:
 * isEnabled drives the card's alpha and elevation, isSelected drives the colours, background and
 * tint, and caption, description and icon supply the text and image. A click on the root view goes
 * back through the listener with the current model.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.R;

/**
 * Implementing the listener interface lets one shared click listener call back into
 * _internalCallbackOnClick with its source id.
 */
public class CellFunctionBindingImpl extends CellFunctionBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all six views from
     * their binding tags, and the constructor then clears those tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Card whose alpha and elevation follow isEnabled.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Inner layout whose background follows isSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Caption text, coloured by isSelected.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    /**
     * Description text, coloured by isSelected.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView4;
    /**
     * Icon image; its drawable comes from icon and its tint from isSelected.
     */
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback31;

    public CellFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views, so bindings holds indices 0 to 5 in the order of the
        // mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one for each model field; updateRegistration and onFieldChange use
        // the same ids 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.renvalor.fixed.views.TintImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback31 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first pass reads every field and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is part of every mask in executeBindings, so
                // this single bit refreshes all views. Bits left by earlier setters are replaced,
                // and 0x80 already covers their work.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including the
            // listener bit, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 36 route to the model and listener setters and match the ids those setters
        // pass to notifyPropertyChanged. A value of the wrong type throws ClassCastException, and
        // an unknown id returns false.
        if (3 == variableId) {
            setDeviceFunctionModel((cz.renvalor.fixed.model.DeviceFunctionModel) variable);
        }
        else if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.OnDeviceFunctionItemSelected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every field mask, so a new model, or null, makes the next pass re-read all
     * five fields and move each listener onto the new model's fields.
     */
    public void setDeviceFunctionModel(@Nullable cz.renvalor.fixed.model.DeviceFunctionModel DeviceFunctionModel) {
        this.mDeviceFunctionModel = DeviceFunctionModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks observing this binding that the model variable changed, before the
        // rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask of executeBindings, so a new listener changes no view; a click reads
     * mViewModel at the moment it happens.
     */
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.tabs.OnDeviceFunctionItemSelected ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceFunctionModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDeviceFunctionModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeviceFunctionModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDeviceFunctionModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDeviceFunctionModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports BR._all, which marks bit 0x1; notifications for any other
     * property id are ignored and return false.
     */
    private boolean onChangeDeviceFunctionModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> DeviceFunctionModelIsEnabled, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for description, bit 0x2.
     */
    private boolean onChangeDeviceFunctionModelDescription(androidx.databinding.ObservableField<java.lang.String> DeviceFunctionModelDescription, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isSelected, bit 0x4.
     */
    private boolean onChangeDeviceFunctionModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> DeviceFunctionModelIsSelected, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for caption, bit 0x8.
     */
    private boolean onChangeDeviceFunctionModelCaption(androidx.databinding.ObservableField<java.lang.String> DeviceFunctionModelCaption, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for icon, bit 0x10.
     */
    private boolean onChangeDeviceFunctionModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DeviceFunctionModelIcon, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> deviceFunctionModelIsEnabled = null;
        java.lang.Boolean deviceFunctionModelIsEnabledGet = null;
        boolean deviceFunctionModelIsEnabledUnboxed = false;
        float deviceFunctionModelIsEnabledAlpha = 0.0f;
        float deviceFunctionModelIsEnabledCardElevation = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> deviceFunctionModelDescription = null;
        java.lang.String deviceFunctionModelDescriptionGet = null;
        // The model and listener are read once into locals, so a setter running during the pass
        // cannot mix two models.
        cz.renvalor.fixed.model.DeviceFunctionModel deviceFunctionModel = mDeviceFunctionModel;
        androidx.databinding.ObservableField<java.lang.Boolean> deviceFunctionModelIsSelected = null;
        java.lang.Boolean deviceFunctionModelIsSelectedGet = null;
        boolean deviceFunctionModelIsSelectedUnboxed = false;
        int deviceFunctionModelIsSelectedCaptionColor = 0;
        android.graphics.drawable.Drawable deviceFunctionModelIsSelectedBackground = null;
        int deviceFunctionModelIsSelectedIconTint = 0;
        int deviceFunctionModelIsSelectedDescriptionColor = 0;
        androidx.databinding.ObservableField<java.lang.String> deviceFunctionModelCaption = null;
        java.lang.String deviceFunctionModelCaptionGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> deviceFunctionModelIcon = null;
        android.graphics.drawable.Drawable deviceFunctionModelIconGet = null;
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.OnDeviceFunctionItemSelected viewModel = mViewModel;

        // 0xbf is every bit except the listener bit 0x40, so a pass caused only by setViewModel
        // reads nothing.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is isEnabled 0x1, model 0x20 and full rebind 0x80; each field block below pairs
            // its own bit with those last two.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (deviceFunctionModel != null) {
                        // read DeviceFunctionModel.isEnabled
                        deviceFunctionModelIsEnabled = deviceFunctionModel.isEnabled;
                    }
                    // Runs even when the field is null: it moves slot 0's listener onto the
                    // current observable, or drops it, so a replaced model stops updating this
                    // cell.
                    updateRegistration(0, deviceFunctionModelIsEnabled);


                    if (deviceFunctionModelIsEnabled != null) {
                        // read DeviceFunctionModel.isEnabled.get()
                        deviceFunctionModelIsEnabledGet = deviceFunctionModelIsEnabled.get();
                    }
                // safeUnbox maps a null Boolean, whether from a missing model, field or value, to
                // false. True gives alpha 1.0 and cardElevationEnabled; false gives alpha 0.6 and
                // cardElevationDisabled.
                deviceFunctionModelIsEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(deviceFunctionModelIsEnabledGet);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(deviceFunctionModelIsEnabledUnboxed) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read DeviceFunctionModel.isEnabled.get() ? 1.0f : 0.6f
                    deviceFunctionModelIsEnabledAlpha = (deviceFunctionModelIsEnabledUnboxed) ? (1.0f) : (0.6f);
                    // read DeviceFunctionModel.isEnabled.get() ? @dimen/cardElevationEnabled : @dimen/cardElevationDisabled
                    deviceFunctionModelIsEnabledCardElevation = (deviceFunctionModelIsEnabledUnboxed) ? (mboundView1.getResources().getDimension(R.dimen.cardElevationEnabled)) : (mboundView1.getResources().getDimension(R.dimen.cardElevationDisabled));
            }
            // 0xa2 is the description bit 0x2 together with the model and full-rebind bits.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (deviceFunctionModel != null) {
                        // read DeviceFunctionModel.description
                        deviceFunctionModelDescription = deviceFunctionModel.description;
                    }
                    // Slot 1 follows the current description observable, as slot 0 does for
                    // isEnabled.
                    updateRegistration(1, deviceFunctionModelDescription);


                    if (deviceFunctionModelDescription != null) {
                        // read DeviceFunctionModel.description.get()
                        deviceFunctionModelDescriptionGet = deviceFunctionModelDescription.get();
                    }
            }
            // 0xa4 is the isSelected bit 0x4 together with the model and full-rebind bits.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (deviceFunctionModel != null) {
                        // read DeviceFunctionModel.isSelected
                        deviceFunctionModelIsSelected = deviceFunctionModel.isSelected;
                    }
                    updateRegistration(2, deviceFunctionModelIsSelected);


                    if (deviceFunctionModelIsSelected != null) {
                        // read DeviceFunctionModel.isSelected.get()
                        deviceFunctionModelIsSelectedGet = deviceFunctionModelIsSelected.get();
                    }
                // Null counts as not selected: the caption and icon use primaryTextColor, the
                // description uses secondaryTextColor and the inner layout uses ripple_background.
                // When selected, all three colours switch to primaryInverseTextColor and the
                // background to ripple_tint_background.
                deviceFunctionModelIsSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(deviceFunctionModelIsSelectedGet);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(deviceFunctionModelIsSelectedUnboxed) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read DeviceFunctionModel.isSelected.get() ? @color/primaryInverseTextColor : @color/primaryTextColor
                    deviceFunctionModelIsSelectedCaptionColor = (deviceFunctionModelIsSelectedUnboxed) ? (getColorFromResource(mboundView3, R.color.primaryInverseTextColor)) : (getColorFromResource(mboundView3, R.color.primaryTextColor));
                    // read DeviceFunctionModel.isSelected.get() ? @drawable/ripple_tint_background : @drawable/ripple_background
                    deviceFunctionModelIsSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (deviceFunctionModelIsSelectedUnboxed) ? (R.drawable.ripple_tint_background) : (R.drawable.ripple_background));
                    // read DeviceFunctionModel.isSelected.get() ? @color/primaryInverseTextColor : @color/primaryTextColor
                    deviceFunctionModelIsSelectedIconTint = (deviceFunctionModelIsSelectedUnboxed) ? (getColorFromResource(mboundView5, R.color.primaryInverseTextColor)) : (getColorFromResource(mboundView5, R.color.primaryTextColor));
                    // read DeviceFunctionModel.isSelected.get() ? @color/primaryInverseTextColor : @color/secondaryTextColor
                    deviceFunctionModelIsSelectedDescriptionColor = getColorFromResource(mboundView4, (deviceFunctionModelIsSelectedUnboxed) ? (R.color.primaryInverseTextColor) : (R.color.secondaryTextColor));
            }
            // 0xa8 is the caption bit 0x8; slot 3 is re-registered below.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (deviceFunctionModel != null) {
                        // read DeviceFunctionModel.caption
                        deviceFunctionModelCaption = deviceFunctionModel.caption;
                    }
                    updateRegistration(3, deviceFunctionModelCaption);


                    if (deviceFunctionModelCaption != null) {
                        // read DeviceFunctionModel.caption.get()
                        deviceFunctionModelCaptionGet = deviceFunctionModelCaption.get();
                    }
            }
            // 0xb0 is the icon bit 0x10; slot 4 is re-registered below.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (deviceFunctionModel != null) {
                        // read DeviceFunctionModel.icon
                        deviceFunctionModelIcon = deviceFunctionModel.icon;
                    }
                    updateRegistration(4, deviceFunctionModelIcon);


                    if (deviceFunctionModelIcon != null) {
                        // read DeviceFunctionModel.icon.get()
                        deviceFunctionModelIconGet = deviceFunctionModelIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback31);
        }
        // Each view block uses the same mask as the read above it, so only values recomputed in
        // this pass are pushed. For example, a caption change (0x8) touches only the caption text.
        if ((dirtyFlags & 0xa1L) != 0) {

            // View.setAlpha exists from API 11; below that level only the elevation is applied.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(deviceFunctionModelIsEnabledAlpha);
            }
            this.mboundView1.setCardElevation(deviceFunctionModelIsEnabledCardElevation);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The four selection-dependent views are updated together from the one isSelected
            // read.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, deviceFunctionModelIsSelectedBackground);
            this.mboundView3.setTextColor(deviceFunctionModelIsSelectedCaptionColor);
            this.mboundView4.setTextColor(deviceFunctionModelIsSelectedDescriptionColor);
            this.mboundView5.setTintColor(deviceFunctionModelIsSelectedIconTint);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceFunctionModelCaptionGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceFunctionModelDescriptionGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, deviceFunctionModelIconGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.OnDeviceFunctionItemSelected viewModel = mViewModel;
        // DeviceFunctionModel
        cz.renvalor.fixed.model.DeviceFunctionModel deviceFunctionModel = mDeviceFunctionModel;



        // Only the listener is null-checked: with no listener the click does nothing, and the
        // model is passed as currently set, which may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes the model held now, which may be newer than the one on screen if a rebind is
            // still pending.
            viewModel.itemSelected(deviceFunctionModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceFunctionModel.isEnabled
        flag 1 (0x2L): DeviceFunctionModel.description
        flag 2 (0x4L): DeviceFunctionModel.isSelected
        flag 3 (0x8L): DeviceFunctionModel.caption
        flag 4 (0x10L): DeviceFunctionModel.icon
        flag 5 (0x20L): DeviceFunctionModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
