/*
 * Binds one device-list cell to a DevicePair and a DeviceListViewModel. The cell is a root
 * LinearLayout holding a card with a photo circle, status icons, five styleable text views and
 * three included status-label rows. The setters and the per-field change handlers only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads just the observable fields whose bits are set, re-registers listeners on them, and
 * pushes the values into the views and the three includes. All flag access is synchronized on
 * this, so a change raised during a pass is picked up by the next pass. A click on the root hands
 * the current DevicePair to the view model.
 */
package cz.renvalor.fixed.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.enums.ConnectionStatus;
import cz.renvalor.fixed.enums.ValueLimitResult;
import cz.renvalor.fixed.generated.callback.OnClickListener;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel;
import cz.renvalor.fixed.views.BindableCircleImageView;
import cz.renvalor.fixed.views.TintImageView;
import cz.renvalor.fixed.views.styleables.StyleableTextView;

import io.swagger.client.model.DeviceModel;

/**
 * Also acts as the OnClickListener.Listener, so the single listener object built in the
 * constructor routes root clicks back into _internalCallbackOnClick on this instance.
 */
public class CellDeviceListBindingImpl extends CellDeviceListBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * Table of which slots are filled by included layouts; it is built once and shared by every
     * instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Fifteen slots are mapped in total: the layout's own views take indices 0 to 11, and the
        // LinearLayout at index 11 contains three includes of layout_device_status_label that fill
        // slots 12, 13 and 14.
        sIncludes.setIncludes(11, new String[]{"layout_device_status_label", "layout_device_status_label", "layout_device_status_label"}, new int[]{12, 13, 14}, new int[]{R.layout.layout_device_status_label, R.layout.layout_device_status_label, R.layout.layout_device_status_label});
        // Null means no extra views are looked up by resource id, so only the tagged views and the
        // three includes are mapped.
        sViewsWithIds = null;
    }

    /**
     * Root of the cell; on a full rebind it receives the click listener that forwards the pair to
     * the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Card whose elevation switches between the enabled and disabled dimensions according to the
     * connection status.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Signal image view, visible only while the status enum is Connected.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Container for the three included status rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * First included row; it shows humidity and receives the fixed humidity icon on a full rebind.
     */
    @Nullable
    private final cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding mboundView111;
    /**
     * Second included row; it shows temperature and receives the fixed temperature icon on a full
     * rebind.
     */
    @Nullable
    private final cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding mboundView112;
    /**
     * Third included row; it shows battery, and its icon comes from the pair rather than from a
     * fixed resource.
     */
    @Nullable
    private final cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding mboundView113;
    /**
     * Photo circle; its border color comes from signalColor and its image from photoURL.
     */
    @NonNull
    private final cz.renvalor.fixed.views.BindableCircleImageView mboundView2;
    /**
     * Shown only when the status enum is Disconnected, together with the view in the next field.
     */
    @NonNull
    private final cz.renvalor.fixed.views.BindableCircleImageView mboundView3;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView4;
    /**
     * Model name text; its color is secondaryTextColor when disconnected and
     * inverseBackgroundColor otherwise.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView5;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView6;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView7;
    /**
     * Connection status text; both its text and its color come from the current ConnectionStatus.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView8;
    /**
     * Visible only when firmwareUpdateAvailable reads true.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView9;
    /**
     * Bit set of pending work. Bits 0x1 to 0x40000 belong to the nineteen observed slots (bit = 1
     * << slot id), bit 0x80000 marks a new devicePair, and bit 0x100000 forces a full rebind. Slot
     * 16's bit 0x10000 also marks a new view model. The starting value of -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * The only click listener, created once with source id 1; it is attached to the root view on a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public CellDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated views and includes are collected into an array first; the private
        // constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots the base class tracks, which matches the local
        // field ids 0 to 18 handled in onFieldChange.
        super(bindingComponent, root, 19
        );
        // Each bound view's tag is cleared once the view is held in a field, because the tag was
        // only used to locate it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding) bindings[12];
        // Marks the include as contained in this binding. The methods below also forward
        // invalidation, pending checks, the lifecycle owner and execution to each include
        // explicitly.
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding) bindings[13];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBinding) bindings[14];
        setContainedBinding(this.mboundView113);
        this.mboundView2 = (cz.renvalor.fixed.views.BindableCircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.BindableCircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.TintImageView) bindings[4];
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
        // Links the root view to this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback14 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Must run after every field is assigned, because it touches all three includes and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so only the full-rebind bit 0x100000 remains,
                // and every section mask in executeBindings contains that bit. Example: 0x100000 &
                // 0x180001 is non-zero, so the temperature limit is read and applied on the next
                // pass.
                mDirtyFlags = 0x100000L;
        }
        // Each include keeps its own dirty state, so each must be invalidated separately or its
        // fixed parts would never be rebound.
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any bit set; the three includes are checked
            // only when this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 36 are dispatched to setDevicePair and setViewModel. Any other id returns
        // false, telling the caller the variable is not used by this layout.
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

    @Override
    public void setDevicePair(@Nullable cz.renvalor.fixed.model.DevicePair DevicePair) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        // Every devicePair section mask contains 0x80000, so a new pair re-reads all eighteen of
        // its observed fields.
        this.mDevicePair = DevicePair;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules a pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel ViewModel) {
        // Points slot 16 at the new view model and drops the listener on the previous one, so
        // later notifications from the new one arrive through onChangeViewModel.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is outside the 0x1effff mask tested in executeBindings, so setting only
            // the view model changes no view. It is read only when the root is clicked. Example:
            // 0x10000 & 0x1effff = 0.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to each include, so all four bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot id; these are the same ids passed to updateRegistration in
        // executeBindings. Each handler sets bit 1 << id. An unknown id returns false and marks
        // nothing.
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
                return onChangeDevicePairSignalImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeDevicePairPhotoURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDevicePairFirmwareUpdateAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDevicePairDeviceModel((androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel>) object, fieldId);
            case 10 :
                return onChangeDevicePairHumidityFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDevicePairConnectionStatus((androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus>) object, fieldId);
            case 12 :
                return onChangeDevicePairSignalColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeDevicePairBatteryPercentIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeDevicePairBatteryPercentFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeDevicePairTemperature((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 16 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel) object, fieldId);
            case 17 :
                return onChangeDevicePairLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeDevicePairHumidity((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape. fieldId 0 is the whole-value change that an
     * ObservableField reports when set, and only then is the slot's bit ORed in (here 0x1) and
     * true returned, which lets the base class schedule a rebind. Any other property id is
     * ignored.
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
    private boolean onChangeDevicePairSignalImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DevicePairSignalImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairPhotoURL(androidx.databinding.ObservableField<java.lang.String> DevicePairPhotoURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairFirmwareUpdateAvailable(androidx.databinding.ObservableBoolean DevicePairFirmwareUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairDeviceModel(androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel> DevicePairDeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairHumidityFormatted(androidx.databinding.ObservableField<java.lang.String> DevicePairHumidityFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairConnectionStatus(androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus> DevicePairConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairSignalColor(androidx.databinding.ObservableField<java.lang.Integer> DevicePairSignalColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairBatteryPercentIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DevicePairBatteryPercentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairBatteryPercentFormatted(androidx.databinding.ObservableField<java.lang.String> DevicePairBatteryPercentFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairTemperature(androidx.databinding.ObservableField<java.lang.Double> DevicePairTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets only 0x10000, and that bit is outside the executeBindings mask, so a notification
     * from the view model triggers a pass that updates no view.
     */
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairLocationText(androidx.databinding.ObservableField<java.lang.String> DevicePairLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePairHumidity(androidx.databinding.ObservableField<java.lang.Double> DevicePairHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a field change during the rest of
        // this method sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // and view model even if a setter runs meanwhile.
        cz.renvalor.fixed.model.DevicePair devicePair = mDevicePair;
        cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel viewModel = mViewModel;
        // These defaults never reach a view when their section is skipped, because each setter at
        // the end is guarded by the same mask as the section that computes its value.
        float cardElevation = 0f;
        android.graphics.drawable.Drawable devicePairSignalImageGet = null;
        int connectionStatusColor = 0;
        java.lang.String devicePairLocationTextGet = null;
        int batteryVisibility = 0;
        java.lang.String devicePairLocationTimeTextGet = null;
        cz.renvalor.fixed.enums.ValueLimitResult devicePairBatteryPercentLimitResultGet = null;
        java.lang.String devicePairPhotoURLGet = null;
        java.lang.String devicePairDeviceModelName = null;
        java.lang.String devicePairHumidityFormattedGet = null;
        int humidityVisibility = 0;
        int firmwareUpdateVisibility = 0;
        java.lang.String devicePairConnectionStatusToString = null;
        int modelTextColor = 0;
        int disabledIconVisibility = 0;
        int devicePairSignalColorGet = 0;
        android.graphics.drawable.Drawable devicePairBatteryPercentIconGet = null;
        java.lang.String devicePairBatteryPercentFormattedGet = null;
        int connectedVisibility = 0;
        cz.renvalor.fixed.enums.ValueLimitResult devicePairHumidityLimitResultGet = null;
        int temperatureVisibility = 0;
        cz.renvalor.fixed.enums.ValueLimitResult devicePairTemperatureLimitResultGet = null;
        java.lang.String devicePairTemperatureFormattedGet = null;

        // Skips every read when no pair-related bit is set. Example: after setViewModel alone,
        // dirtyFlags is 0x10000 and 0x10000 & 0x1effff is 0.
        if ((dirtyFlags & 0x1effffL) != 0) {

            // Each section mask is 0x100000 (full rebind) | 0x80000 (new pair) | the slot's own
            // bit, so the section runs on a full rebind, on a replaced pair, or on a change of
            // just that field. Here the slot bit is 0x1.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> devicePairTemperatureLimitResult = null;
                if (devicePair != null) {
                    // read devicePair.temperatureLimitResult
                    devicePairTemperatureLimitResult = devicePair.temperatureLimitResult;
                }
                // Called even when the pair or its field is null. It points slot 0 at the current
                // ObservableField and drops the listener on whatever that slot held before, so a
                // replaced pair stops driving this cell.
                updateRegistration(0, devicePairTemperatureLimitResult);

                // A missing pair, field or value leaves the limit result null, and null is what
                // the temperature row receives.
                if (devicePairTemperatureLimitResult != null) {
                    // read devicePair.temperatureLimitResult.get()
                    devicePairTemperatureLimitResultGet = devicePairTemperatureLimitResult.get();
                }
            }
            // Same shape with bit 0x2; the formatted temperature text goes to the temperature
            // row's value.
            if ((dirtyFlags & 0x180002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> devicePairTemperatureFormatted = null;
                if (devicePair != null) {
                    // read devicePair.temperatureFormatted
                    devicePairTemperatureFormatted = devicePair.temperatureFormatted;
                }
                updateRegistration(1, devicePairTemperatureFormatted);

                if (devicePairTemperatureFormatted != null) {
                    // read devicePair.temperatureFormatted.get()
                    devicePairTemperatureFormattedGet = devicePairTemperatureFormatted.get();
                }
            }
            // Bit 0x4; the location time text ends up in view 7.
            if ((dirtyFlags & 0x180004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> devicePairLocationTimeText = null;
                if (devicePair != null) {
                    // read devicePair.locationTimeText
                    devicePairLocationTimeText = devicePair.locationTimeText;
                }
                updateRegistration(2, devicePairLocationTimeText);

                if (devicePairLocationTimeText != null) {
                    // read devicePair.locationTimeText.get()
                    devicePairLocationTimeTextGet = devicePairLocationTimeText.get();
                }
            }
            // Battery visibility depends only on whether the value is present. A reading of 0
            // gives VISIBLE because 0 is not null, while a null pair, field or value gives GONE.
            if ((dirtyFlags & 0x180008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> devicePairBatteryPercent = null;
                if (devicePair != null) {
                    // read devicePair.batteryPercent
                    devicePairBatteryPercent = devicePair.batteryPercent;
                }
                updateRegistration(3, devicePairBatteryPercent);

                // read (devicePair.batteryPercent.get()) != (null)
                boolean devicePairBatteryPercentHasValue = (devicePairBatteryPercent != null ? devicePairBatteryPercent.get() : null) != null;
                if ((dirtyFlags & 0x180008L) != 0) {
                    if (devicePairBatteryPercentHasValue) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read (devicePair.batteryPercent.get()) != (null) ? View.VISIBLE : View.GONE
                batteryVisibility = ((devicePairBatteryPercentHasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> devicePairHumidityLimitResult = null;
                if (devicePair != null) {
                    // read devicePair.humidityLimitResult
                    devicePairHumidityLimitResult = devicePair.humidityLimitResult;
                }
                updateRegistration(4, devicePairHumidityLimitResult);

                if (devicePairHumidityLimitResult != null) {
                    // read devicePair.humidityLimitResult.get()
                    devicePairHumidityLimitResultGet = devicePairHumidityLimitResult.get();
                }
            }
            // Bit 0x20; the limit result goes to the battery row, which is separate from the
            // battery visibility computed from slot 3.
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ValueLimitResult> devicePairBatteryPercentLimitResult = null;
                if (devicePair != null) {
                    // read devicePair.batteryPercentLimitResult
                    devicePairBatteryPercentLimitResult = devicePair.batteryPercentLimitResult;
                }
                updateRegistration(5, devicePairBatteryPercentLimitResult);

                if (devicePairBatteryPercentLimitResult != null) {
                    // read devicePair.batteryPercentLimitResult.get()
                    devicePairBatteryPercentLimitResultGet = devicePairBatteryPercentLimitResult.get();
                }
            }
            // Bit 0x40; the drawable goes to view 10, whose visibility is decided by the
            // connection section instead.
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> devicePairSignalImage = null;
                if (devicePair != null) {
                    // read devicePair.signalImage
                    devicePairSignalImage = devicePair.signalImage;
                }
                updateRegistration(6, devicePairSignalImage);

                if (devicePairSignalImage != null) {
                    // read devicePair.signalImage.get()
                    devicePairSignalImageGet = devicePairSignalImage.get();
                }
            }
            // Bit 0x80; the URL string is handed to the photo circle, and it stays null if the
            // pair or field is missing.
            if ((dirtyFlags & 0x180080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> devicePairPhotoURL = null;
                if (devicePair != null) {
                    // read devicePair.photoURL
                    devicePairPhotoURL = devicePair.photoURL;
                }
                updateRegistration(7, devicePairPhotoURL);

                if (devicePairPhotoURL != null) {
                    // read devicePair.photoURL.get()
                    devicePairPhotoURLGet = devicePairPhotoURL.get();
                }
            }
            // ObservableBoolean is read as false when the pair or field is missing, so the
            // firmware label (view 9) is hidden in that case.
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.databinding.ObservableBoolean devicePairFirmwareUpdateAvailable = null;
                if (devicePair != null) {
                    // read devicePair.firmwareUpdateAvailable
                    devicePairFirmwareUpdateAvailable = devicePair.firmwareUpdateAvailable;
                }
                updateRegistration(8, devicePairFirmwareUpdateAvailable);

                boolean devicePairFirmwareUpdateAvailableGet = false;
                if (devicePairFirmwareUpdateAvailable != null) {
                    // read devicePair.firmwareUpdateAvailable.get()
                    devicePairFirmwareUpdateAvailableGet = devicePairFirmwareUpdateAvailable.get();
                }
                if ((dirtyFlags & 0x180100L) != 0) {
                    if (devicePairFirmwareUpdateAvailableGet) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read devicePair.firmwareUpdateAvailable.get() ? View.VISIBLE : View.GONE
                firmwareUpdateVisibility = ((devicePairFirmwareUpdateAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel> devicePairDeviceModel = null;
                if (devicePair != null) {
                    // read devicePair.deviceModel
                    devicePairDeviceModel = devicePair.deviceModel;
                }
                updateRegistration(9, devicePairDeviceModel);

                // The name comes from the DeviceModel held in the field. If the pair, the field or
                // the model is null, the name stays null and view 5's text is set to null.
                io.swagger.client.model.DeviceModel devicePairDeviceModelGet = null;
                if (devicePairDeviceModel != null) {
                    // read devicePair.deviceModel.get()
                    devicePairDeviceModelGet = devicePairDeviceModel.get();
                }

                if (devicePairDeviceModelGet != null) {
                    // read devicePair.deviceModel.get().name
                    devicePairDeviceModelName = devicePairDeviceModelGet.getName();
                }
            }
            // Bit 0x400; the formatted humidity text goes to the humidity row's value.
            if ((dirtyFlags & 0x180400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> devicePairHumidityFormatted = null;
                if (devicePair != null) {
                    // read devicePair.humidityFormatted
                    devicePairHumidityFormatted = devicePair.humidityFormatted;
                }
                updateRegistration(10, devicePairHumidityFormatted);

                if (devicePairHumidityFormatted != null) {
                    // read devicePair.humidityFormatted.get()
                    devicePairHumidityFormattedGet = devicePairHumidityFormatted.get();
                }
            }
            // One status value drives six view properties. The status enum is compared by identity
            // with Connected and Disconnected; a null status, or any other enum value, makes both
            // comparisons false.
            if ((dirtyFlags & 0x180800L) != 0) {
                androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus> devicePairConnectionStatus = null;
                if (devicePair != null) {
                    // read devicePair.connectionStatus
                    devicePairConnectionStatus = devicePair.connectionStatus;
                }
                updateRegistration(11, devicePairConnectionStatus);

                cz.renvalor.fixed.enums.ConnectionStatus devicePairConnectionStatusGet = null;
                if (devicePairConnectionStatus != null) {
                    // read devicePair.connectionStatus.get()
                    devicePairConnectionStatusGet = devicePairConnectionStatus.get();
                }

                // Trace for Disconnected: the Connected test is false, so view 10 is GONE; the
                // Disconnected test is true, so the card gets cardElevationDisabled, views 3 and 4
                // become VISIBLE, and view 5 uses secondaryTextColor. For Connected it is the
                // reverse: view 10 VISIBLE, views 3 and 4 GONE, cardElevationEnabled and
                // inverseBackgroundColor.
                cz.renvalor.fixed.enums.ConnectionStatus.ConnectionStatusEnum devicePairConnectionStatusConnectionStatusEnum = null;
                if (devicePairConnectionStatusGet != null) {
                    // read devicePair.connectionStatus.get().ConnectionStatusEnum
                    devicePairConnectionStatusConnectionStatusEnum = devicePairConnectionStatusGet.getConnectionStatusEnum();
                    // read devicePair.connectionStatus.get().toString()
                    devicePairConnectionStatusToString = devicePairConnectionStatusGet.toString();
                }

                // Without an enum the color keeps its default of 0, and view 8's text color is set
                // to that 0.
                if (devicePairConnectionStatusConnectionStatusEnum != null) {
                    // read devicePair.connectionStatus.get().ConnectionStatusEnum.color
                    connectionStatusColor = devicePairConnectionStatusConnectionStatusEnum.getColor();
                }

                // read (devicePair.connectionStatus.get().ConnectionStatusEnum) == (ConnectionStatusEnum.Connected)
                boolean devicePairConnectionStatusEqualsConnected = (devicePairConnectionStatusConnectionStatusEnum) == (cz.renvalor.fixed.enums.ConnectionStatus.ConnectionStatusEnum.Connected);
                // read (devicePair.connectionStatus.get().ConnectionStatusEnum) == (ConnectionStatusEnum.Disconnected)
                boolean devicePairConnectionStatusEqualsDisconnected = (devicePairConnectionStatusConnectionStatusEnum) == (cz.renvalor.fixed.enums.ConnectionStatus.ConnectionStatusEnum.Disconnected);
                if ((dirtyFlags & 0x180800L) != 0) {
                    if (devicePairConnectionStatusEqualsConnected) {
                            dirtyFlags |= 0x1000000000L;
                    } else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x180800L) != 0) {
                    if (devicePairConnectionStatusEqualsDisconnected) {
                            dirtyFlags |= 0x405000000L;
                    } else {
                            dirtyFlags |= 0x202800000L;
                    }
                }

                // read ... == Connected ? View.VISIBLE : View.GONE
                connectedVisibility = ((devicePairConnectionStatusEqualsConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ... == Disconnected ? @dimen/cardElevationDisabled : @dimen/cardElevationEnabled
                cardElevation = mboundView1.getResources().getDimension(devicePairConnectionStatusEqualsDisconnected ? R.dimen.cardElevationDisabled : R.dimen.cardElevationEnabled);
                // read ... == Disconnected ? @color/secondaryTextColor : @color/inverseBackgroundColor
                modelTextColor = ((devicePairConnectionStatusEqualsDisconnected) ? (getColorFromResource(mboundView5, R.color.secondaryTextColor)) : (getColorFromResource(mboundView5, R.color.inverseBackgroundColor)));
                // read ... == Disconnected ? View.VISIBLE : View.GONE
                disabledIconVisibility = ((devicePairConnectionStatusEqualsDisconnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> devicePairSignalColor = null;
                if (devicePair != null) {
                    // read devicePair.signalColor
                    devicePairSignalColor = devicePair.signalColor;
                }
                // safeUnbox turns a missing Integer into 0, so a null pair, field or value sets
                // the photo border color to 0.
                updateRegistration(12, devicePairSignalColor);

                // read androidx.databinding.ViewDataBinding.safeUnbox(devicePair.signalColor.get())
                devicePairSignalColorGet = androidx.databinding.ViewDataBinding.safeUnbox(devicePairSignalColor != null ? devicePairSignalColor.get() : null);
            }
            // Bit 0x2000; the battery row's icon is taken from the pair, unlike the other two
            // rows, whose icons are fixed.
            if ((dirtyFlags & 0x182000L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> devicePairBatteryPercentIcon = null;
                if (devicePair != null) {
                    // read devicePair.batteryPercentIcon
                    devicePairBatteryPercentIcon = devicePair.batteryPercentIcon;
                }
                updateRegistration(13, devicePairBatteryPercentIcon);

                if (devicePairBatteryPercentIcon != null) {
                    // read devicePair.batteryPercentIcon.get()
                    devicePairBatteryPercentIconGet = devicePairBatteryPercentIcon.get();
                }
            }
            // Bit 0x4000; the formatted battery text goes to the battery row's value.
            if ((dirtyFlags & 0x184000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> devicePairBatteryPercentFormatted = null;
                if (devicePair != null) {
                    // read devicePair.batteryPercentFormatted
                    devicePairBatteryPercentFormatted = devicePair.batteryPercentFormatted;
                }
                updateRegistration(14, devicePairBatteryPercentFormatted);

                if (devicePairBatteryPercentFormatted != null) {
                    // read devicePair.batteryPercentFormatted.get()
                    devicePairBatteryPercentFormattedGet = devicePairBatteryPercentFormatted.get();
                }
            }
            // Visibility follows the raw temperature in slot 15 (bit 0x8000), while the shown text
            // comes from temperatureFormatted in slot 1, so a change to one does not refresh the
            // other. A value of 0.0 still shows the row.
            if ((dirtyFlags & 0x188000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Double> devicePairTemperature = null;
                if (devicePair != null) {
                    // read devicePair.temperature
                    devicePairTemperature = devicePair.temperature;
                }
                updateRegistration(15, devicePairTemperature);

                // read (devicePair.temperature.get()) != (null)
                boolean devicePairTemperatureHasValue = (devicePairTemperature != null ? devicePairTemperature.get() : null) != null;
                if ((dirtyFlags & 0x188000L) != 0) {
                    if (devicePairTemperatureHasValue) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read (devicePair.temperature.get()) != (null) ? View.VISIBLE : View.GONE
                temperatureVisibility = ((devicePairTemperatureHasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Location text uses bit 0x20000, so its mask is 0x100000 | 0x80000 | 0x20000 =
            // 0x1a0000.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> devicePairLocationText = null;
                if (devicePair != null) {
                    // read devicePair.locationText
                    devicePairLocationText = devicePair.locationText;
                }
                updateRegistration(17, devicePairLocationText);

                if (devicePairLocationText != null) {
                    // read devicePair.locationText.get()
                    devicePairLocationTextGet = devicePairLocationText.get();
                }
            }
            // Humidity uses bit 0x40000, giving mask 0x1c0000. As with temperature, only a null
            // value hides the row; 0.0 keeps it visible.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Double> devicePairHumidity = null;
                if (devicePair != null) {
                    // read devicePair.humidity
                    devicePairHumidity = devicePair.humidity;
                }
                updateRegistration(18, devicePairHumidity);

                // read (devicePair.humidity.get()) != (null)
                boolean devicePairHumidityHasValue = (devicePairHumidity != null ? devicePairHumidity.get() : null) != null;
                if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (devicePairHumidityHasValue) {
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read (devicePair.humidity.get()) != (null) ? View.VISIBLE : View.GONE
                humidityVisibility = ((devicePairHumidityHasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {
            // Parts that never depend on data are set only on a full rebind (bit 0x100000): the
            // root click listener and the fixed icons of the humidity and temperature rows.
            this.mboundView0.setOnClickListener(mCallback14);
            this.mboundView111.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_humidity));
            this.mboundView112.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_temperature));
        }
        // All connection-derived values are applied together, under the same mask that computed
        // them, so the card, icons and texts never show a mix of two statuses.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.mboundView1.setCardElevation(cardElevation);
            this.mboundView10.setVisibility(connectedVisibility);
            this.mboundView3.setVisibility(disabledIconVisibility);
            this.mboundView4.setVisibility(disabledIconVisibility);
            this.mboundView5.setTextColor(modelTextColor);
            this.mboundView8.setTextColor(connectionStatusColor);
            TextViewBindingAdapter.setText(this.mboundView8, devicePairConnectionStatusToString);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, devicePairSignalImageGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.mboundView111.setValueFormatted(devicePairHumidityFormattedGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.mboundView111.setLimitResult(devicePairHumidityLimitResultGet);
        }
        // The include's root view is hidden, not just its contents, so the whole humidity row
        // disappears when humidity is null.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.mboundView111.getRoot().setVisibility(humidityVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            this.mboundView112.setValueFormatted(devicePairTemperatureFormattedGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.mboundView112.setLimitResult(devicePairTemperatureLimitResultGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.mboundView112.getRoot().setVisibility(temperatureVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.mboundView113.setIconDrawable(devicePairBatteryPercentIconGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.mboundView113.setValueFormatted(devicePairBatteryPercentFormattedGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.mboundView113.setLimitResult(devicePairBatteryPercentLimitResultGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.mboundView113.getRoot().setVisibility(batteryVisibility);
        }
        // The photo circle's border and image are refreshed on separate bits, so a signal color
        // change does not reload the photo.
        if ((dirtyFlags & 0x181000L) != 0) {
            this.mboundView2.setCustomBorderColor(devicePairSignalColorGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.mboundView2.setPhotoURL(devicePairPhotoURLGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, devicePairDeviceModelName);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, devicePairLocationTextGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, devicePairLocationTimeTextGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            this.mboundView9.setVisibility(firmwareUpdateVisibility);
        }
        // The includes are flushed last, so the values just handed to them through their setters
        // are applied in this same pass.
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // devicePair
        cz.renvalor.fixed.model.DevicePair devicePair = mDevicePair;
        // viewModel
        cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the one listener with id 1 routes here, so sourceId is not inspected. Nothing
        // happens without a view model, but a null devicePair is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Uses the locals read at the top of this method, so the pair and view model are the
            // ones set at the moment of the click, not at the last bind.
            viewModel.itemSelected(devicePair);
        }
    }
}
