/*
 * Declares the abstract binding for the cell_settings_button layout, which holds the
 * SettingsButtonItemModel variable that an implementation renders. The static inflate methods
 * create the row from the layout resource, and the bind methods attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which make the ViewDataBinding call with this layout id.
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

import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;

public abstract class CellSettingsButtonBinding extends ViewDataBinding {
    @Bindable
    protected SettingsButtonItemModel mSettingsItemModel;

    protected CellSettingsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     * getSettingsItemModel only returns the stored field, which may be null.
     */
    public abstract void setSettingsItemModel(@Nullable SettingsButtonItemModel SettingsItemModel);

    @Nullable
    public SettingsButtonItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSettingsButtonBinding) ViewDataBinding.inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller has to add the returned root view to a
        // hierarchy.
        return (CellSettingsButtonBinding)ViewDataBinding.inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_button, null, false, bindingComponent);
    }
    public static CellSettingsButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSettingsButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from cell_settings_button. The layout id passed here selects the
        // matching binding for it.
        return (CellSettingsButtonBinding)bind(bindingComponent, view, cz.renvalor.fixed.R.layout.cell_settings_button);
    }
}
