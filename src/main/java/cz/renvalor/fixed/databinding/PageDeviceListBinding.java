/*
 * Declares the abstract binding for the page_device_list layout, holding a DeviceListViewModel
 * that a concrete subclass binds to views. The static inflate and bind methods resolve that layout
 * and cast the result to this type. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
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
import cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel;

public abstract class PageDeviceListBinding extends ViewDataBinding {

    /**
     * Subclasses assign this in setViewModel; getViewModel returns it as it is, null included.
     */
    @Bindable
    protected DeviceListViewModel mViewModel;

    protected PageDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

    @Nullable
    public DeviceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot are passed through unchanged, so a null root gives a
        // detached view.
        return (PageDeviceListBinding)inflateInternal(inflater, R.layout.page_device_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PageDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy.
        return (PageDeviceListBinding)inflateInternal(inflater, R.layout.page_device_list, null, false, bindingComponent);
    }
    @NonNull
    public static PageDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageDeviceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from page_device_list.
        return (PageDeviceListBinding)bind(bindingComponent, view, R.layout.page_device_list);
    }
}
