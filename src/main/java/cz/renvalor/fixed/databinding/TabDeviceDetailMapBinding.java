/*
 * Abstract data-binding type for the tab_device_detail_map layout, carrying the bound
 * DeviceDetailMapViewModel for a subclass to apply to the views. The overloads without a component
 * use DataBindingUtil's default component and forward to the overloads that take one, which
 * inflate or bind R.layout.tab_device_detail_map.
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
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel;

public abstract class TabDeviceDetailMapBinding extends ViewDataBinding {
    @Bindable
    protected DeviceDetailMapViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected TabDeviceDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TabDeviceDetailMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDeviceDetailMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TabDeviceDetailMapBinding>inflateInternal(inflater, R.layout.tab_device_detail_map, root, attachToRoot, component);
    }

    public static TabDeviceDetailMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDeviceDetailMapBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<TabDeviceDetailMapBinding>inflateInternal(inflater, R.layout.tab_device_detail_map, null, false, component);
    }

    public static TabDeviceDetailMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDeviceDetailMapBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (TabDeviceDetailMapBinding)bind(component, view, R.layout.tab_device_detail_map);
    }

    public abstract void setViewModel(@Nullable DeviceDetailMapViewModel ViewModel);

    @Nullable
    public DeviceDetailMapViewModel getViewModel() {
        return mViewModel;
    }
}
