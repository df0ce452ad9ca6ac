/*
 * Typed binding for the cell_ble_discovery_device layout, exposing two bindable variables: a
 * BLEDiscoveryViewModel and a DiscoveredDeviceModel, with abstract setters. The static inflate and
 * bind factories obtain the binding through ViewDataBinding for that layout id. The overloads
 * without a component pass DataBindingUtil's default component.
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
import cz.renvalor.fixed.model.DiscoveredDeviceModel;
import cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel;

public abstract class CellBleDiscoveryDeviceBinding extends ViewDataBinding {
  /**
   * Holds the view model that getViewModel returns. It stays null until a setter stores one.
   */
  @Bindable
  protected BLEDiscoveryViewModel mViewModel;

  @Bindable
  protected DiscoveredDeviceModel mDiscoveredDeviceModel;

  protected CellBleDiscoveryDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BLEDiscoveryViewModel viewModel);

  @Nullable
  public BLEDiscoveryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The getter only reads mDiscoveredDeviceModel, so an implementation of this setter must store
   * its argument there for the getter to return it.
   */
  public abstract void setDiscoveredDeviceModel(@Nullable DiscoveredDeviceModel discoveredDeviceModel);

  @Nullable
  public DiscoveredDeviceModel getDiscoveredDeviceModel() {
    return mDiscoveredDeviceModel;
  }

  @NonNull
  public static CellBleDiscoveryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBleDiscoveryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBleDiscoveryDeviceBinding>inflateInternal(inflater, R.layout.cell_ble_discovery_device, root, attachToRoot, component);
  }

  @NonNull
  public static CellBleDiscoveryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBleDiscoveryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CellBleDiscoveryDeviceBinding>inflateInternal(inflater, R.layout.cell_ble_discovery_device, null, false, component);
  }

  public static CellBleDiscoveryDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBleDiscoveryDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view of this layout and casts it to this type.
    return (CellBleDiscoveryDeviceBinding)bind(component, view, R.layout.cell_ble_discovery_device);
  }
}
