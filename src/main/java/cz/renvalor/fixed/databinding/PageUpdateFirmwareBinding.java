/*
 * Defines the binding type for the page_update_firmware layout, holding an
 * UpdateFirmwareViewModelBase as its only variable. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding and cast the result to this type. Subclasses supply
 * setViewModel.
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
import cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.UpdateFirmwareViewModelBase;

public abstract class PageUpdateFirmwareBinding extends ViewDataBinding {
  // variables
  @Bindable protected UpdateFirmwareViewModelBase mViewModel;

  protected PageUpdateFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable UpdateFirmwareViewModelBase ViewModel);

  @Nullable
  public UpdateFirmwareViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller does not give one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_update_firmware, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_update_firmware, null, false, bindingComponent);
  }

  public static PageUpdateFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageUpdateFirmwareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from page_update_firmware.
    return (PageUpdateFirmwareBinding)bind(bindingComponent, view, R.layout.page_update_firmware);
  }
}
