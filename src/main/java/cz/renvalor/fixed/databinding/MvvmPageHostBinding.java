/*
 * Declares the typed binding for the mvvm_page_host layout, which exposes a single FrameLayout,
 * pageHost, and keeps a @Bindable view model reference filled by the subclass's setViewModel. The
 * inflate overloads build R.layout.mvvm_page_host through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from that layout. Variants without a component
 * argument delegate with DataBindingUtil.getDefaultComponent(). The content host binding includes
 * this layout and reaches it through its main field.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;

import mvvm.ViewModelBase;

public abstract class MvvmPageHostBinding extends ViewDataBinding {
  /**
   * Root container of the layout and the only view this binding exposes.
   */
  @NonNull
  public final FrameLayout pageHost;

  /**
   * Returned by getViewModel; it stays null until setViewModel stores a value.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  protected MvvmPageHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pageHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHost = pageHost;
  }

  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the base builds for this inflation.
    return ViewDataBinding.<MvvmPageHostBinding>inflateInternal(inflater, R.layout.mvvm_page_host, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<MvvmPageHostBinding>inflateInternal(inflater, R.layout.mvvm_page_host, null, false, component);
  }

  public static MvvmPageHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmPageHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is narrowed to this type, so view must come from mvvm_page_host.
    return (MvvmPageHostBinding)bind(component, view, R.layout.mvvm_page_host);
  }
}
