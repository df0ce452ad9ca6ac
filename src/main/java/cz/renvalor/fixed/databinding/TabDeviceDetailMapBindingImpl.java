/*
 * Binds a layout of a frame, a DeviceMapView and two floating action buttons to a
 * DeviceDetailMapViewModel. Setting the view model, or a change in any watched value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes those bits and clears them,
 * re-reads only the sources whose bits are set, and pushes them into the map view. Four slots are
 * watched: the static map type field (0), the view model's point list (1), its camera field (2)
 * and the view model itself (3). Both buttons send their clicks through one dispatch method to the
 * view model.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.model.DevicePairMapMarker;

public class TabDeviceDetailMapBindingImpl extends TabDeviceDetailMapBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.DeviceMapView mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * Bit set of pending work: 0x1 map type, 0x2 point list, 0x4 camera, 0x8 view model, 0x10
     * first full bind. The all-ones start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TabDeviceDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array indexed 0 to 3, which the
        // private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabDeviceDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.DeviceMapView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3 = mboundView3;
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        mCallback48 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Starts with only the inflate bit, which is part of every mask in executeBindings, so the
        // first pass reads every source and also sets gestures and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but nothing is skipped,
                // since 0x10 alone matches every branch.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel ViewModel) {
        // Registering slot 3 moves the watch from any previous view model to this one, so its
        // whole-object changes reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the point and camera masks but not the map type mask (0x8 & 0x11 is
            // 0), so a new view model re-reads its list and camera only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; an unknown slot marks nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceMapViewModelBaseMapType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceMapPoints((cz.renvalor.fixed.utils.ExtendedObservableArrayList<DevicePairMapMarker>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCamera((androidx.databinding.ObservableField<com.google.android.gms.maps.CameraUpdate>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceMapViewModelBaseMapType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBaseMapType, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other property id is ignored. The
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceMapPoints(cz.renvalor.fixed.utils.ExtendedObservableArrayList<DevicePairMapMarker> ViewModelDeviceMapPoints, int fieldId) {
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
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer deviceMapMapType = null;
        androidx.databinding.ObservableField<java.lang.Integer> deviceMapViewModelBaseMapType = null;
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel viewModel = mViewModel;
        cz.renvalor.fixed.utils.ExtendedObservableArrayList<DevicePairMapMarker> viewModelDeviceMapPoints = null;
        com.google.android.gms.maps.CameraUpdate viewModelCurrentCameraGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDeviceMapMapType = 0;
        androidx.databinding.ObservableField<com.google.android.gms.maps.CameraUpdate> viewModelCurrentCamera = null;

        // Mask 0x11 is map type or inflate. The value comes from a static field on
        // DeviceMapViewModelBase, so every binding reads the same field rather than this view
        // model.
        if ((dirtyFlags & 0x11L) != 0) {

                // read DeviceMapViewModelBase.mapType
                deviceMapViewModelBaseMapType = cz.renvalor.fixed.viewmodels.base.DeviceMapViewModelBase.mapType;
                updateRegistration(0, deviceMapViewModelBaseMapType);

                if (deviceMapViewModelBaseMapType != null) {
                    // read DeviceMapViewModelBase.mapType.get()
                    deviceMapMapType = deviceMapViewModelBaseMapType.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceMapMapType)
                androidxDatabindingViewDataBindingSafeUnboxDeviceMapMapType = androidx.databinding.ViewDataBinding.safeUnbox(deviceMapMapType);
        }
        if ((dirtyFlags & 0x1eL) != 0) {


            // With a null view model the list stays null, updateRegistration(1, null) drops the
            // old watch, and setPoints gets null. For example, after setViewModel(null) the flags
            // are 0x8, and 0x8 & 0x1a is nonzero, so this branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceMapPoints
                        viewModelDeviceMapPoints = viewModel.deviceMapPoints;
                    }
                    updateRegistration(1, viewModelDeviceMapPoints);
            }
            // For example, a camera change sets 0x4: 0x4 & 0x1c is nonzero, so the camera is
            // re-read, while 0x4 & 0x1a and 0x4 & 0x11 are 0, so the points and map type stay as
            // they are.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCamera
                        viewModelCurrentCamera = viewModel.currentCamera;
                    }
                    updateRegistration(2, viewModelCurrentCamera);


                    if (viewModelCurrentCamera != null) {
                        // read viewModel.currentCamera.get()
                        viewModelCurrentCameraGet = viewModelCurrentCamera.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setGesturesEnabled(true);
            this.mboundView2.setOnClickListener(mCallback48);
            this.mboundView3.setOnClickListener(mCallback49);
        }
        // Each setter below uses the same mask as its read above, so a view is updated only when
        // its value was re-read. A null camera or list is passed through unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setCurrentCamera(viewModelCurrentCameraGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setMapType(androidxDatabindingViewDataBindingSafeUnboxDeviceMapMapType);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setPoints(viewModelDeviceMapPoints);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel viewModel = mViewModel;

        // mViewModel is read once into a local above, so the test and the call use the same
        // reference; with a null view model a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMyLocationClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMapTypeClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): DeviceMapViewModelBase.mapType
        flag 1 (0x2L): viewModel.deviceMapPoints
        flag 2 (0x3L): viewModel.currentCamera
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): inflate
    flag mapping end*/
}
