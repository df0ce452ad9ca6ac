/*
 * Binds a map page to its view model: a frame holding a DeviceMapView and two floating action
 * buttons. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, re-reads only the values whose bits are set,
 * and pushes them into the map view. Four observables are tracked as local fields 0 to 3: the
 * static map type on DeviceMapViewModelBase, the view model's marker list, its camera field, and
 * the view model itself. Button clicks come back through _internalCallbackOnClick and are
 * forwarded to the current view model.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.CameraUpdate;

import cz.renvalor.fixed.model.DevicePairMapMarker;
import cz.renvalor.fixed.utils.ExtendedObservableArrayList;
import cz.renvalor.fixed.utils.map.OnMapPinInfoClickListener;
import cz.renvalor.fixed.viewmodels.base.DeviceMapViewModelBase;

public class PageDeviceMapBindingImpl extends PageDeviceMapBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.DeviceMapView mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;

    /**
     * Collects the four tagged views of the layout into an array indexed 0 to 3 and hands that
     * array to the private constructor.
     */
    public PageDeviceMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageDeviceMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed upward is the number of observable local fields, matching the ids 0 to 3
        // that onFieldChange handles.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.DeviceMapView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        mCallback51 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pushes every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it replaces the initial all-ones value. Bit
                // 0x10 is the setup bit, and every mask tested in executeBindings includes it, so
                // one pass with only this bit refreshes every view property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id routed to setViewModel is accepted. Any other id returns false, which tells
        // the caller that this layout has no such variable.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel ViewModel) {
        // Moves the observer to the new view model as local field 3, so its later whole-object
        // changes arrive in onChangeViewModel. Bit 0x8 then forces the values that depend on the
        // view model to be re-read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler that sets the matching dirty bit. An unknown
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceMapViewModelBaseMapType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceMapPoints((cz.renvalor.fixed.utils.ExtendedObservableArrayList<cz.renvalor.fixed.model.DevicePairMapMarker>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCamera((androidx.databinding.ObservableField<com.google.android.gms.maps.CameraUpdate>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceMapViewModelBaseMapType(androidx.databinding.ObservableField<java.lang.Integer> DeviceMapViewModelBasemapType, int fieldId) {
        // Only fieldId 0, the catch-all change of the whole field, marks the map type dirty.
        // Notifications for any other property id are ignored and return false; the three handlers
        // below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceMapPoints(cz.renvalor.fixed.utils.ExtendedObservableArrayList<cz.renvalor.fixed.model.DevicePairMapMarker> ViewModelDeviceMapPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCamera(androidx.databinding.ObservableField<com.google.android.gms.maps.CameraUpdate> ViewModelCurrentCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel ViewModel, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelDeviceMapViewModelBaseMapType = null;
        int viewModelDeviceMapViewModelBaseMapTypeGetValue = 0;
        CameraUpdate viewModelCurrentCameraGet = null;
        cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel viewModel = mViewModel;
        ExtendedObservableArrayList<DevicePairMapMarker> viewModelDeviceMapPoints2 = null;
        ObservableField<CameraUpdate> viewModelCurrentCamera = null;
        OnMapPinInfoClickListener viewModelOnMapPinInfoClickListener = null;

        // Each mask combines a value's own bit with the bits it depends on: 0x11 is map type or
        // full refresh, 0x1a is markers, view model or full refresh, 0x1c is camera, view model or
        // full refresh, and 0x18 is view model or full refresh. For example, after setViewModel
        // alone the flags are 0x8, so markers, camera and pin listener are re-read, while 0x8 &
        // 0x11 is 0 and the map type is left as it was.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {

                        // read DeviceMapViewModelBase.mapType
                        ObservableField<Integer> deviceMapViewModelBaseMapType = DeviceMapViewModelBase.mapType;
                        updateRegistration(0, deviceMapViewModelBaseMapType);
                        if (deviceMapViewModelBaseMapType != null) {
                            // read DeviceMapViewModelBase.mapType.get()
                            viewModelDeviceMapViewModelBaseMapType = deviceMapViewModelBaseMapType.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(DeviceMapViewModelBase.mapType.get())
                    viewModelDeviceMapViewModelBaseMapTypeGetValue = ViewDataBinding.safeUnbox(viewModelDeviceMapViewModelBaseMapType);
                }


                if ((dirtyFlags & 0x1eL) != 0) {


                        if ((dirtyFlags & 0x1aL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.deviceMapPoints
                                    viewModelDeviceMapPoints2 = viewModel.deviceMapPoints;
                                }
                                // Registration runs even when the view model is null, so the
                                // observer on any previous marker list is replaced by a
                                // registration for null.
                                updateRegistration(1, viewModelDeviceMapPoints2);
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.currentCamera
                                    viewModelCurrentCamera = viewModel.currentCamera;
                                }
                                updateRegistration(2, viewModelCurrentCamera);


                                // With no view model, or an empty camera field, the map view
                                // receives a null camera update.
                                if (viewModelCurrentCamera != null) {
                                    // read viewModel.currentCamera.get()
                                    viewModelCurrentCameraGet = viewModelCurrentCamera.get();
                                }
                        }
                        if ((dirtyFlags & 0x18L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.onMapPinInfoClickListener
                                    viewModelOnMapPinInfoClickListener = viewModel.onMapPinInfoClickListener;
                                }
                        }
                }
        }

        // Only the setup bit applies the gesture flag and the button listeners; later rebinds
        // leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

                this.mboundView1.setGesturesEnabled(true);
            this.mboundView2.setOnClickListener(mCallback50);
            this.mboundView3.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView1.setOnMapPinInfoClick(viewModelOnMapPinInfoClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView1.setCurrentCamera(viewModelCurrentCameraGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.mboundView1.setMapType(viewModelDeviceMapViewModelBaseMapTypeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.mboundView1.setPoints(viewModelDeviceMapPoints2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the listener on mboundView2, which forwards to onMapTypeClick.
            case 1: {
                // localize variables for thread safety
                cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBasemapAndroidViewViewOnClickListener = (viewModel) != (null);
                if (viewModelBasemapAndroidViewViewOnClickListener) {


                    viewModel.onMapTypeClick();
                }
                break;
            }
            // Source id 2 is the listener on mboundView3, which forwards to onMyLocationClick.
            case 2: {
                // localize variables for thread safety
                cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelLocateAndroidViewViewOnClickListener = (viewModel) != (null);
                if (viewModelLocateAndroidViewViewOnClickListener) {


                    viewModel.onMyLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
