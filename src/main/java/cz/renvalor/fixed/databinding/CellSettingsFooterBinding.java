/*
 * Base binding type for the cell_settings_footer layout, carrying a SettingsFooterItemModel as its
 * one bindable variable. The model lives in a protected field that a concrete subclass fills
 * through setSettingsItemModel, and getSettingsItemModel returns it as it is. The static inflate
 * overloads create the layout together with its binding, and the bind overloads attach a binding
 * to a view already inflated from this layout. The overloads without a component argument delegate
 * with DataBindingUtil's default component.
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
import cz.renvalor.fixed.model.settings.SettingsFooterItemModel;

public abstract class CellSettingsFooterBinding extends ViewDataBinding {
    @Bindable
    protected SettingsFooterItemModel mSettingsItemModel;

    protected CellSettingsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSettingsItemModel(@Nullable SettingsFooterItemModel SettingsItemModel);

    @Nullable
    public SettingsFooterItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated footer is added to root. Otherwise root only
        // supplies layout parameters for it.
        return ViewDataBinding.<CellSettingsFooterBinding>inflateInternal(inflater, R.layout.cell_settings_footer, root, attachToRoot, component);
    }
    @NonNull
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the footer comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<CellSettingsFooterBinding>inflateInternal(inflater, R.layout.cell_settings_footer, null, false, component);
    }
    @NonNull
    public static CellSettingsFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSettingsFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of a cell_settings_footer layout, because
        // the layout id decides which binding class is built.
        return (CellSettingsFooterBinding)bind(component, view, R.layout.cell_settings_footer);
    }
}
