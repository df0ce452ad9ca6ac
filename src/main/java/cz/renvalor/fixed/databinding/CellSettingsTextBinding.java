/*
 * Defines the binding contract for a settings text row: the bindable SettingsTextItemModel field,
 * its getter and abstract setter, and static inflate and bind factories for the cell_settings_text
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which call the library's inflateInternal or bind with the layout id
 * and cast the result to this type.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CellSettingsTextBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected cz.renvalor.fixed.model.settings.SettingsTextItemModel mSettingsItemModel;

    protected CellSettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public cz.renvalor.fixed.model.settings.SettingsTextItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    public abstract void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsTextItemModel SettingsItemModel);

    @NonNull
    public static CellSettingsTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through with the same meaning as in
        // LayoutInflater.inflate.
        return ((CellSettingsTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_text, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static CellSettingsTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is returned detached.
        return ((CellSettingsTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_text, null, false, bindingComponent));
    }
    @NonNull
    public static CellSettingsTextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsTextBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is bound against the cell_settings_text layout id, and the result is cast to
        // this type.
        return (CellSettingsTextBinding)bind(bindingComponent, view, cz.renvalor.fixed.R.layout.cell_settings_text);
    }
}
