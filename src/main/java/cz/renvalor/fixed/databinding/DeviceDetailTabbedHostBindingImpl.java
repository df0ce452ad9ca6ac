/*
 * Keeps the device detail host screen in step with a DeviceDetailViewModel. setViewModel (or
 * setVariable) stores the model, and executeBindings reads the model's isPagerSwipeEnabled flag
 * and the photoURL of its current devicePair, then pushes them into the pager and the header
 * image. Each observable it reads is registered under a local id from 0 to 3. A later change to
 * one of them arrives in onFieldChange, which sets one bit of mDirtyFlags, and the next
 * executeBindings pass redoes only the views that depend on that bit. Every read and write of the
 * flags happens while holding the object's own monitor.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;

public class DeviceDetailTabbedHostBindingImpl extends DeviceDetailTabbedHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag go into slots 3 to 5 of the six-slot
        // bindings array; slots 0 to 2 hold the root layout, the image and the pager, which are
        // found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewpagertab, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DeviceDetailTabbedHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all six slots; the private
        // constructor then casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceDetailTabbedHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding may register, matching the local ids 0
        // to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (cz.renvalor.fixed.views.BindableImageView) bindings[1]
            , (mvvm.views.BindableViewPager) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[5]
            );
        // The tags used to locate these views are cleared, then the root is tagged and
        // invalidateAll schedules a full first bind.
        this.imageViewplaces.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabhost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything, and both masks used in executeBindings (0x16
                // and 0x1d) contain it, so both views are refreshed; this call from the
                // constructor replaces the field's all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting; executeBindings is what clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the id of the viewModel variable; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel ViewModel) {
        // Registering the model under local id 2 routes a change notification from the model
        // itself to onChangeViewModel, and bit 0x4 then recomputes both views.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each handler sets its
        // bit only for fieldId 0, and any other property id returns false without touching the
        // flags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevicePairPhotoURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPagerSwipeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDevicePair((androidx.databinding.ObservableField<cz.renvalor.fixed.model.DevicePair>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevicePairPhotoURL(androidx.databinding.ObservableField<java.lang.String> ViewModelDevicePairPhotoURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPagerSwipeEnabled(androidx.databinding.ObservableBoolean ViewModelIsPagerSwipeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicePair(androidx.databinding.ObservableField<cz.renvalor.fixed.model.DevicePair> ViewModelDevicePair, int fieldId) {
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
        // The flags are taken and cleared in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPagerSwipeEnabled = null;
        java.lang.String viewModelDevicePairPhotoURLGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevicePairPhotoURL = null;
        androidx.databinding.ObservableField<cz.renvalor.fixed.model.DevicePair> viewModelDevicePair = null;
        boolean isPagerSwipeEnabledGet = false;
        cz.renvalor.fixed.model.DevicePair viewModelDevicePairGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x16 covers invalidate-all, a replaced model, or a changed swipe flag. Example: a
            // swipe change alone gives dirtyFlags 0x2; 0x2 & 0x16 is nonzero but 0x2 & 0x1d is
            // zero, so only the pager is updated.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPagerSwipeEnabled
                        viewModelIsPagerSwipeEnabled = viewModel.isPagerSwipeEnabled;
                    }
                    // The registration follows the current model: with a null model, slot 1 gets
                    // null and the pager receives false.
                    updateRegistration(1, viewModelIsPagerSwipeEnabled);


                    if (viewModelIsPagerSwipeEnabled != null) {
                        // read viewModel.isPagerSwipeEnabled.get()
                        isPagerSwipeEnabledGet = viewModelIsPagerSwipeEnabled.get();
                    }
            }
            // 0x1d covers invalidate-all, model, devicePair and photoURL changes, because the
            // image URL depends on every link of the chain viewModel, devicePair, photoURL.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicePair
                        viewModelDevicePair = viewModel.devicePair;
                    }
                    updateRegistration(3, viewModelDevicePair);


                    if (viewModelDevicePair != null) {
                        // read viewModel.devicePair.get()
                        viewModelDevicePairGet = viewModelDevicePair.get();
                    }


                    if (viewModelDevicePairGet != null) {
                        // read viewModel.devicePair.get().photoURL
                        viewModelDevicePairPhotoURL = viewModelDevicePairGet.photoURL;
                    }
                    // Slot 0 is registered again whenever devicePair changes, which moves the
                    // listener to the photoURL field of the newly selected pair; a null link
                    // anywhere leaves the URL null, and that null is still passed to setPhotoURL.
                    updateRegistration(0, viewModelDevicePairPhotoURL);


                    if (viewModelDevicePairPhotoURL != null) {
                        // read viewModel.devicePair.get().photoURL.get()
                        viewModelDevicePairPhotoURLGet = viewModelDevicePairPhotoURL.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.imageViewplaces.setPhotoURL(viewModelDevicePairPhotoURLGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.tabhost.setIsSwipeEnabled(isPagerSwipeEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
