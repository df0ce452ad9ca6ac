/*
 * Typed binding for the cell_function layout: it holds a device function model and an
 * item-selected listener as bindable variables. Instances come either from inflating that layout
 * or from attaching to a view already inflated from it. The setters are abstract, so the concrete
 * class decides how a new value schedules a rebind, while the getters return the stored field.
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
import cz.renvalor.fixed.model.DeviceFunctionModel;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.OnDeviceFunctionItemSelected;

public abstract class CellFunctionBinding extends ViewDataBinding {
  @Bindable
  protected OnDeviceFunctionItemSelected mViewModel;

  @Bindable
  protected DeviceFunctionModel mDeviceFunctionModel;

  /**
   * _localFieldCount sizes the base class's table of observable-field listeners, one slot for each
   * field the subclass may watch.
   */
  protected CellFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark the views for rebinding; getViewModel returns
   * whatever was last set here.
   */
  public abstract void setViewModel(@Nullable OnDeviceFunctionItemSelected viewModel);

  @Nullable
  public OnDeviceFunctionItemSelected getViewModel() {
    return mViewModel;
  }

  public abstract void setDeviceFunctionModel(@Nullable DeviceFunctionModel deviceFunctionModel);

  @Nullable
  public DeviceFunctionModel getDeviceFunctionModel() {
    return mDeviceFunctionModel;
  }

  @NonNull
  public static CellFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<CellFunctionBinding>inflateInternal(inflater, R.layout.cell_function, root, attachToRoot, component);
  }

  @NonNull
  public static CellFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CellFunctionBinding>inflateInternal(inflater, R.layout.cell_function, null, false, component);
  }

  public static CellFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to create for the view, so the
    // view must come from cell_function.
    return (CellFunctionBinding)bind(component, view, R.layout.cell_function);
  }
}
