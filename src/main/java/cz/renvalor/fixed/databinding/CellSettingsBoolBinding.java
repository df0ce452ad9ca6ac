/*
 * Declares the binding contract for the cell_settings_bool layout: one bindable
 * SettingsBoolItemModel with a getter, an abstract setter for the implementing binding, and static
 * inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand
 * R.layout.cell_settings_bool to ViewDataBinding.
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
import cz.renvalor.fixed.model.settings.SettingsBoolItemModel;

public abstract class CellSettingsBoolBinding extends ViewDataBinding {
  /**
   * The field is protected so the implementing subclass assigns it in its setter;
   * getSettingsItemModel only returns it.
   */
  @Bindable
  protected SettingsBoolItemModel mSettingsItemModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register.
   */
  protected CellSettingsBoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsItemModel(@Nullable SettingsBoolItemModel settingsItemModel);

  public SettingsBoolItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<CellSettingsBoolBinding>inflateInternal(inflater, R.layout.cell_settings_bool, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and leaves the view unattached, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CellSettingsBoolBinding>inflateInternal(inflater, R.layout.cell_settings_bool, null, false, component);
  }

  public static CellSettingsBoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsBoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the layout id tells the library which binding
    // class to build.
    return (CellSettingsBoolBinding)bind(component, view, R.layout.cell_settings_bool);
  }
}
