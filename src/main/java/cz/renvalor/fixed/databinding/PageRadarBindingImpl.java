/*
 * Connects a radar page layout to a RadarViewModel by holding eight views, listening to the view
 * model and to nine observables reached through it, and pushing their values into the views. Each
 * observable owns one bit in mDirtyFlags, and a change notification sets that bit and asks for a
 * rebind. executeBindings later takes and clears the flags, recomputes only the values whose masks
 * match, and writes them into the views. Observables nested under devicePair are re-read through
 * devicePair.get() on every matching pass, so replacing the pair, its device or the whole view
 * model moves the listeners onto the new children.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.enums.ConnectionStatus;
import cz.renvalor.fixed.model.DeviceFunctionModel;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel;
import cz.renvalor.fixed.views.BindableCircleImageView;
import cz.renvalor.fixed.views.ExtendedRecyclerView;
import cz.renvalor.fixed.views.RadarView;
import cz.renvalor.fixed.views.TintImageView;
import cz.renvalor.fixed.views.styleables.StyleableTextView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PageRadarBindingImpl extends PageRadarBinding  {

    /**
     * Both null, so mapBindings collects no included layouts and no views that are kept by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit field of pending work: bits 0x1 through 0x200 stand for local field ids 0 to 9, and
     * 0x400 stands for a full invalidation. It starts at -1 so every bit is set and
     * hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RadarView mboundView1;
    @NonNull
    private final BindableCircleImageView mboundView2;
    @NonNull
    private final BindableCircleImageView mboundView3;
    @NonNull
    private final TintImageView mboundView4;
    @NonNull
    private final StyleableTextView mboundView5;
    @NonNull
    private final StyleableTextView mboundView6;
    @NonNull
    private final ExtendedRecyclerView mboundView7;

    public PageRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 tells mapBindings how many bound views to collect into the array, matching indices
        // 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching field ids 0 to 9 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag each view carried when mapBindings located it, since the field now holds
        // the reference; the same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BindableCircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BindableCircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TintImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ExtendedRecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 is contained in every mask executeBindings
                // checks (0x7ff, 0x504, 0x508, 0x580, 0x773 and its sub-masks), so this single bit
                // recomputes and rewrites every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from the initial -1, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not applied. A value of another type under id 36 fails the cast.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel ViewModel) {
        // Registering first moves the listener from the previous view model to the new one, or
        // drops it when null, so changes on the old model stop marking this binding dirty.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every sub-mask, so a new view model re-reads all its observables and
            // re-registers each child listener on the next bind.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 36 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the cases mirror those calls;
        // for example slot 3 is the function list registered in the 0x508 block. Returning true
        // makes the base class request a rebind, while false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevicePairSignalColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDevicePairPhotoURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFunctionItems((androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceFunctionModel>) object, fieldId);
            case 4 :
                return onChangeViewModelDevicePairConnectionStatus((androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelDevicePairDeviceSignalPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDevicePairDevice((androidx.databinding.ObservableField<cz.renvalor.fixed.ble.DeviceBase>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDevicePair((androidx.databinding.ObservableField<cz.renvalor.fixed.model.DevicePair>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevicePairSignalColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDevicePairSignalColor, int fieldId) {
        // Only a notification with field id 0, the id sent when the whole value changes, marks bit
        // 0x1; any other id is ignored and causes no rebind. Each handler below follows the same
        // rule for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicePairPhotoURL(androidx.databinding.ObservableField<java.lang.String> ViewModelDevicePairPhotoURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFunctionItems(androidx.databinding.ObservableArrayList<cz.renvalor.fixed.model.DeviceFunctionModel> ViewModelFunctionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For the function list a notification with field id 0 marks 0x8, which leads
                    // the 0x508 block to read the list again and set the adapter once more.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicePairConnectionStatus(androidx.databinding.ObservableField<cz.renvalor.fixed.enums.ConnectionStatus> ViewModelDevicePairConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicePairDeviceSignalPercent(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDevicePairDeviceSignalPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicePairDevice(androidx.databinding.ObservableField<cz.renvalor.fixed.ble.DeviceBase> ViewModelDevicePairDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel ViewModel, int fieldId) {
        // Field id 0 means the view model reported that all its properties changed; a notification
        // for a single property id is ignored, since the values are read through the child
        // observables instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicePair(androidx.databinding.ObservableField<cz.renvalor.fixed.model.DevicePair> ViewModelDevicePair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is in the devicePair mask 0x773 and in all four of its sub-masks, so a
                    // new pair refreshes avatar, border color, status and signal together.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving while views are
            // being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a read in the chain hits null: 0 for the color and
        // computed ints, null for strings, the list and the item binding.
        int viewModelDevicePairSignalColorGet = 0;
        String viewModelDevicePairPhotoURLGet = null;
        int viewModelDevicePairConnectionStatusTextColor = 0;
        String viewModelTitleTextGet = null;
        int viewModelDevicePairConnectionStatusDisconnectedVisibility = 0;
        ObservableArrayList<DeviceFunctionModel> viewModelFunctionItems = null;
        RadarViewModel viewModel = mViewModel;
        OnItemBind<DeviceFunctionModel> viewModelOnItemBind = null;
        Integer viewModelDevicePairDeviceSignalPercentGet = null;
        String viewModelSubtitleTextGet = null;

        // 0x7ff covers bits 0x1 through 0x400. Each group below uses its own field bit plus 0x100
        // (view model) and 0x400 (full invalidation); for the title that gives 0x4 | 0x100 | 0x400
        // = 0x504.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Called even with null, so a replaced or missing titleText loses the listener
                // held in slot 2.
                updateRegistration(2, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.functionItems and viewModel.onItemBind
                    viewModelFunctionItems = viewModel.functionItems;
                    viewModelOnItemBind = viewModel.onItemBind;
                }
                updateRegistration(3, viewModelFunctionItems);
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableField<String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.subtitleText;
                }
                updateRegistration(7, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.get()
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
            }
            // 0x773 joins the bits of every observable under devicePair, since each child can only
            // be reached through devicePair.get(). Example: if only signalPercent changed (0x20),
            // this block and the 0x760 block run, and only mboundView1 receives a new value.
            if ((dirtyFlags & 0x773L) != 0) {
                ObservableField<DevicePair> viewModelDevicePair = null;
                if (viewModel != null) {
                    // read viewModel.devicePair
                    viewModelDevicePair = viewModel.devicePair;
                }
                updateRegistration(9, viewModelDevicePair);
                DevicePair viewModelDevicePairGet = null;
                if (viewModelDevicePair != null) {
                    // read viewModel.devicePair.get()
                    viewModelDevicePairGet = viewModelDevicePair.get();
                }

                // Sub-masks add 0x200 for the pair itself: 0x701 for signal color, 0x702 for
                // photo, 0x710 for connection status and 0x760 for the device and its signal
                // percent.
                if ((dirtyFlags & 0x701L) != 0) {
                    ObservableField<Integer> viewModelDevicePairSignalColor = null;
                    if (viewModelDevicePairGet != null) {
                        viewModelDevicePairSignalColor = viewModelDevicePairGet.signalColor;
                    }
                    // safeUnbox turns a missing pair, field or value into color 0 for
                    // setCustomBorderColor.
                    updateRegistration(0, viewModelDevicePairSignalColor);
                    // read viewModel.devicePair.get().signalColor.get()
                    viewModelDevicePairSignalColorGet = ViewDataBinding.safeUnbox(viewModelDevicePairSignalColor != null ? viewModelDevicePairSignalColor.get() : null);
                }
                if ((dirtyFlags & 0x702L) != 0) {
                    ObservableField<String> viewModelDevicePairPhotoURL = null;
                    if (viewModelDevicePairGet != null) {
                        viewModelDevicePairPhotoURL = viewModelDevicePairGet.photoURL;
                    }
                    updateRegistration(1, viewModelDevicePairPhotoURL);
                    if (viewModelDevicePairPhotoURL != null) {
                        // read viewModel.devicePair.get().photoURL.get()
                        viewModelDevicePairPhotoURLGet = viewModelDevicePairPhotoURL.get();
                    }
                }
                if ((dirtyFlags & 0x710L) != 0) {
                    ObservableField<ConnectionStatus> viewModelDevicePairConnectionStatus = null;
                    if (viewModelDevicePairGet != null) {
                        viewModelDevicePairConnectionStatus = viewModelDevicePairGet.connectionStatus;
                    }
                    updateRegistration(4, viewModelDevicePairConnectionStatus);
                    ConnectionStatus viewModelDevicePairConnectionStatusGet = null;
                    if (viewModelDevicePairConnectionStatus != null) {
                        // read viewModel.devicePair.get().connectionStatus.get()
                        viewModelDevicePairConnectionStatusGet = viewModelDevicePairConnectionStatus.get();
                    }
                    // A null status leaves the enum null, so both flags are false: the text color
                    // becomes disabledColor and the disconnected views become GONE.
                    ConnectionStatus.ConnectionStatusEnum connectionStatusEnum = null;
                    if (viewModelDevicePairConnectionStatusGet != null) {
                        connectionStatusEnum = viewModelDevicePairConnectionStatusGet.getConnectionStatusEnum();
                    }
                    boolean viewModelDevicePairConnectionStatusConnected = connectionStatusEnum == ConnectionStatus.ConnectionStatusEnum.Connected;
                    boolean viewModelDevicePairConnectionStatusDisconnected = connectionStatusEnum == ConnectionStatus.ConnectionStatusEnum.Disconnected;
                    // 0x1000 or 0x800, and 0x4000 or 0x2000, mark the connected and disconnected
                    // outcomes in the local copy of the flags only.
                    if((dirtyFlags & 0x710L) != 0) {
                        if(viewModelDevicePairConnectionStatusConnected) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x710L) != 0) {
                        if(viewModelDevicePairConnectionStatusDisconnected) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // connected ? R.color.successColor : R.color.disabledColor
                    viewModelDevicePairConnectionStatusTextColor = getColorFromResource(this.mboundView5, viewModelDevicePairConnectionStatusConnected ? R.color.successColor : R.color.disabledColor);
                    // disconnected ? View.VISIBLE : View.GONE
                    viewModelDevicePairConnectionStatusDisconnectedVisibility = viewModelDevicePairConnectionStatusDisconnected ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x760L) != 0) {
                    ObservableField<DeviceBase> viewModelDevicePairDevice = null;
                    if (viewModelDevicePairGet != null) {
                        viewModelDevicePairDevice = viewModelDevicePairGet.device;
                    }
                    updateRegistration(6, viewModelDevicePairDevice);
                    DeviceBase viewModelDevicePairDeviceGet = null;
                    if (viewModelDevicePairDevice != null) {
                        // read viewModel.devicePair.get().device.get()
                        viewModelDevicePairDeviceGet = viewModelDevicePairDevice.get();
                    }
                    // signalPercent sits two levels down, under the pair and then the device, so
                    // slot 5 is re-registered when the pair or device changes as well as on its
                    // own change.
                    ObservableField<Integer> viewModelDevicePairDeviceSignalPercent = null;
                    if (viewModelDevicePairDeviceGet != null) {
                        viewModelDevicePairDeviceSignalPercent = viewModelDevicePairDeviceGet.signalPercent;
                    }
                    updateRegistration(5, viewModelDevicePairDeviceSignalPercent);
                    if (viewModelDevicePairDeviceSignalPercent != null) {
                        // read viewModel.devicePair.get().device.get().signalPercent.get()
                        viewModelDevicePairDeviceSignalPercentGet = viewModelDevicePairDeviceSignalPercent.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x760L) != 0) {
            // Passes the boxed percent, which is null when the pair, the device or the field is
            // missing.
            this.mboundView1.setSignal(viewModelDevicePairDeviceSignalPercentGet);
        }
        if ((dirtyFlags & 0x701L) != 0) {
            this.mboundView2.setCustomBorderColor(viewModelDevicePairSignalColorGet);
        }
        if ((dirtyFlags & 0x702L) != 0) {
            this.mboundView2.setPhotoURL(viewModelDevicePairPhotoURLGet);
        }
        if ((dirtyFlags & 0x710L) != 0) {
            // Views 3 and 4 share one visibility: shown only for a Disconnected status, gone for
            // Connected, any other value or null.
            this.mboundView3.setVisibility(viewModelDevicePairConnectionStatusDisconnectedVisibility);
            this.mboundView4.setVisibility(viewModelDevicePairConnectionStatusDisconnectedVisibility);
            // mboundView5 takes its color here from the connection status and its text in the
            // 0x504 block, so two separate sources drive one view.
            this.mboundView5.setTextColor(viewModelDevicePairConnectionStatusTextColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // Sets the adapter again whenever the view model or the list changes; with a null view
            // model both the item binding and the list are null. The four trailing nulls leave the
            // remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelFunctionItems, null, null, null, null);
        }
    }
}
