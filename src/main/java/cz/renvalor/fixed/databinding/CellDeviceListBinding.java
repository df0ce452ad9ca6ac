/*
 * Declares the bindable state and the factory methods for the cell_device_list layout. A
 * DeviceListViewModel and a DevicePair are stored in @Bindable fields, which only the subclass
 * setters write; the getters return the last value stored. Each inflate or bind overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to ViewDataBinding.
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

public abstract class CellDeviceListBinding extends ViewDataBinding {
  @Bindable
  protected cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel mViewModel;

  @Bindable
  protected cz.renvalor.fixed.model.DevicePair mDevicePair;

  /**
   * _localFieldCount sets how many observable slots the concrete subclass will use.
   */
  protected CellDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel ViewModel);

  @Nullable
  public cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDevicePair(@Nullable cz.renvalor.fixed.model.DevicePair DevicePair);

  @Nullable
  public cz.renvalor.fixed.model.DevicePair getDevicePair() {
    return mDevicePair;
  }

  @NonNull
  public static CellDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_device_list under root; the result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CellDeviceListBinding>inflateInternal(inflater, R.layout.cell_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached, and its layout_ attributes take effect
    // only once a container adds it.
    return ViewDataBinding.<CellDeviceListBinding>inflateInternal(inflater, R.layout.cell_device_list, null, false, component);
  }

  @NonNull
  public static CellDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects that view to come from cell_device_list.
    return (CellDeviceListBinding)bind(component, view, R.layout.cell_device_list);
  }
}
