/*
 * Abstract binding for layout_map_info_window: it carries a bindable DevicePair and static
 * factories that inflate the layout or wrap a view already inflated from it. The short inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.layout_map_info_window to ViewDataBinding's inflateInternal or bind. The
 * returned subclass turns the pair's observable fields into image and text updates.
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
import cz.renvalor.fixed.model.DevicePair;

public abstract class LayoutMapInfoWindowBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setDevicePair and read back by getDevicePair.
   */
  @Bindable
  protected DevicePair mDevicePair;

  protected LayoutMapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the pair bit dirty and requests a rebind, so all of the pair's fields
   * are read again on the next frame.
   */
  public abstract void setDevicePair(@Nullable DevicePair devicePair);

  @Nullable
  public DevicePair getDevicePair() {
    return mDevicePair;
  }

  @NonNull
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params to the inflated view.
    return ViewDataBinding.<LayoutMapInfoWindowBinding>inflateInternal(inflater, R.layout.layout_map_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMapInfoWindowBinding>inflateInternal(inflater, R.layout.layout_map_info_window, null, false, component);
  }

  public static LayoutMapInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view from this layout instead of inflating one; the base bind returns
    // ViewDataBinding, so the result is cast.
    return (LayoutMapInfoWindowBinding)bind(component, view, R.layout.layout_map_info_window);
  }
}
