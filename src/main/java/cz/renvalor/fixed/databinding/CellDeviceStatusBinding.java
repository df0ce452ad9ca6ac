/*
 * Declares the typed binding for the cell_device_status layout. It holds a DeviceStatusModel and a
 * DeviceDetailStatusViewModel as bindable fields and leaves their setters to a concrete subclass.
 * It also offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the matching overload that takes one. That overload asks
 * ViewDataBinding to inflate or bind R.layout.cell_device_status, so every entry point ends at the
 * same layout.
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
import cz.renvalor.fixed.model.DeviceStatusModel;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel;

/**
 * The getters here only return the protected fields, so a subclass setter must assign its field
 * for the getter to see the new value.
 */
public abstract class CellDeviceStatusBinding extends ViewDataBinding {
  @Bindable
  protected DeviceStatusModel mDeviceStatusModel;

  @Bindable
  protected DeviceDetailStatusViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the status
   * implementation passes 5.
   */
  protected CellDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDeviceStatusModel(@Nullable DeviceStatusModel deviceStatusModel);

  @Nullable
  public DeviceStatusModel getDeviceStatusModel() {
    return mDeviceStatusModel;
  }

  public abstract void setViewModel(@Nullable DeviceDetailStatusViewModel viewModel);

  @Nullable
  public DeviceDetailStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal together with this layout id.
   */
  @NonNull
  public static CellDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDeviceStatusBinding>inflateInternal(inflater, R.layout.cell_device_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static CellDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDeviceStatusBinding>inflateInternal(inflater, R.layout.cell_device_status, null, false, component);
  }

  @NonNull
  public static CellDeviceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from cell_device_status, the layout id passed
   * here.
   */
  @NonNull
  @Deprecated
  public static CellDeviceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDeviceStatusBinding)bind(component, view, R.layout.cell_device_status);
  }
}
