/*
 * Connects a SelfieViewModel to a camera page: a camera view, an image of the last photo, two
 * styled buttons and an image button. When one of the view model's observable fields changes,
 * onFieldChange sets a bit in mDirtyFlags and a rebind is scheduled. executeBindings then takes
 * and clears those bits under the instance lock, re-reads only the values whose bits are set, and
 * pushes them to the views. Clicks travel two ways: listener objects that wrap the view model
 * (switch camera, toggle flash), and numbered callbacks that land in _internalCallbackOnClick
 * (share last photo, take picture).
 */
package cz.renvalor.fixed.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.viewmodels.SelfieViewModel;

import java.util.function.Consumer;

/**
 * Implementing the callback Listener lets the two numbered click callbacks built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class PageSelfieBindingImpl extends PageSelfieBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so there are no included layouts and no extra id-to-index map, and
     * mapBindings finds the six views only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Switch-camera button; its listener wraps the current view model and is set only when a view
     * model is present.
     */
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView2;
    /**
     * Flash toggle button; its text also shows the view model's flash mode caption.
     */
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView3;
    /**
     * Take-picture button, wired to callback id 2.
     */
    private final android.widget.ImageButton mboundView5;
    /**
     * Created once on first need and reused on every rebind; setValue only points it at the
     * current view model.
     */
    private OnClickListenerImpl mViewModelSwitchCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToggleFlashCameraAndroidViewViewOnClickListener;
    /**
     * Callback id 2 leads to cameraView.takePicture() in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Callback id 1 leads to viewModel.shareLastPhoto() in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;

    public PageSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 6 tagged views, indices 0 to 5, into the array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots: 0 flashModeCaption, 1 cameraFacing, 2 flashMode,
        // 3 lastPhoto, 4 the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (cz.renvalor.fixed.views.CameraView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            );
        // The binding tags were needed only by mapBindings, so each bound view has its tag
        // cleared.
        this.cameraView.setTag(null);
        this.lastImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback38 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        mCallback37 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 occurs in every mask that executeBindings tests (0x3f, 0x31, 0x32, 0x34,
                // 0x30, 0x38, 0x20), so this single bit forces a full rebind, including the fixed
                // click callbacks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this binding has no included
            // layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. For any other id it returns false, so the caller can
        // see the variable does not belong to this layout.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.SelfieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cz.renvalor.fixed.viewmodels.SelfieViewModel ViewModel) {
        // Slot 4 now observes the new view model and drops any earlier one, so a whole-object
        // change notice reaches onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the lone 0x20 check, so a new view model re-reads all
            // fields and listeners but does not rewire the fixed callbacks.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view model variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true asks for a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlashModeCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCameraFacing((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFlashMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.SelfieViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlashModeCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelFlashModeCaption, int fieldId) {
        // fieldId 0 means the whole observable changed; notices for other property ids are ignored
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraFacing(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCameraFacing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashMode(androidx.databinding.ObservableField<java.lang.String> ViewModelFlashMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelLastPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.SelfieViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDatabindingViewDataBindingSafeUnboxViewModelCameraFacing = 0;
        java.lang.String viewModelFlashModeGet = null;
        android.view.View.OnClickListener viewModelToggleFlashCameraAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSwitchCameraAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFlashModeCaptionGet = null;
        cz.renvalor.fixed.viewmodels.SelfieViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCameraFacingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlashModeCaption = null;
        Bitmap viewModelLastPhotoGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCameraFacing = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelLastPhoto = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlashMode = null;
        Consumer<Bitmap> viewModelOnPhotoTaken = null;

        // 0x3f is the union of all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 = caption changed (0x1), new view model (0x10) or full invalidate (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.flashModeCaption
                            viewModelFlashModeCaption = viewModel.flashModeCaption;
                        }
                        // Called even when the field is null, so the slot follows the current
                        // field or stops observing the old one.
                        updateRegistration(0, viewModelFlashModeCaption);


                        if (viewModelFlashModeCaption != null) {
                            // read ViewModel.flashModeCaption.get()
                            viewModelFlashModeCaptionGet = viewModelFlashModeCaption.get();
                        }
                }
                // 0x32 = cameraFacing changed (0x2), new view model or full invalidate.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.cameraFacing
                            viewModelCameraFacing = viewModel.cameraFacing;
                        }
                        updateRegistration(1, viewModelCameraFacing);


                        if (viewModelCameraFacing != null) {
                            // read ViewModel.cameraFacing.get()
                            viewModelCameraFacingGet = viewModelCameraFacing.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cameraFacing.get())
                        androidDatabindingViewDataBindingSafeUnboxViewModelCameraFacing = ViewDataBinding.safeUnbox(viewModelCameraFacingGet);
                }
                // 0x34 = flashMode changed (0x4), new view model or full invalidate.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.flashMode
                            viewModelFlashMode = viewModel.flashMode;
                        }
                        updateRegistration(2, viewModelFlashMode);


                        if (viewModelFlashMode != null) {
                            // read ViewModel.flashMode.get()
                            viewModelFlashModeGet = viewModelFlashMode.get();
                        }
                }
                // Listeners and the photo consumer are not observable, so they are refreshed only
                // for a new view model or full invalidate.
                if ((dirtyFlags & 0x30L) != 0) {

                        // With a null view model these three stay null, so both buttons lose their
                        // click listeners and the camera view gets a null consumer.
                        if (viewModel != null) {
                    if (this.mViewModelSwitchCameraAndroidViewViewOnClickListener == null) {
                        this.mViewModelSwitchCameraAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelSwitchCameraAndroidViewViewOnClickListener = this.mViewModelSwitchCameraAndroidViewViewOnClickListener.setValue(viewModel);

                    if (this.mViewModelToggleFlashCameraAndroidViewViewOnClickListener == null) {
                        this.mViewModelToggleFlashCameraAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelToggleFlashCameraAndroidViewViewOnClickListener = this.mViewModelToggleFlashCameraAndroidViewViewOnClickListener.setValue(viewModel);
                            // read ViewModel::onPhotoTaken
                            viewModelOnPhotoTaken = (viewModel.onPhotoTaken());
                        }
                }
                // 0x38 = lastPhoto changed (0x8), new view model or full invalidate.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.lastPhoto
                            viewModelLastPhoto = viewModel.lastPhoto;
                        }
                        updateRegistration(3, viewModelLastPhoto);


                        if (viewModelLastPhoto != null) {
                            // read ViewModel.lastPhoto.get()
                            viewModelLastPhotoGet = viewModelLastPhoto.get();
                        }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.cameraView.setOnPhotoTaken(viewModelOnPhotoTaken);
            this.mboundView2.setOnClickListener(viewModelSwitchCameraAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelToggleFlashCameraAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.cameraView.setCameraFacing(androidDatabindingViewDataBindingSafeUnboxViewModelCameraFacing);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.cameraView.setFlashMode(viewModelFlashModeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.lastImageView.setImageBitmap(viewModelLastPhotoGet);
        }
        // These two callbacks do not depend on the view model, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lastImageView.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
        }
        // Same mask as the caption read, so the button text follows every caption change.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFlashModeCaptionGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.renvalor.fixed.viewmodels.SelfieViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // cameraView != null
        boolean cameraViewJavaLangObjectNull5 = false;



        // sourceId is the id given to each callback in the constructor: 1 for the last-photo
        // image, 2 for the take-picture button.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // With no view model bound, a tap on the last photo does nothing.
                if (viewModelJavaLangObjectNull4) {


                    viewModel.shareLastPhoto();
                }
                break;
            }
            case 2: {
                // cameraView != null
                cameraViewJavaLangObjectNull5 = (cameraView) != (null);
                if (cameraViewJavaLangObjectNull5) {


                    cameraView.takePicture();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click to switchCamera on whichever view model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SelfieViewModel value;

        public OnClickListenerImpl setValue(SelfieViewModel value) {
            this.value = value;
            // Returning null for a null model means the button gets no listener rather than one
            // that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.switchCamera(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to toggleFlashCamera.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private SelfieViewModel value;

        public OnClickListenerImpl1 setValue(SelfieViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toggleFlashCamera(view);
        }
    }
}
