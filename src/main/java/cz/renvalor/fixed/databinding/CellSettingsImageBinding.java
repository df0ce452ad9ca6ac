/*
 * Declares the binding for the settings-image cell. It holds the SettingsImageItemModel for the
 * cell_settings_image layout and provides static factories that either inflate that layout or wrap
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass implements the setter that stores the model
 * and schedules a rebind.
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

public abstract class CellSettingsImageBinding extends ViewDataBinding {

    @Bindable
    protected cz.renvalor.fixed.model.settings.SettingsImageItemModel mSettingsItemModel;


    protected CellSettingsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsImageItemModel settingsItemModel);

    @Nullable
    public cz.renvalor.fixed.model.settings.SettingsImageItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses root as the parent. The inflated view is added to root only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsImageBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_image, root, attachToRoot, component);
    }
    @NonNull
    public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsImageBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_image, null, false, component);
    }
    public static CellSettingsImageBinding bind(@NonNull View view) {
        // Wraps an existing view. The cast expects it to come from cell_settings_image.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSettingsImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSettingsImageBinding)bind(component, view, cz.renvalor.fixed.R.layout.cell_settings_image);
    }
}
