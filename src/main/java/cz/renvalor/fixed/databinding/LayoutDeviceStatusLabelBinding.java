/*
 * Declares the typed binding for the device status label layout. It holds three bindable values
 * (limit result, formatted value, icon); the getters return the last value stored, and the setters
 * are left to the implementation. Static factories either inflate
 * R.layout.layout_device_status_label or attach to an existing view of it, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cz.renvalor.fixed.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.enums.ValueLimitResult;

public abstract class LayoutDeviceStatusLabelBinding extends ViewDataBinding {
  @Bindable
  protected ValueLimitResult mLimitResult;

  @Bindable
  protected String mValueFormatted;

  @Bindable
  protected Drawable mIconDrawable;

  protected LayoutDeviceStatusLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLimitResult(@Nullable ValueLimitResult limitResult);

  @Nullable
  public ValueLimitResult getLimitResult() {
    return mLimitResult;
  }

  public abstract void setValueFormatted(@Nullable String valueFormatted);

  @Nullable
  public String getValueFormatted() {
    return mValueFormatted;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  @NonNull
  public static LayoutDeviceStatusLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceStatusLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDeviceStatusLabelBinding)ViewDataBinding.<LayoutDeviceStatusLabelBinding>inflateInternal(inflater, R.layout.layout_device_status_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceStatusLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceStatusLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree is not added to any view
    // group.
    return (LayoutDeviceStatusLabelBinding)ViewDataBinding.<LayoutDeviceStatusLabelBinding>inflateInternal(inflater, R.layout.layout_device_status_label, null, false, component);
  }

  @NonNull
  public static LayoutDeviceStatusLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceStatusLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutDeviceStatusLabelBinding)bind(component, view, R.layout.layout_device_status_label);
  }
}
