/*
 * Binds one row of a BLE discovery list to a DiscoveredDeviceModel and a BLEDiscoveryViewModel,
 * using the androidx ViewDataBinding protocol. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the device model once, and pushes the name, identifier, signal text, signal
 * color and product image into the views. Clicks on the row or its button reach
 * _internalCallbackOnClick, which passes the current device model to the view model. The included
 * separator binding is invalidated, given the lifecycle owner and executed along with this row.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.R;

public class CellBleDiscoveryDeviceBindingImpl extends CellBleDiscoveryDeviceBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all: the root at index 0 includes
        // layout_list_separator, whose binding lands in slot 6, which leaves slots 1 to 5 for the
        // row's own views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {6},
            new int[] {R.layout.layout_list_separator});
        // No view is looked up by id alone; every bound view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CellBleDiscoveryDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array by tag, and the
        // private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellBleDiscoveryDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots, numbered 0 to 3 as in onFieldChange: default name,
        // signal color, formatted signal text and the view model.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[6];
        // Registers the separator as a child binding, so the base class tracks it together with
        // this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is replaced by the
                // invalidateAll bit alone. Because 0x20 is part of every mask that executeBindings
                // tests, one pass still refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        // The separator binding keeps its own flags, so it needs its own invalidation.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with no dirty flags can still be waiting on its separator, so both are checked.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 goes to setViewModel and id 7 to setDiscoveredDeviceModel. Any other id returns
        // false and changes nothing, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel) variable);
        }
        else if (7 == variableId) {
            setDiscoveredDeviceModel((cz.renvalor.fixed.model.DiscoveredDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel ViewModel) {
        // Slot 3 listens to the view model, so its change notifications arrive in
        // onChangeViewModel; passing null drops the listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so a new view model updates no
            // view; it only changes which object the click callback calls.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setDiscoveredDeviceModel(@Nullable cz.renvalor.fixed.model.DiscoveredDeviceModel DiscoveredDeviceModel) {
        // The device model itself is not observed. Its observable fields are registered during
        // executeBindings, which bit 0x10 reaches through the 0x30, 0x31, 0x32 and 0x34 masks.
        this.mDiscoveredDeviceModel = DiscoveredDeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slots 0, 1 and 2 come from
        // executeBindings and slot 3 from setViewModel; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoveredDeviceModelBleDeviceDefaultName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDiscoveredDeviceModelSignalColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDiscoveredDeviceModelSignalFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoveredDeviceModelBleDeviceDefaultName(androidx.databinding.ObservableField<java.lang.String> DiscoveredDeviceModelBleDeviceDefaultName, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableField and ObservableInt send
        // on set. It marks only the name bit, so the next pass redoes just the name text; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoveredDeviceModelSignalColor(androidx.databinding.ObservableInt DiscoveredDeviceModelSignalColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoveredDeviceModelSignalFormatted(androidx.databinding.ObservableField<java.lang.String> DiscoveredDeviceModelSignalFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification counts; a notification for a single property of the view
     * model returns false and leaves the flags as they are.
     */
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscoveredDeviceModelBleDeviceDefaultNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDiscoveredDeviceModelSignalColorGet = 0;
        android.graphics.drawable.Drawable viewModelDiscoveredDeviceModelProductImageDrawable = null;
        androidx.databinding.ObservableInt viewModelDiscoveredDeviceModelSignalColor = null;
        java.lang.String viewModelDiscoveredDeviceModelBleDeviceIdentifier = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscoveredDeviceModelBleDeviceDefaultName = null;
        cz.renvalor.fixed.model.DeviceProductType viewModelDiscoveredDeviceModelProduct = null;
        cz.renvalor.fixed.model.DiscoveredDeviceModel viewModelDiscoveredDeviceModel = mDiscoveredDeviceModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscoveredDeviceModelSignalFormatted = null;
        java.lang.String viewModelDiscoveredDeviceModelSignalFormattedGet = null;
        cz.renvalor.fixed.ble.BLEDevice viewModelDiscoveredDeviceModelBleDevice = null;

        // 0x37 is the union of every bit that needs a model read, which is every bit except the
        // view-model bit 0x8; with none of them set, no getter runs and only the separator is
        // executed.
        if ((dirtyFlags & 0x37L) != 0) {


                // Example: a signal color change sets 0x2. Since 0x32 & 0x2 is nonzero, the color
                // is re-read here and applied at setTextColor; since 0x34 & 0x2 and 0x31 & 0x2 are
                // zero, the signal text and the name stay untouched.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelDiscoveredDeviceModel != null) {
                            // read discoveredDeviceModel.signalColor
                            viewModelDiscoveredDeviceModelSignalColor = viewModelDiscoveredDeviceModel.signalColor;
                        }
                        // Re-registering on each pass moves slot 1 onto the field of the current
                        // model, so a replaced model no longer triggers this row; a null model
                        // leaves the slot with no observed field.
                        updateRegistration(1, viewModelDiscoveredDeviceModelSignalColor);


                        if (viewModelDiscoveredDeviceModelSignalColor != null) {
                            // read discoveredDeviceModel.signalColor.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelDiscoveredDeviceModelSignalColorGet = viewModelDiscoveredDeviceModelSignalColor.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelDiscoveredDeviceModel != null) {
                            // read discoveredDeviceModel.signalFormatted
                            viewModelDiscoveredDeviceModelSignalFormatted = viewModelDiscoveredDeviceModel.signalFormatted;
                        }
                        updateRegistration(2, viewModelDiscoveredDeviceModelSignalFormatted);


                        if (viewModelDiscoveredDeviceModelSignalFormatted != null) {
                            // read discoveredDeviceModel.signalFormatted.get()
                            viewModelDiscoveredDeviceModelSignalFormattedGet = viewModelDiscoveredDeviceModelSignalFormatted.get();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelDiscoveredDeviceModel != null) {
                            // read discoveredDeviceModel.bleDevice
                            viewModelDiscoveredDeviceModelBleDevice = viewModelDiscoveredDeviceModel.getBleDevice();
                        }


                        if (viewModelDiscoveredDeviceModelBleDevice != null) {
                            // read discoveredDeviceModel.bleDevice.defaultName
                            viewModelDiscoveredDeviceModelBleDeviceDefaultName = viewModelDiscoveredDeviceModelBleDevice.defaultName;
                        }
                        // Slot 0 follows the name field of the current BLE device in the same way;
                        // a missing device or field leaves the name null, and the view then shows
                        // no text.
                        updateRegistration(0, viewModelDiscoveredDeviceModelBleDeviceDefaultName);


                        if (viewModelDiscoveredDeviceModelBleDeviceDefaultName != null) {
                            // read discoveredDeviceModel.bleDevice.defaultName.get()
                            viewModelDiscoveredDeviceModelBleDeviceDefaultNameGet = viewModelDiscoveredDeviceModelBleDeviceDefaultName.get();
                        }
                    // The identifier comes from a plain getter, not an observable, so it is
                    // re-read only when the model is replaced or everything is invalidated, not on
                    // a name change.
                    if ((dirtyFlags & 0x30L) != 0) {


                        if (viewModelDiscoveredDeviceModelBleDevice != null) {
                            // read discoveredDeviceModel.bleDevice.identifier
                            viewModelDiscoveredDeviceModelBleDeviceIdentifier = viewModelDiscoveredDeviceModelBleDevice.getIdentifier();
                        }
                    }
                }
                // The product image is not observable either and follows the same 0x30 rule; a
                // null model or product leaves the drawable null.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModelDiscoveredDeviceModel != null) {
                            // read discoveredDeviceModel.product
                            viewModelDiscoveredDeviceModelProduct = viewModelDiscoveredDeviceModel.getProduct();
                        }


                        if (viewModelDiscoveredDeviceModelProduct != null) {
                            // read discoveredDeviceModel.product.imageDrawable
                            viewModelDiscoveredDeviceModelProductImageDrawable = viewModelDiscoveredDeviceModelProduct.getImageDrawable();
                        }
                }
        }
        // The listeners never change, so they are attached only on the invalidateAll pass and not
        // on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDiscoveredDeviceModelProductImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDiscoveredDeviceModelBleDeviceIdentifier);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDiscoveredDeviceModelBleDeviceDefaultNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDiscoveredDeviceModelSignalFormattedGet);
        }
        // The color is applied separately from the text, so a change to the color alone does not
        // reset the signal text.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDiscoveredDeviceModelSignalColorGet);
        }
        // Runs the separator's pending bindings in the same pass, after this row's views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the row (1) and its button (2) select the device
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // viewModel
        cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel viewModel = mViewModel;
        // discoveredDeviceModel
        cz.renvalor.fixed.model.DiscoveredDeviceModel viewModelDiscoveredDeviceModel = mDiscoveredDeviceModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read at click time, so the latest view model and device model are used.
        // With no view model the click does nothing, while a null device model is passed on as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.itemSelected(viewModelDiscoveredDeviceModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoveredDeviceModel.bleDevice.defaultName
        flag 1 (0x2L): discoveredDeviceModel.signalColor
        flag 2 (0x4L): discoveredDeviceModel.signalFormatted
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): discoveredDeviceModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
