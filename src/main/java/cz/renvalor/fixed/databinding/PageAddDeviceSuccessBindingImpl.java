/*
 * Wires the two buttons of the add-device success page to an AddDeviceSuccessViewModel. Each
 * button gets an OnClickListener carrying a source id, 1 or 2, that comes back into
 * _internalCallbackOnClick, which calls showDetailAction or closeAction on the current view model.
 * The listeners are set in the pass that follows invalidateAll; setting the view model only sets
 * bit 0x1, which no step in executeBindings reads, because the click handler looks up mViewModel
 * when the button is pressed.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.generated.callback.OnClickListener;
import cz.renvalor.fixed.viewmodels.adddevice.AddDeviceSuccessViewModel;
import cz.renvalor.fixed.views.styleables.StyleableButton;

public class PageAddDeviceSuccessBindingImpl extends PageAddDeviceSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; mapBindings finds the three views through their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final StyleableButton mboundView1;
    @NonNull
    private final StyleableButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback19;

    public PageAddDeviceSuccessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 and 2 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageAddDeviceSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StyleableButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 1);
        // Must follow the listener creation, because the pass it schedules installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that installs the click listeners; the assignment drops bit
                // 0x1, which no step reads.
                mDirtyFlags = 0x2L;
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
        // Only variable id 36 is accepted; any other id returns false and stores nothing.
        if (36 == variableId) {
            setViewModel((AddDeviceSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddDeviceSuccessViewModel ViewModel) {
        // Observing the view model in slot 0 makes its whole-object changes call
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddDeviceSuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddDeviceSuccessViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDeviceSuccessViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddDeviceSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id selects the action; a click while the view model is null, or an id other
        // than 1 or 2, does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDetailAction();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    }
    flag mapping end*/
}
