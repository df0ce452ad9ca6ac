/*
 * Abstract data-binding type for the tab_device_detail_functions layout, holding the bound
 * DeviceDetailFunctionsViewModel; the subclass supplies setViewModel and the view updates. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those inflate or bind R.layout.tab_device_detail_functions.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel;

public abstract class TabDeviceDetailFunctionsBinding extends ViewDataBinding {
    @Bindable
    protected DeviceDetailFunctionsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected TabDeviceDetailFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TabDeviceDetailFunctionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDeviceDetailFunctionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TabDeviceDetailFunctionsBinding>inflateInternal(inflater, R.layout.tab_device_detail_functions, root, attachToRoot, component);
    }

    public static TabDeviceDetailFunctionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDeviceDetailFunctionsBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the new root view is returned without being
        // attached.
        return ViewDataBinding.<TabDeviceDetailFunctionsBinding>inflateInternal(inflater, R.layout.tab_device_detail_functions, null, false, component);
    }

    public static TabDeviceDetailFunctionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDeviceDetailFunctionsBinding bind(View view, Object component) {
        return (TabDeviceDetailFunctionsBinding)bind(component, view, R.layout.tab_device_detail_functions);
    }

    public abstract void setViewModel(@Nullable DeviceDetailFunctionsViewModel ViewModel);

    @Nullable
    public DeviceDetailFunctionsViewModel getViewModel() {
        return mViewModel;
    }
}
