/*
 * Declares the typed binding for the cell_device_value_limit layout. It holds a
 * ValueFilterListViewModel and a LimitSettingsDetailItemModel as bindable fields and leaves their
 * setters to a concrete subclass. The static inflate and bind overloads without a component supply
 * DataBindingUtil's default component. Each one then reaches ViewDataBinding with
 * R.layout.cell_device_value_limit, so all of them produce the same binding type.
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
import cz.renvalor.fixed.model.lists.LimitSettingsDetailItemModel;
import cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel;

/**
 * The getters here only return the protected fields, so the subclass setters must assign them for
 * reads to reflect the latest value.
 */
public abstract class CellDeviceValueLimitBinding extends ViewDataBinding {
  @Bindable
  protected ValueFilterListViewModel mValueFilterListViewModel;

  @Bindable
  protected LimitSettingsDetailItemModel mLimitSettingsDetailItemModel;

  /**
   * The value-limit implementation passes 1 here, because it observes only the list view model.
   */
  protected CellDeviceValueLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValueFilterListViewModel(@Nullable ValueFilterListViewModel valueFilterListViewModel);

  @Nullable
  public ValueFilterListViewModel getValueFilterListViewModel() {
    return mValueFilterListViewModel;
  }

  public abstract void setLimitSettingsDetailItemModel(@Nullable LimitSettingsDetailItemModel limitSettingsDetailItemModel);

  @Nullable
  public LimitSettingsDetailItemModel getLimitSettingsDetailItemModel() {
    return mLimitSettingsDetailItemModel;
  }

  @NonNull
  public static CellDeviceValueLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceValueLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDeviceValueLimitBinding>inflateInternal(inflater, R.layout.cell_device_value_limit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static CellDeviceValueLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceValueLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDeviceValueLimitBinding>inflateInternal(inflater, R.layout.cell_device_value_limit, null, false, component);
  }

  /**
   * The returned binding's getters return whatever its fields hold at the time of the call.
   */
  @NonNull
  public static CellDeviceValueLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceValueLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDeviceValueLimitBinding)bind(component, view, R.layout.cell_device_value_limit);
  }
}
