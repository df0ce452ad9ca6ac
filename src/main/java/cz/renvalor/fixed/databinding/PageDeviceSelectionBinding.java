/*
 * Declares the typed binding for the device selection page layout. It holds the bindable view
 * model and offers static factories that inflate or bind page_device_selection and return the
 * result as this type. The concrete subclass supplies setViewModel.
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
import cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel;

public abstract class PageDeviceSelectionBinding extends ViewDataBinding {
  @Bindable
  protected DeviceSelectionViewModel mViewModel;

  protected PageDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);

  /**
   * Returns the last view model set, which is null until setViewModel has been called.
   */
  @Nullable
  public DeviceSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static PageDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageDeviceSelectionBinding>inflateInternal(inflater, R.layout.page_device_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static PageDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageDeviceSelectionBinding>inflateInternal(inflater, R.layout.page_device_selection, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the overload below assumes the view came
   * from page_device_selection.
   */
  public static PageDeviceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageDeviceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageDeviceSelectionBinding)bind(component, view, R.layout.page_device_selection);
  }
}
