/*
 * Declares the typed binding for the mvvm_tabbed_host layout: an app bar with a toolbar, a
 * BindableViewPager named tabhost and a BottomNavigationView, plus a @Bindable view model
 * reference filled by the subclass's setViewModel. The inflate overloads build
 * R.layout.mvvm_tabbed_host through ViewDataBinding.inflateInternal, with or without a parent, and
 * the bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent(). Unlike the content host, this
 * binding exposes no included binding, so the pager and the bottom navigation are reached directly
 * through its fields.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.renvalor.fixed.R;

import mvvm.ViewModelBase;
import mvvm.views.BindableViewPager;

public abstract class MvvmTabbedHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Pager that holds the tab pages, exposed as a bindable view type.
   */
  @NonNull
  public final BindableViewPager tabhost;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel; it stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  /**
   * The four views are passed in by the concrete class from its mapped bindings array, and
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected MvvmTabbedHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, BottomNavigationView bottomNavigation, BindableViewPager tabhost,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bottomNavigation = bottomNavigation;
    this.tabhost = tabhost;
    this.toolbar = toolbar;
  }

  /**
   * Each concrete class decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<MvvmTabbedHostBinding>inflateInternal(inflater, R.layout.mvvm_tabbed_host, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<MvvmTabbedHostBinding>inflateInternal(inflater, R.layout.mvvm_tabbed_host, null, false, component);
  }

  public static MvvmTabbedHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmTabbedHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a ViewDataBinding for this layout id, narrowed here to this type, so view
    // must come from mvvm_tabbed_host.
    return (MvvmTabbedHostBinding)bind(component, view, R.layout.mvvm_tabbed_host);
  }
}
