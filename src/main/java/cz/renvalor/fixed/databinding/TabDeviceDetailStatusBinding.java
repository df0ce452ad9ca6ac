/*
 * Abstract binding type for the status tab layout. It holds the view model that subclasses set
 * through setViewModel, and its static factories either inflate the tab_device_detail_status
 * resource or attach to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated variants.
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
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel;

public abstract class TabDeviceDetailStatusBinding extends ViewDataBinding {
    @Bindable
    protected DeviceDetailStatusViewModel mViewModel;

    protected TabDeviceDetailStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeviceDetailStatusViewModel viewModel);

    @Nullable
    public DeviceDetailStatusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TabDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabDeviceDetailStatusBinding>inflateInternal(inflater, R.layout.tab_device_detail_status, root, attachToRoot, component);
    }
    @NonNull
    public static TabDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // This path passes no parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TabDeviceDetailStatusBinding>inflateInternal(inflater, R.layout.tab_device_detail_status, null, false, component);
    }
    @NonNull
    public static TabDeviceDetailStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabDeviceDetailStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view rather than inflating; the result is cast to this type for the
        // caller.
        return (TabDeviceDetailStatusBinding)bind(component, view, R.layout.tab_device_detail_status);
    }
}
