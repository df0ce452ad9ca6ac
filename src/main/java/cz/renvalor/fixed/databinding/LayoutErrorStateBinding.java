/*
 * Abstract binding for the layout_error_state layout: it holds a bindable ViewModelBase and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and pass straight
 * through to the deprecated overloads. Those hand R.layout.layout_error_state to ViewDataBinding's
 * inflateInternal or bind, and the subclass that comes back decides what setting the model does to
 * the views.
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

import mvvm.ViewModelBase;

public abstract class LayoutErrorStateBinding extends ViewDataBinding {
  /**
   * Read through getViewModelBase; only subclasses write it, through their setViewModelBase.
   */
  @Bindable
  protected ViewModelBase mViewModelBase;

  protected LayoutErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModelBase(@Nullable ViewModelBase viewModelBase);

  @Nullable
  public ViewModelBase getViewModelBase() {
    return mViewModelBase;
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root still supplies layout params but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, R.layout.layout_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the caller adds the view itself.
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, R.layout.layout_error_state, null, false, component);
  }

  public static LayoutErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the base bind returns the general
    // ViewDataBinding type, hence the cast.
    return (LayoutErrorStateBinding)bind(component, view, R.layout.layout_error_state);
  }
}
