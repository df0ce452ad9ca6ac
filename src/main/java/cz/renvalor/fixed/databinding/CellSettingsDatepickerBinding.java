/*
 * Declares the abstract binding for the cell_settings_datepicker layout, which holds the
 * SettingsDatePickerItemModel variable that an implementation binds into the row. Inflating from
 * the layout resource and binding to an existing view both end in ViewDataBinding calls that
 * receive this layout id. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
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

import cz.renvalor.fixed.model.settings.SettingsDatePickerItemModel;

public abstract class CellSettingsDatepickerBinding extends ViewDataBinding {
    @Bindable
    protected SettingsDatePickerItemModel mSettingsItemModel;

    protected CellSettingsDatepickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation decides how a new model marks views dirty. The getter below returns the
     * field directly, so it reflects the last stored model, possibly null.
     */
    public abstract void setSettingsItemModel(@Nullable SettingsDatePickerItemModel SettingsItemModel);

    @Nullable
    public SettingsDatePickerItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsDatepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsDatepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated row is added to root. With false, root is only used
        // for layout parameters and the caller attaches the view.
        return (CellSettingsDatepickerBinding) ViewDataBinding.inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_datepicker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellSettingsDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsDatepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller adds the returned root view to a hierarchy.
        return (CellSettingsDatepickerBinding) ViewDataBinding.inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_settings_datepicker, null, false, bindingComponent);
    }

    public static CellSettingsDatepickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsDatepickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from cell_settings_datepicker, since this layout id is
        // used to pick the binding.
        return (CellSettingsDatepickerBinding) bind(bindingComponent, view, cz.renvalor.fixed.R.layout.cell_settings_datepicker);
    }
}
