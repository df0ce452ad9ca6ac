/*
 * Abstract binding for the page_add_device_success layout. The static inflate and bind methods
 * create or attach the layout through ViewDataBinding, using the default component unless one is
 * given. The page's AddDeviceSuccessViewModel is kept in a bindable field that the subclass's
 * setViewModel fills and that getViewModel returns.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.adddevice.AddDeviceSuccessViewModel;

public abstract class PageAddDeviceSuccessBinding extends ViewDataBinding {

    @NonNull
    public static PageAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; root is also used for the layout
        // parameters of the inflated view.
        return ViewDataBinding.<PageAddDeviceSuccessBinding>inflateInternal(inflater, R.layout.page_add_device_success, root, attachToRoot, component);
    }

    @NonNull
    public static PageAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<PageAddDeviceSuccessBinding>inflateInternal(inflater, R.layout.page_add_device_success, null, false, component);
    }

    public static PageAddDeviceSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageAddDeviceSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, checked against the page_add_device_success layout id.
        return (PageAddDeviceSuccessBinding)bind(component, view, R.layout.page_add_device_success);
    }

    @Nullable
    public AddDeviceSuccessViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    /**
     * The subclass stores the model, observes it and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AddDeviceSuccessViewModel viewModel);

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected PageAddDeviceSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
        }

    @Bindable
    protected AddDeviceSuccessViewModel mViewModel;
}
