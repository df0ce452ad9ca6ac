/*
 * Binds a DeviceStatusModel to a status row: caption and value texts, the value's text colour, and
 * an image that is visible only while the model's action is non-null. A click on the row passes
 * the model to the view model's itemSelected. Setters and observable change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, rereads only the affected model fields, re-registers observers on them and
 * writes the views. The included separator binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellDeviceStatusBindingImpl extends CellDeviceStatusBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: indices 0 to 3 are this layout's views, and index 4
        // receives the included separator binding, which setIncludes attaches under root view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {cz.renvalor.fixed.R.layout.layout_list_separator});
        // Null means no views are looked up by id; every view comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * This is the single click listener, later set on the root row; its id 1 comes back as
     * sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public CellDeviceStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 from the inflated root using the include table, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellDeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching cases 0 to 4 in onFieldChange: four
        // ObservableFields of the model plus the view model.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[4];
        // setContainedBinding links the separator binding to this one as its parent binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests (0x6f, 0x61, 0x62, 0x64,
                // 0x68). This single bit therefore makes the next pass reread every model field,
                // and it is the only bit that sets the click listener.
                mDirtyFlags = 0x40L;
        }
        // The separator keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included separator also counts, so a caller that waits for bindings
        // waits for both.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids other than 6 and 36 return false, which tells the caller the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDeviceStatusModel((cz.renvalor.fixed.model.DeviceStatusModel) variable);
        }
        else if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceStatusModel(@Nullable cz.renvalor.fixed.model.DeviceStatusModel DeviceStatusModel) {
        // The model object itself gets no observer; only its four ObservableFields are observed,
        // and executeBindings registers those.
        this.mDeviceStatusModel = DeviceStatusModel;
        synchronized(this) {
            // 0x20 lies inside masks 0x61, 0x62, 0x64 and 0x68, so replacing the model refreshes
            // caption, value, colour and image visibility in one pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel viewModel) {
        // Slot 4 observes the view model, so a change it notifies reaches onChangeViewModel.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 lies in none of executeBindings' masks, so setting the view model writes no
            // view; it is only read when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The separator gets the same owner, so both bindings follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case marks that slot's
        // dirty bit, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceStatusModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceStatusModelAction((androidx.databinding.ObservableField<java.lang.Runnable>) object, fieldId);
            case 2 :
                return onChangeDeviceStatusModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceStatusModelValueForegroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceStatusModelValue(androidx.databinding.ObservableField<java.lang.String> DeviceStatusModelValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusModelAction(androidx.databinding.ObservableField<java.lang.Runnable> DeviceStatusModelAction, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusModelCaption(androidx.databinding.ObservableField<java.lang.String> DeviceStatusModelCaption, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatusModelValueForegroundColor(androidx.databinding.ObservableField<java.lang.Integer> DeviceStatusModelValueForegroundColor, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel ViewModel, int fieldId) {
        if (fieldId == cz.renvalor.fixed.BR._all) {
            synchronized(this) {
                    // This sets a bit that executeBindings never tests, so a view model change
                    // only leaves hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass, and those bits are kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> deviceStatusModelValue = null;
        java.lang.Runnable deviceStatusModelActionGet = null;
        androidx.databinding.ObservableField<java.lang.String> deviceStatusModelCaption = null;
        androidx.databinding.ObservableField<java.lang.Integer> deviceStatusModelValueForegroundColor = null;
        int doRFrom0Fcolor = 0;
        cz.renvalor.fixed.model.DeviceStatusModel deviceStatusModel = mDeviceStatusModel;
        int mboundView3Android_VISIBLEMboundView3Android_GONE = 0;
        java.lang.String deviceStatusModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.Runnable> deviceStatusModelAction = null;
        java.lang.String deviceStatusModelCaptionGet = null;
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel viewModel = mViewModel;
        java.lang.Integer deviceStatusModelValueForegroundColorGet = null;

        // 0x6f gathers every bit that requires a model read; a pass with only 0x10 set skips all
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a change to the value field sets 0x1, which matches 0x61 but not 0x62, 0x64
            // or 0x68, so only the value text is reread and written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (deviceStatusModel != null) {
                        // read deviceStatusModel.value
                        deviceStatusModelValue = deviceStatusModel.value;
                    }
                    // updateRegistration moves slot 0's observer to the current field; when the
                    // field is null it only drops the observer on the previous one.
                    updateRegistration(0, deviceStatusModelValue);


                    if (deviceStatusModelValue != null) {
                        // read deviceStatusModel.value.get()
                        deviceStatusModelValueGet = deviceStatusModelValue.get();
                    }
            }
            // A null model, a null action field or a null action all leave the test false, so the
            // image stays GONE until an action is present.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (deviceStatusModel != null) {
                        // read deviceStatusModel.action
                        deviceStatusModelAction = deviceStatusModel.action;
                    }
                    updateRegistration(1, deviceStatusModelAction);


                    if (deviceStatusModelAction != null) {
                        // read deviceStatusModel.action.get()
                        deviceStatusModelActionGet = deviceStatusModelAction.get();
                    }


                    // read (deviceStatusModel.action.get()) != (null)
                    boolean deviceStatusModelActionGetJavaLangObjectNull = (deviceStatusModelActionGet) != (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(deviceStatusModelActionGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (deviceStatusModel.action.get()) != (null) ? View.VISIBLE : View.GONE
                    mboundView3Android_VISIBLEMboundView3Android_GONE = ((deviceStatusModelActionGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (deviceStatusModel != null) {
                        // read deviceStatusModel.caption
                        deviceStatusModelCaption = deviceStatusModel.caption;
                    }
                    updateRegistration(2, deviceStatusModelCaption);


                    if (deviceStatusModelCaption != null) {
                        // read deviceStatusModel.caption.get()
                        deviceStatusModelCaptionGet = deviceStatusModelCaption.get();
                    }
            }
            // A missing colour field or a null colour unboxes to 0 through safeUnbox, and
            // setTextColor treats 0 as fully transparent.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (deviceStatusModel != null) {
                        // read deviceStatusModel.valueForegroundColor
                        deviceStatusModelValueForegroundColor = deviceStatusModel.valueForegroundColor;
                    }
                    updateRegistration(3, deviceStatusModelValueForegroundColor);


                    if (deviceStatusModelValueForegroundColor != null) {
                        // read deviceStatusModel.valueForegroundColor.get()
                        deviceStatusModelValueForegroundColorGet = deviceStatusModelValueForegroundColor.get();
                    }


                    // read safeUnbox(deviceStatusModel.valueForegroundColor.get())
                    doRFrom0Fcolor = androidx.databinding.ViewDataBinding.safeUnbox(deviceStatusModelValueForegroundColorGet);
            }
        }
        // Only invalidateAll sets 0x40, so the row listener is attached on an invalidation, not on
        // every rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        // Caption goes to mboundView1 and value to mboundView2; each write runs only under its own
        // mask, so a colour-only change leaves both texts alone.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceStatusModelCaptionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setTextColor(doRFrom0Fcolor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceStatusModelValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setVisibility(mboundView3Android_VISIBLEMboundView3Android_GONE);
        }
        // Runs the separator's pending bindings in the same pass, so both bindings update
        // together.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // deviceStatusModel
        cz.renvalor.fixed.model.DeviceStatusModel deviceStatusModel = mDeviceStatusModel;
        // viewModel
        cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model does nothing; the model is passed as read, which may be null.
        if (viewModelJavaLangObjectNull) {




            viewModel.itemSelected(deviceStatusModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceStatusModel.value
        flag 1 (0x2L): deviceStatusModel.action
        flag 2 (0x4L): deviceStatusModel.caption
        flag 3 (0x8L): deviceStatusModel.valueForegroundColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): deviceStatusModel
        flag 6 (0x40L): null
        flag 7 (0x80L): deviceStatusModel.action.get() != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): deviceStatusModel.action.get() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
