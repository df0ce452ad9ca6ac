/*
 * Typed binding for the cell_add_device layout, exposing two bindable variables: a
 * DeviceSelectionViewModel and a DeviceProductType. CellAddDeviceBindingImpl implements their
 * setters. The static inflate and bind factories obtain the binding through ViewDataBinding for
 * that layout id, and the overloads without a component pass DataBindingUtil's default component.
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
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel;

public abstract class CellAddDeviceBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setViewModel, and the getter returns it. It stays null until
   * that setter runs.
   */
  @Bindable
  protected DeviceSelectionViewModel mViewModel;

  @Bindable
  protected DeviceProductType mDeviceProductType;

  protected CellAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);

  @Nullable
  public DeviceSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDeviceProductType(@Nullable DeviceProductType deviceProductType);

  @Nullable
  public DeviceProductType getDeviceProductType() {
    return mDeviceProductType;
  }

  @NonNull
  public static CellAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAddDeviceBinding>inflateInternal(inflater, R.layout.cell_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static CellAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CellAddDeviceBinding>inflateInternal(inflater, R.layout.cell_add_device, null, false, component);
  }

  public static CellAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view of this layout and casts it to this type.
    return (CellAddDeviceBinding)bind(component, view, R.layout.cell_add_device);
  }
}
