/*
 * Declares the abstract binding for the page_device_map layout, holding a DeviceMapViewModel that
 * a concrete subclass binds to views. Each static inflate or bind call ends in inflateInternal or
 * bind with R.layout.page_device_map, and the result is cast to this type. The overloads without a
 * component argument fall through to the deprecated overloads, passing
 * DataBindingUtil.getDefaultComponent().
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
import cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel;

public abstract class PageDeviceMapBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass in setViewModel; getViewModel returns it unchanged, null included.
     */
    @Bindable
    protected DeviceMapViewModel mViewModel;

    protected PageDeviceMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeviceMapViewModel viewModel);

    @Nullable
    public DeviceMapViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageDeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageDeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot are passed through unchanged, so a null root gives a
        // detached view.
        return (PageDeviceMapBinding)inflateInternal(inflater, R.layout.page_device_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PageDeviceMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageDeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false; the caller must place the returned root
        // in a view hierarchy.
        return (PageDeviceMapBinding)inflateInternal(inflater, R.layout.page_device_map, null, false, bindingComponent);
    }
    @NonNull
    public static PageDeviceMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageDeviceMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from page_device_map.
        return (PageDeviceMapBinding)bind(bindingComponent, view, R.layout.page_device_map);
    }
}
