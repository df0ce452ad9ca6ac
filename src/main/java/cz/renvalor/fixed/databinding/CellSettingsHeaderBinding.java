/*
 * Declares the binding for the settings-header cell. It holds the SettingsHeaderItemModel for the
 * cell_settings_header layout and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the setter that stores the model and
 * schedules a rebind.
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

public abstract class CellSettingsHeaderBinding extends ViewDataBinding {

    @Bindable
    protected cz.renvalor.fixed.model.settings.SettingsHeaderItemModel mSettingsItemModel;


    protected CellSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsHeaderItemModel settingsItemModel);

    @Nullable
    public cz.renvalor.fixed.model.settings.SettingsHeaderItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates with root as the parent. The resulting view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsHeaderBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_header, root, attachToRoot, component);
    }
    @NonNull
    public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsHeaderBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_header, null, false, component);
    }
    public static CellSettingsHeaderBinding bind(@NonNull View view) {
        // Wraps an existing view. The cast expects the view to have been inflated from
        // cell_settings_header.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSettingsHeaderBinding)bind(component, view, cz.renvalor.fixed.R.layout.cell_settings_header);
    }
}
