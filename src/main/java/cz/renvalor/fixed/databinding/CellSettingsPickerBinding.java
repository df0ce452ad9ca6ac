/*
 * Abstract binding for the cell_settings_picker layout that holds a SettingsPickerItemModel. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout
 * id. Shorter overloads use DataBindingUtil's default component. The setter is left to a subclass,
 * while the getter returns the stored field.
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
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;

public abstract class CellSettingsPickerBinding extends ViewDataBinding {
  @Bindable
  protected SettingsPickerItemModel mSettingsItemModel;

  protected CellSettingsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsItemModel(@Nullable SettingsPickerItemModel settingsItemModel);

  @Nullable
  public SettingsPickerItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (CellSettingsPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back unattached.
    return (CellSettingsPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_picker, null, false, component);
  }

  @NonNull
  public static CellSettingsPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout rather than inflating a new one.
    return (CellSettingsPickerBinding)bind(component, view, R.layout.cell_settings_picker);
  }
}
