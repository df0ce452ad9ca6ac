/*
 * Declares the binding for a motion log row layout. It holds a motion log view model and one
 * motion log item as bindable references, and offers static factories that inflate the layout or
 * bind an existing view. Subclasses provide the setters, which store into the protected fields
 * that the getters return. Every factory ends in one of two base helpers, both given the same
 * layout resource.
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
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel;

public abstract class CellSmileMotionLogItemBinding extends ViewDataBinding {
  @Bindable
  protected SmileMotionLogViewModel mViewModel;

  /**
   * Null until a subclass setter assigns it; getMotionLogItemModel returns it unchanged.
   */
  @Bindable
  protected SmileDevice.MotionLogItem mMotionLogItemModel;

  protected CellSmileMotionLogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SmileMotionLogViewModel viewModel);

  @Nullable
  public SmileMotionLogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMotionLogItemModel(@Nullable SmileDevice.MotionLogItem motionLogItemModel);

  @Nullable
  public SmileDevice.MotionLogItem getMotionLogItemModel() {
    return mMotionLogItemModel;
  }

  /**
   * Passes the default component to the deprecated overload, which inflates the motion log cell
   * layout into the optional parent.
   */
  @NonNull
  public static CellSmileMotionLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSmileMotionLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSmileMotionLogItemBinding>inflateInternal(inflater, R.layout.cell_smile_motion_log_item, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the root is not attached and gets no layout params from a parent;
   * the caller must add it to a container.
   */
  @NonNull
  public static CellSmileMotionLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSmileMotionLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSmileMotionLogItemBinding>inflateInternal(inflater, R.layout.cell_smile_motion_log_item, null, false, component);
  }

  /**
   * For a view that already holds this layout; uses the default component and casts the base
   * helper's result to this type.
   */
  public static CellSmileMotionLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSmileMotionLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSmileMotionLogItemBinding)bind(component, view, R.layout.cell_smile_motion_log_item);
  }
}
