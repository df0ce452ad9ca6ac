/*
 * Abstract binding for layout_loading_state: it holds a bindable ViewModelBase and offers static
 * factories to inflate the layout or wrap an inflated view. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.layout_loading_state to ViewDataBinding's inflateInternal or bind. The subclass
 * returned registers the model for change tracking.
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

public abstract class LayoutLoadingStateBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModelBase, which also registers the model as an
   * observable.
   */
  @Bindable
  protected ViewModelBase mViewModelBase;

  protected LayoutLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the binding dirty and schedules a rebind, so the caller need not call
   * executePendingBindings except to apply the change at once.
   */
  public abstract void setViewModelBase(@Nullable ViewModelBase viewModelBase);

  @Nullable
  public ViewModelBase getViewModelBase() {
    return mViewModelBase;
  }

  @NonNull
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without adding the view.
    return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, R.layout.layout_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, R.layout.layout_loading_state, null, false, component);
  }

  public static LayoutLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast narrows the general ViewDataBinding
    // result.
    return (LayoutLoadingStateBinding)bind(component, view, R.layout.layout_loading_state);
  }
}
