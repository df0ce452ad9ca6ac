/*
 * Abstract binding for the cell_settings_photo layout that holds a SettingsPhotoItemModel. All
 * static inflate and bind methods end in ViewDataBinding.inflateInternal or bind with that layout
 * id. The shorter overloads fill in DataBindingUtil's default component. Subclasses implement
 * setSettingsItemModel, while the getter just returns the stored field.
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
import cz.renvalor.fixed.model.settings.SettingsPhotoItemModel;

public abstract class CellSettingsPhotoBinding extends ViewDataBinding {
  @Bindable
  protected SettingsPhotoItemModel mSettingsItemModel;

  protected CellSettingsPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsItemModel(@Nullable SettingsPhotoItemModel settingsItemModel);

  @Nullable
  public SettingsPhotoItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this type.
    return (CellSettingsPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_photo, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached from any
    // container.
    return (CellSettingsPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_photo, null, false, component);
  }

  @NonNull
  public static CellSettingsPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (CellSettingsPhotoBinding)bind(component, view, R.layout.cell_settings_photo);
  }
}
