/*
 * Binds one device-grid cell layout to a DevicePair and a DeviceListViewModel. Setters and
 * observer callbacks only record work as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, reads each dirty observable field of the pair and
 * re-registers observers on it. It then pushes text, visibility, colours and elevation into the
 * cell's views and into three included status-label bindings. Bit 19 is set only by invalidateAll;
 * it forces every value to be recomputed and runs the one-time click-listener and icon setup, and
 * a click on the root view calls the view model's itemSelected with the current pair.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.R;

/**
 * Holds the cell's views and its child label bindings as final fields, each filled once in the
 * constructor. The pair and view model fields are inherited and are read without locking, while
 * mDirtyFlags is only changed inside synchronized(this).
 */
public class CellDeviceGridBindingImpl extends CellDeviceGridBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for a binding with 15 slots in total, where slots 12 to 14
     * hold label bindings inflated inside containers 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Container view 10 includes two status labels, bound into slots 12 and 13;
        // executeBindings gives these the humidity and temperature icons and values.
        sIncludes.setIncludes(10, 
            new String[] {"layout_device_status_label", "layout_device_status_label"},
            new int[] {12, 13},
            new int[] {R.layout.layout_device_status_label,
                R.layout.layout_device_status_label});
        // Container view 11 includes a single status label in slot 14, which receives the battery
        // icon, value and limit result.
        sIncludes.setIncludes(11, 
            new String[] {"layout_device_status_label"},
            new int[] {14},
            new int[] {R.layout.layout_device_status_label});
        // No views are looked up by id, so mapBindings finds every bound view through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding mboundView101;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding mboundView102;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding mboundView111;
    @NonNull
    private final cz.renvalor.fixed.views.BindableCircleImageView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.BindableCircleImageView mboundView3;
    @NonNull
    private final cz.renvalor.fixed.views.BindableCircleImageView mboundView4;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView5;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView6;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView7;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView8;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView9;
    /**
     * Single click handler for the root view, created in the constructor with source id 1, which
     * forwards to _internalCallbackOnClick; it is attached only during a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated root and returns 15 entries: indices 0 to 11 are views and 12
     * to 14 are the included label bindings, which the private constructor casts into fields.
     */
    public CellDeviceGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellDeviceGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of observer slots, matching cases 0 to 17 in
        // onFieldChange and the flag bits 0 to 17 those cases set.
        super(bindingComponent, root, 18
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field; every captured view below is handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding) bindings[12];
        // Links the included label binding to this one as its container; the labels in slots 13
        // and 14 are linked the same way below.
        setContainedBinding(this.mboundView101);;
        this.mboundView102 = (cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding) bindings[13];
        setContainedBinding(this.mboundView102);;
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding) bindings[14];
        setContainedBinding(this.mboundView111);;
        this.mboundView2 = (cz.renvalor.fixed.views.BindableCircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.BindableCircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.BindableCircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback26 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the click listener exist, because it invalidates
        // the child bindings and schedules the first full pass that installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 19 (0x80000) appears in every
                // mask tested in executeBindings, so this one bit makes the next pass recompute
                // all views and also run the one-time setup.
                mDirtyFlags = 0x80000L;
        }
        // The child labels are invalidated too, so their own values are pushed again when
        // executeBindingsOn runs them at the end of the next pass.
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        mboundView111.invalidateAll();
        // Schedules executeBindings rather than running it here, so invalidation and later setter
        // calls are handled in a scheduled pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * labels still has unbound changes. Its own bits are checked under the same lock the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 4 goes to setDevicePair and 36 to setViewModel. Each
     * value is cast to its type, so an object of the wrong class throws ClassCastException. Any
     * other id leaves state untouched and returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDevicePair((cz.renvalor.fixed.model.DevicePair) variable);
        }
        else if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the pair and raises bit 18, which every DevicePair mask in executeBindings includes,
     * so a new pair re-reads all its fields and moves each observer slot to the new pair's fields.
     * The pair object itself is not observed; only its individual fields are, through slots 0 to
     * 14, 16 and 17.
     */
    @Override
    public void setDevicePair(@Nullable cz.renvalor.fixed.model.DevicePair DevicePair) {
        this.mDevicePair = DevicePair;
        synchronized(this) {
            // Set under the lock because the onFieldChange handlers and executeBindings update the
            // same field, possibly from other threads.
            mDirtyFlags |= 0x40000L;
        }
        // Uses the same id 4 as setVariable, so listeners on this binding learn that this variable
        // changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Unlike the pair, the view model object is itself observed, through slot 15. Its bit 0x8000
     * is left out of every view mask (0xf7fff skips it), so a new or changed view model updates no
     * view; it matters only when a click reads mViewModel.
     */
    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel ViewModel) {
        // Moves observer slot 15 to the new view model, so changes on the current one reach
        // onFieldChange case 15.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to each included label, so all three children observe with
     * the owner this cell uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot localFieldId reports a change. Each case casts to the
     * type held in that slot and delegates to a handler that sets the matching dirty bit; true
     * tells the caller a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevicePairTemperatureLimitResult((androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult>) object, fieldId);
            case 1 :
                return onChangeDevicePairTemperatureFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDevicePairLocationTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDevicePairBatteryPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDevicePairHumidityLimitResult((androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult>) object, fieldId);
            case 5 :
                return onChangeDevicePairBatteryPercentLimitResult((androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult>) object, fieldId);
            case 6 :
                return onChangeDevicePairPhotoURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDevicePairFirmwareUpdateAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeDevicePairDeviceModel((androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel>) object, fieldId);
            case 9 :
                return onChangeDevicePairHumidityFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDevicePairConnectionStatus((androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus>) object, fieldId);
            case 11 :
                return onChangeDevicePairSignalColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeDevicePairBatteryPercentIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeDevicePairBatteryPercentFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDevicePairTemperature((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 15 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel) object, fieldId);
            case 16 :
                return onChangeDevicePairLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDevicePairHumidity((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a change with field id 0, meaning the whole
     * object changed, sets this slot's bit (here bit 0, 0x1) and returns true; notices for any
     * other property id are ignored and return false.
     */
    private boolean onChangeDevicePairTemperatureLimitResult(androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> DevicePairTemperatureLimitResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairTemperatureFormatted(androidx.databinding.ObservableField<java.lang.String> DevicePairTemperatureFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairLocationTimeText(androidx.databinding.ObservableField<java.lang.String> DevicePairLocationTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairBatteryPercent(androidx.databinding.ObservableField<java.lang.Integer> DevicePairBatteryPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairHumidityLimitResult(androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> DevicePairHumidityLimitResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairBatteryPercentLimitResult(androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> DevicePairBatteryPercentLimitResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairPhotoURL(androidx.databinding.ObservableField<java.lang.String> DevicePairPhotoURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairFirmwareUpdateAvailable(androidx.databinding.ObservableBoolean DevicePairFirmwareUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairDeviceModel(androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel> DevicePairDeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairHumidityFormatted(androidx.databinding.ObservableField<java.lang.String> DevicePairHumidityFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairConnectionStatus(androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus> DevicePairConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairSignalColor(androidx.databinding.ObservableField<java.lang.Integer> DevicePairSignalColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairBatteryPercentIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DevicePairBatteryPercentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairBatteryPercentFormatted(androidx.databinding.ObservableField<java.lang.String> DevicePairBatteryPercentFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairTemperature(androidx.databinding.ObservableField<java.lang.Double> DevicePairTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model slot sets bit 15 (0x8000). No view mask reads that bit, so this triggers a
     * pass that changes no views.
     */
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairLocationText(androidx.databinding.ObservableField<java.lang.String> DevicePairLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairHumidity(androidx.databinding.ObservableField<java.lang.Double> DevicePairHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, then works in three stages: it reads every dirty value
     * from the pair, derives visibility and styling from those values, and writes only the views
     * whose inputs changed before letting the three labels bind. Each mask combines a field's own
     * bit with 0x40000 (new pair) and 0x80000 (full invalidation); for example, 0xc0001 is bit 0,
     * bit 18 and bit 19.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that arrives while views
            // are being written sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one pair even if setDevicePair runs
        // meanwhile. A null pair leaves every field reference null, so texts become null, the
        // signal colour becomes 0 and the optional rows become GONE.
        cz.renvalor.fixed.model.DevicePair devicePair = mDevicePair;
        androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> devicePairTemperatureLimitResult = null;
        cz.renvalor.fixed.enums.ValueLimitResult devicePairTemperatureLimitResultGet = null;
        androidx.databinding.ObservableField<java.lang.String> devicePairTemperatureFormatted = null;
        java.lang.String devicePairTemperatureFormattedGet = null;
        androidx.databinding.ObservableField<java.lang.String> devicePairLocationTimeText = null;
        java.lang.String devicePairLocationTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> devicePairBatteryPercent = null;
        boolean devicePairBatteryPercentGetNotNull = false;
        int devicePairBatteryPercentGetNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> devicePairHumidityLimitResult = null;
        cz.renvalor.fixed.enums.ValueLimitResult devicePairHumidityLimitResultGet = null;
        androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> devicePairBatteryPercentLimitResult = null;
        cz.renvalor.fixed.enums.ValueLimitResult devicePairBatteryPercentLimitResultGet = null;
        androidx.databinding.ObservableField<java.lang.String> devicePairPhotoURL = null;
        java.lang.String devicePairPhotoURLGet = null;
        androidx.databinding.ObservableBoolean devicePairFirmwareUpdateAvailable = null;
        boolean devicePairFirmwareUpdateAvailableGet = false;
        int devicePairFirmwareUpdateAvailableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel> devicePairDeviceModel = null;
        io.swagger.client.model.DeviceModel devicePairDeviceModelGet = null;
        java.lang.String deviceModelGetName = null;
        androidx.databinding.ObservableField<java.lang.String> devicePairHumidityFormatted = null;
        java.lang.String devicePairHumidityFormattedGet = null;
        androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus> devicePairConnectionStatus = null;
        cz.renvalor.fixed.enums.ConnectionStatus devicePairConnectionStatusGet = null;
        cz.renvalor.fixed.enums.ConnectionStatus.ConnectionStatusEnum devicePairConnectionStatusGetConnectionStatusEnum = null;
        java.lang.String devicePairConnectionStatusGetToString = null;
        int devicePairConnectionStatusGetConnectionStatusEnumGetColor = 0;
        boolean devicePairConnectionStatusGetConnectionStatusEnumDisconnected = false;
        float devicePairConnectionStatusGetConnectionStatusEnumDisconnectedCardElevation = 0;
        int devicePairConnectionStatusGetConnectionStatusEnumDisconnectedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> devicePairSignalColor = null;
        int devicePairSignalColorGetSafeUnbox = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> devicePairBatteryPercentIcon = null;
        android.graphics.drawable.Drawable devicePairBatteryPercentIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> devicePairBatteryPercentFormatted = null;
        java.lang.String devicePairBatteryPercentFormattedGet = null;
        androidx.databinding.ObservableField<java.lang.Double> devicePairTemperature = null;
        java.lang.Double devicePairTemperatureGet = null;
        boolean devicePairTemperatureGetNotNull = false;
        int devicePairTemperatureGetNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> devicePairLocationText = null;
        java.lang.String devicePairLocationTextGet = null;
        androidx.databinding.ObservableField<java.lang.Double> devicePairHumidity = null;
        java.lang.Double devicePairHumidityGet = null;
        boolean devicePairHumidityGetNotNull = false;
        int devicePairHumidityGetNullViewVISIBLEViewGONE = 0;
        boolean devicePairHumidityGetNotNullDevicePairTemperatureGetNotNull = false;
        int devicePairHumidityGetNotNullDevicePairTemperatureGetNotNullViewVISIBLEViewGONE = 0;

        // Skips all value reading when the only dirty bit is 15 (the view model), which is the one
        // low bit this mask leaves out.
        if ((dirtyFlags & 0xf7fffL) != 0) {


            // Every field follows this pattern. The observable is taken from the pair, or left
            // null if there is no pair. Observer slot 0 is then pointed at it, so later set()
            // calls land in onFieldChange case 0 and an earlier pair's field is no longer watched
            // in that slot. Finally the current value is read.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.temperatureLimitResult
                        devicePairTemperatureLimitResult = devicePair.temperatureLimitResult;
                    }
                    updateRegistration(0, devicePairTemperatureLimitResult);


                    if (devicePairTemperatureLimitResult != null) {
                        // read DevicePair.temperatureLimitResult.get()
                        devicePairTemperatureLimitResultGet = devicePairTemperatureLimitResult.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.temperatureFormatted
                        devicePairTemperatureFormatted = devicePair.temperatureFormatted;
                    }
                    updateRegistration(1, devicePairTemperatureFormatted);


                    if (devicePairTemperatureFormatted != null) {
                        // read DevicePair.temperatureFormatted.get()
                        devicePairTemperatureFormattedGet = devicePairTemperatureFormatted.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.locationTimeText
                        devicePairLocationTimeText = devicePair.locationTimeText;
                    }
                    updateRegistration(2, devicePairLocationTimeText);


                    if (devicePairLocationTimeText != null) {
                        // read DevicePair.locationTimeText.get()
                        devicePairLocationTimeTextGet = devicePairLocationTimeText.get();
                    }
            }
            // Battery visibility depends only on whether the value is non-null, not on its size:
            // 57 gives VISIBLE and 0 also gives VISIBLE, while a missing field or a null value
            // gives GONE.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.batteryPercent
                        devicePairBatteryPercent = devicePair.batteryPercent;
                    }
                    updateRegistration(3, devicePairBatteryPercent);


                    // read DevicePair.batteryPercent.get() != null
                    devicePairBatteryPercentGetNotNull = (devicePairBatteryPercent != null ? devicePairBatteryPercent.get() : null) != null;
                // Records which branch was taken in local bits above bit 19 (0x200000 for present,
                // 0x100000 for absent); these bits exist only in this pass's copy of the flags.
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(devicePairBatteryPercentGetNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read DevicePair.batteryPercent.get() != null ? View.VISIBLE : View.GONE
                    devicePairBatteryPercentGetNullViewVISIBLEViewGONE = ((devicePairBatteryPercentGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Limit results for humidity and battery go straight to their labels; a missing field
            // or null value sends null.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.humidityLimitResult
                        devicePairHumidityLimitResult = devicePair.humidityLimitResult;
                    }
                    updateRegistration(4, devicePairHumidityLimitResult);


                    if (devicePairHumidityLimitResult != null) {
                        // read DevicePair.humidityLimitResult.get()
                        devicePairHumidityLimitResultGet = devicePairHumidityLimitResult.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.batteryPercentLimitResult
                        devicePairBatteryPercentLimitResult = devicePair.batteryPercentLimitResult;
                    }
                    updateRegistration(5, devicePairBatteryPercentLimitResult);


                    if (devicePairBatteryPercentLimitResult != null) {
                        // read DevicePair.batteryPercentLimitResult.get()
                        devicePairBatteryPercentLimitResultGet = devicePairBatteryPercentLimitResult.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.photoURL
                        devicePairPhotoURL = devicePair.photoURL;
                    }
                    updateRegistration(6, devicePairPhotoURL);


                    if (devicePairPhotoURL != null) {
                        // read DevicePair.photoURL.get()
                        devicePairPhotoURLGet = devicePairPhotoURL.get();
                    }
            }
            // The update marker is shown only when the flag is true; a missing ObservableBoolean
            // keeps the default false, so the marker is GONE.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.firmwareUpdateAvailable
                        devicePairFirmwareUpdateAvailable = devicePair.firmwareUpdateAvailable;
                    }
                    updateRegistration(7, devicePairFirmwareUpdateAvailable);


                    if (devicePairFirmwareUpdateAvailable != null) {
                        // read DevicePair.firmwareUpdateAvailable.get()
                        devicePairFirmwareUpdateAvailableGet = devicePairFirmwareUpdateAvailable.get();
                    }
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(devicePairFirmwareUpdateAvailableGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read DevicePair.firmwareUpdateAvailable.get() ? View.VISIBLE : View.GONE
                    devicePairFirmwareUpdateAvailableViewVISIBLEViewGONE = ((devicePairFirmwareUpdateAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.deviceModel
                        devicePairDeviceModel = devicePair.deviceModel;
                    }
                    updateRegistration(8, devicePairDeviceModel);


                    if (devicePairDeviceModel != null) {
                        // read DevicePair.deviceModel.get()
                        devicePairDeviceModelGet = devicePairDeviceModel.get();
                    }


                    // The model name stays null when there is no model, and it is passed as null
                    // text to view 5.
                    if (devicePairDeviceModelGet != null) {
                        // read DevicePair.deviceModel.get().getName()
                        deviceModelGetName = devicePairDeviceModelGet.getName();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.humidityFormatted
                        devicePairHumidityFormatted = devicePair.humidityFormatted;
                    }
                    updateRegistration(9, devicePairHumidityFormatted);


                    if (devicePairHumidityFormatted != null) {
                        // read DevicePair.humidityFormatted.get()
                        devicePairHumidityFormattedGet = devicePairHumidityFormatted.get();
                    }
            }
            // Connection status drives several views at once: the card's elevation, the visibility
            // of views 3 and 4, and the colour and text of view 8. If the field or its value is
            // null, the enum stays null and counts as not Disconnected. The card then gets the
            // enabled elevation, views 3 and 4 are GONE, the text is null and the colour is 0.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.connectionStatus
                        devicePairConnectionStatus = devicePair.connectionStatus;
                    }
                    updateRegistration(10, devicePairConnectionStatus);


                    if (devicePairConnectionStatus != null) {
                        // read DevicePair.connectionStatus.get()
                        devicePairConnectionStatusGet = devicePairConnectionStatus.get();
                    }


                    if (devicePairConnectionStatusGet != null) {
                        // read DevicePair.connectionStatus.get().getConnectionStatusEnum()
                        devicePairConnectionStatusGetConnectionStatusEnum = devicePairConnectionStatusGet.getConnectionStatusEnum();
                        // read DevicePair.connectionStatus.get().toString()
                        devicePairConnectionStatusGetToString = devicePairConnectionStatusGet.toString();
                    }


                    // The colour defaults to 0 when there is no enum value; as an ARGB int, 0 is
                    // fully transparent.
                    if (devicePairConnectionStatusGetConnectionStatusEnum != null) {
                        // read DevicePair.connectionStatus.get().getConnectionStatusEnum().getColor()
                        devicePairConnectionStatusGetConnectionStatusEnumGetColor = devicePairConnectionStatusGetConnectionStatusEnum.getColor();
                    }
                    // read DevicePair.connectionStatus.get().getConnectionStatusEnum() == ConnectionStatus.ConnectionStatusEnum.Disconnected
                    devicePairConnectionStatusGetConnectionStatusEnumDisconnected = (devicePairConnectionStatusGetConnectionStatusEnum) == (cz.renvalor.fixed.enums.ConnectionStatus.ConnectionStatusEnum.Disconnected);
                // Two branch bits are recorded together for each outcome (0x800000000 with
                // 0x800000, or 0x400000000 with 0x400000), covering the two values derived from
                // the same Disconnected test below.
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(devicePairConnectionStatusGetConnectionStatusEnumDisconnected) {
                            dirtyFlags |= 0x800800000L;
                    }
                    else {
                            dirtyFlags |= 0x400400000L;
                    }
                }


                    // read Disconnected ? R.dimen.cardElevationDisabled : R.dimen.cardElevationEnabled
                    devicePairConnectionStatusGetConnectionStatusEnumDisconnectedCardElevation = mboundView1.getResources().getDimension((devicePairConnectionStatusGetConnectionStatusEnumDisconnected) ? (R.dimen.cardElevationDisabled) : (R.dimen.cardElevationEnabled));
                    // read Disconnected ? View.VISIBLE : View.GONE
                    devicePairConnectionStatusGetConnectionStatusEnumDisconnectedViewVISIBLEViewGONE = ((devicePairConnectionStatusGetConnectionStatusEnumDisconnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing colour field or a null value unboxes to 0, and that 0 is later used as the
            // photo view's border colour.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.signalColor
                        devicePairSignalColor = devicePair.signalColor;
                    }
                    updateRegistration(11, devicePairSignalColor);


                    // read Safe unbox DevicePair.signalColor.get()
                    devicePairSignalColorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(devicePairSignalColor != null ? devicePairSignalColor.get() : null);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.batteryPercentIcon
                        devicePairBatteryPercentIcon = devicePair.batteryPercentIcon;
                    }
                    updateRegistration(12, devicePairBatteryPercentIcon);


                    if (devicePairBatteryPercentIcon != null) {
                        // read DevicePair.batteryPercentIcon.get()
                        devicePairBatteryPercentIconGet = devicePairBatteryPercentIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.batteryPercentFormatted
                        devicePairBatteryPercentFormatted = devicePair.batteryPercentFormatted;
                    }
                    updateRegistration(13, devicePairBatteryPercentFormatted);


                    if (devicePairBatteryPercentFormatted != null) {
                        // read DevicePair.batteryPercentFormatted.get()
                        devicePairBatteryPercentFormattedGet = devicePairBatteryPercentFormatted.get();
                    }
            }
            // Temperature visibility, like battery visibility, depends only on null: 21.5 and 0.0
            // both give VISIBLE, and a missing value gives GONE.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.temperature
                        devicePairTemperature = devicePair.temperature;
                    }
                    updateRegistration(14, devicePairTemperature);


                    if (devicePairTemperature != null) {
                        // read DevicePair.temperature.get()
                        devicePairTemperatureGet = devicePairTemperature.get();
                    }


                    // read DevicePair.temperature.get() != null
                    devicePairTemperatureGetNotNull = (devicePairTemperatureGet) != (null);
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(devicePairTemperatureGetNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read DevicePair.temperature.get() != null ? View.VISIBLE : View.GONE
                    devicePairTemperatureGetNullViewVISIBLEViewGONE = ((devicePairTemperatureGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Location text has its own mask, 0xd0000, because nothing else is derived from it.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.locationText
                        devicePairLocationText = devicePair.locationText;
                    }
                    updateRegistration(16, devicePairLocationText);


                    if (devicePairLocationText != null) {
                        // read DevicePair.locationText.get()
                        devicePairLocationTextGet = devicePairLocationText.get();
                    }
            }
            // This block also runs when only temperature changed, because 0xe4000 includes bit 14
            // and the combined humidity-or-temperature container needs to know whether humidity is
            // present.
            if ((dirtyFlags & 0xe4000L) != 0) {

                    if (devicePair != null) {
                        // read DevicePair.humidity
                        devicePairHumidity = devicePair.humidity;
                    }
                    updateRegistration(17, devicePairHumidity);


                    if (devicePairHumidity != null) {
                        // read DevicePair.humidity.get()
                        devicePairHumidityGet = devicePairHumidity.get();
                    }


                    // read DevicePair.humidity.get() != null
                    devicePairHumidityGetNotNull = (devicePairHumidityGet) != (null);
                // Branch bit 0x10000000 marks humidity as absent; the stage after this one tests
                // it to decide whether temperature must be read again.
                if((dirtyFlags & 0xe4000L) != 0) {
                    if(devicePairHumidityGetNotNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // The humidity label's own visibility is computed only under 0xe0000 (humidity,
                // the pair or everything changed), since a temperature-only change cannot affect
                // it.
                if((dirtyFlags & 0xe0000L) != 0) {
                    if(devicePairHumidityGetNotNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                if((dirtyFlags & 0xe0000L) != 0) {
                    // read DevicePair.humidity.get() != null ? View.VISIBLE : View.GONE
                    devicePairHumidityGetNullViewVISIBLEViewGONE = ((devicePairHumidityGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // humidity is missing, so the temperature decides whether the row is shown
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Example: only humidity changed (bit 17) and it is now null. The temperature
                // block did not run, so temperature presence is still false; reading it here keeps
                // the container VISIBLE when temperature holds 21.5. When humidity is present this
                // read is skipped, because the OR below is already true.
                if (devicePair != null) {
                    // read DevicePair.temperature
                    devicePairTemperature = devicePair.temperature;
                }
                updateRegistration(14, devicePairTemperature);


                if (devicePairTemperature != null) {
                    // read DevicePair.temperature.get()
                    devicePairTemperatureGet = devicePairTemperature.get();
                }


                // read DevicePair.temperature.get() != null
                devicePairTemperatureGetNotNull = (devicePairTemperatureGet) != (null);
            if((dirtyFlags & 0xc4000L) != 0) {
                if(devicePairTemperatureGetNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Container 10 holds both the humidity and temperature labels and is visible if either
        // value is non-null: humidity 45.0 with no temperature gives VISIBLE, and both null gives
        // GONE. Because the OR short-circuits, temperature presence is consulted only when
        // humidity is absent, which matches the conditional read above.
        if ((dirtyFlags & 0xe4000L) != 0) {

                // read DevicePair.humidity.get() != null || DevicePair.temperature.get() != null
                devicePairHumidityGetNotNullDevicePairTemperatureGetNotNull = devicePairHumidityGetNotNull || devicePairTemperatureGetNotNull;
            if((dirtyFlags & 0xe4000L) != 0) {
                if(devicePairHumidityGetNotNullDevicePairTemperatureGetNotNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read DevicePair.humidity.get() != null || DevicePair.temperature.get() != null ? View.VISIBLE : View.GONE
                devicePairHumidityGetNotNullDevicePairTemperatureGetNotNullViewVISIBLEViewGONE = ((devicePairHumidityGetNotNullDevicePairTemperatureGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation sets bit 19, so the click listener and the two fixed label
        // icons are installed after construction and again after any later invalidateAll, never on
        // ordinary field changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
            this.mboundView101.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_humidity));
            this.mboundView102.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_temperature));
        }
        // Writes come after all reads, so each view gets values from one snapshot. Each guard uses
        // the same mask as the read that produced its value, so a view is written exactly when its
        // inputs may have changed.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.mboundView1.setCardElevation(devicePairConnectionStatusGetConnectionStatusEnumDisconnectedCardElevation);
            this.mboundView3.setVisibility(devicePairConnectionStatusGetConnectionStatusEnumDisconnectedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(devicePairConnectionStatusGetConnectionStatusEnumDisconnectedViewVISIBLEViewGONE);
            this.mboundView8.setTextColor(devicePairConnectionStatusGetConnectionStatusEnumGetColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, devicePairConnectionStatusGetToString);
        }
        // Uses the combined mask, so a change to either humidity or temperature re-evaluates the
        // shared container.
        if ((dirtyFlags & 0xe4000L) != 0) {

            this.mboundView10.setVisibility(devicePairHumidityGetNotNullDevicePairTemperatureGetNotNullViewVISIBLEViewGONE);
        }
        // The humidity label (slot 12, with the humidity icon) receives its formatted text, limit
        // result and own visibility, and the temperature label in slot 13 then follows with its
        // own bits.
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.mboundView101.setValueFormatted(devicePairHumidityFormattedGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.mboundView101.setLimitResult(devicePairHumidityLimitResultGet);
        }
        // Hides only the humidity label inside the container, while the container itself may stay
        // visible for temperature.
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.mboundView101.getRoot().setVisibility(devicePairHumidityGetNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.mboundView102.setValueFormatted(devicePairTemperatureFormattedGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.mboundView102.setLimitResult(devicePairTemperatureLimitResultGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.mboundView102.getRoot().setVisibility(devicePairTemperatureGetNullViewVISIBLEViewGONE);
        }
        // The battery container and its label share one visibility value, so both appear or
        // disappear together.
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView11.setVisibility(devicePairBatteryPercentGetNullViewVISIBLEViewGONE);
            this.mboundView111.getRoot().setVisibility(devicePairBatteryPercentGetNullViewVISIBLEViewGONE);
        }
        // The battery label's icon comes from the pair and can change on each update, unlike the
        // two fixed icons set during full invalidation.
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.mboundView111.setIconDrawable(devicePairBatteryPercentIconGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.mboundView111.setValueFormatted(devicePairBatteryPercentFormattedGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.mboundView111.setLimitResult(devicePairBatteryPercentLimitResultGet);
        }
        // View 2 receives both the signal colour as its border and the photo URL, each under its
        // own bit, so a colour change does not re-send the URL.
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.mboundView2.setCustomBorderColor(devicePairSignalColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.mboundView2.setPhotoURL(devicePairPhotoURLGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceModelGetName);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, devicePairLocationTextGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, devicePairLocationTimeTextGet);
        }
        // The firmware marker is view 9; its visibility was derived from the boolean in the
        // reading stage.
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.mboundView9.setVisibility(devicePairFirmwareUpdateAvailableViewVISIBLEViewGONE);
        }
        // Children bind last, after their variables were set in this pass, so the labels show the
        // new values in this same pass instead of waiting for their own scheduled one.
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
        executeBindingsOn(mboundView111);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // devicePair
        cz.renvalor.fixed.model.DevicePair devicePair = mDevicePair;
        // viewModel
        cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel viewModel = mViewModel;
        // viewModel.itemSelected

        if (viewModel != null) {
            // With no view model the click is dropped, while a null pair is still passed on
            // unchanged.
            viewModel.itemSelected(devicePair);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): devicePair.temperatureLimitResult
        flag 1 (0x2L): devicePair.temperatureFormatted
        flag 2 (0x4L): devicePair.locationTimeText
        flag 3 (0x8L): devicePair.batteryPercent
        flag 4 (0x10L): devicePair.humidityLimitResult
        flag 5 (0x20L): devicePair.batteryPercentLimitResult
        flag 6 (0x40L): devicePair.photoURL
        flag 7 (0x80L): devicePair.firmwareUpdateAvailable
        flag 8 (0x100L): devicePair.deviceModel
        flag 9 (0x200L): devicePair.humidityFormatted
        flag 10 (0x400L): devicePair.connectionStatus
        flag 11 (0x800L): devicePair.signalColor
        flag 12 (0x1000L): devicePair.batteryPercentIcon
        flag 13 (0x2000L): devicePair.batteryPercentFormatted
        flag 14 (0x4000L): devicePair.temperature
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): devicePair.locationText
        flag 17 (0x20000L): devicePair.humidity
        flag 18 (0x40000L): devicePair
        flag 19 (0x80000L): null
    flag mapping end*/
}
