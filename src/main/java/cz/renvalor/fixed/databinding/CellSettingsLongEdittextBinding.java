/*
 * Declares the binding for the long edit-text settings cell. It holds the
 * SettingsLongEditTextItemModel for the cell_settings_long_edittext layout and offers static
 * factories that inflate that layout or wrap an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The setter is abstract; a
 * subclass stores the model there and schedules the view update.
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

public abstract class CellSettingsLongEdittextBinding extends ViewDataBinding {

    @Bindable
    protected cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel mSettingsItemModel;


    protected CellSettingsLongEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel settingsItemModel);

    @Nullable
    public cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsLongEdittextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates with root as the parent. The new view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsLongEdittextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsLongEdittextBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_long_edittext, root, attachToRoot, component);
    }
    @NonNull
    public static CellSettingsLongEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsLongEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsLongEdittextBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_long_edittext, null, false, component);
    }
    public static CellSettingsLongEdittextBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The cast expects the view to come from
        // cell_settings_long_edittext.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSettingsLongEdittextBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSettingsLongEdittextBinding)bind(component, view, cz.renvalor.fixed.R.layout.cell_settings_long_edittext);
    }
}
