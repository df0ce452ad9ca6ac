/*
 * Typed binding for the cell_permission layout, holding a permissions view model and a permission
 * status model as bindable variables. Instances come from inflating that layout, into a parent or
 * standalone, or from binding a view already inflated from it. Overloads without a component
 * forward to deprecated ones using DataBindingUtil's default component. The setters are abstract,
 * so the concrete class decides how a new value schedules a rebind.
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
import cz.renvalor.fixed.model.permissions.PermissionStatusModel;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;

public abstract class CellPermissionBinding extends ViewDataBinding {
  @Bindable
  protected PermissionsViewModel mViewModel;

  @Bindable
  protected PermissionStatusModel mPermissionStatus;

  /**
   * _localFieldCount sizes the base class's table of observable-field listeners.
   */
  protected CellPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark the views for rebinding; getViewModel returns what
   * was last set.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPermissionStatus(@Nullable PermissionStatusModel permissionStatus);

  @Nullable
  public PermissionStatusModel getPermissionStatus() {
    return mPermissionStatus;
  }

  @NonNull
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<CellPermissionBinding>inflateInternal(inflater, R.layout.cell_permission, root, attachToRoot, component);
  }

  @NonNull
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no container layout parameters.
    return ViewDataBinding.<CellPermissionBinding>inflateInternal(inflater, R.layout.cell_permission, null, false, component);
  }

  public static CellPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose the binding class, so the view must come from
    // cell_permission.
    return (CellPermissionBinding)bind(component, view, R.layout.cell_permission);
  }
}
