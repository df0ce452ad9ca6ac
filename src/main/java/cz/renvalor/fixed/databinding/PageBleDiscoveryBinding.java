/*
 * Base type for the page_ble_discovery layout binding, holding a BLEDiscoveryViewModel as its only
 * variable. The static inflate and bind methods resolve to inflateInternal or bind for that layout
 * id, and the overloads without a component argument pass the default component from
 * DataBindingUtil. Subclasses supply setViewModel.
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
import cz.renvalor.fixed.viewmodels.adddevice.BLEDiscoveryViewModel;

public abstract class PageBleDiscoveryBinding extends ViewDataBinding {
  @Bindable
  protected BLEDiscoveryViewModel mViewModel;

  protected PageBleDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BLEDiscoveryViewModel viewModel);

  @Nullable
  public BLEDiscoveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageBleDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBleDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component in place of the default.
    return ViewDataBinding.<PageBleDiscoveryBinding>inflateInternal(inflater, R.layout.page_ble_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static PageBleDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBleDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PageBleDiscoveryBinding>inflateInternal(inflater, R.layout.page_ble_discovery, null, false, component);
  }

  @NonNull
  public static PageBleDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBleDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a page_ble_discovery layout for the cast to hold.
    return (PageBleDiscoveryBinding)bind(component, view, R.layout.page_ble_discovery);
  }
}
