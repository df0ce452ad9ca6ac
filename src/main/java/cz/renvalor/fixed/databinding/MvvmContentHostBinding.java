/*
 * Declares the typed binding for the mvvm_content_host layout: it holds the app bar, the toolbar
 * and the included page-host binding, and keeps the bound ViewModelBase in a @Bindable field that
 * the concrete subclass fills through setViewModel. The static inflate overloads build
 * R.layout.mvvm_content_host through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from that layout. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance from these factories and then
 * set the view model, so the subclass can push its values into the views.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.renvalor.fixed.R;

import mvvm.ViewModelBase;

public abstract class MvvmContentHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Binding of the included page-host layout; the subclass registers it as a contained binding, so
   * invalidation, rebinds and the lifecycle owner reach it too.
   */
  @NonNull
  public final MvvmPageHostBinding main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete class
   * passes 5.
   */
  protected MvvmContentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MvvmPageHostBinding main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.main = main;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the layout
    // id decides which binding the base class builds.
    return ViewDataBinding.<MvvmContentHostBinding>inflateInternal(inflater, R.layout.mvvm_content_host, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<MvvmContentHostBinding>inflateInternal(inflater, R.layout.mvvm_content_host, null, false, component);
  }

  public static MvvmContentHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmContentHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a ViewDataBinding for the given layout id, narrowed here to this type, so
    // view must come from mvvm_content_host.
    return (MvvmContentHostBinding)bind(component, view, R.layout.mvvm_content_host);
  }
}
