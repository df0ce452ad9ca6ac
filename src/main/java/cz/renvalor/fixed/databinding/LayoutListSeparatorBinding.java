/*
 * Abstract binding for layout_list_separator, a layout without bound variables, so the class holds
 * only a constructor and static factories. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.layout_list_separator to ViewDataBinding's inflateInternal or bind.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;

public abstract class LayoutListSeparatorBinding extends ViewDataBinding {
  protected LayoutListSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and does
    // not receive the view.
    return ViewDataBinding.<LayoutListSeparatorBinding>inflateInternal(inflater, R.layout.layout_list_separator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutListSeparatorBinding>inflateInternal(inflater, R.layout.layout_list_separator, null, false, component);
  }

  public static LayoutListSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the base bind returns ViewDataBinding, hence
    // the cast.
    return (LayoutListSeparatorBinding)bind(component, view, R.layout.layout_list_separator);
  }
}
