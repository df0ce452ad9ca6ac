/*
 * Declares the binding for the tabbed device detail screen. It exposes the app bar, image view,
 * view pager, toolbar and tab strip of the inflated layout as final fields, plus one bindable
 * device detail view model. The constructor takes those views from a subclass and stores them
 * once, so callers can reach them without lookups. The static factories inflate the screen layout
 * or bind an existing view, and all of them go through two base helpers given the same layout
 * resource.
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
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;
import cz.renvalor.fixed.views.BindableImageView;

import mvvm.views.BindableViewPager;

public abstract class DeviceDetailTabbedHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BindableImageView imageViewplaces;

  @NonNull
  public final BindableViewPager tabhost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Null until the subclass setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected DeviceDetailViewModel mViewModel;

  /**
   * The five views come from the subclass and are assigned once, so the public fields never change
   * after construction.
   */
  protected DeviceDetailTabbedHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, BindableImageView imageViewplaces,
      BindableViewPager tabhost, Toolbar toolbar, SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.imageViewplaces = imageViewplaces;
    this.tabhost = tabhost;
    this.toolbar = toolbar;
    this.viewpagertab = viewpagertab;
  }

  public abstract void setViewModel(@Nullable DeviceDetailViewModel viewModel);

  @Nullable
  public DeviceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the deprecated overload, which inflates the screen layout into
   * the optional parent and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static DeviceDetailTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDetailTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceDetailTabbedHostBinding>inflateInternal(inflater, R.layout.device_detail_tabbed_host, root, attachToRoot, component);
  }

  /**
   * No parent: passes null and false, so the caller must add the returned root to a container.
   */
  @NonNull
  public static DeviceDetailTabbedHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDetailTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceDetailTabbedHostBinding>inflateInternal(inflater, R.layout.device_detail_tabbed_host, null, false, component);
  }

  /**
   * Wraps a view already inflated from this screen layout, using the default component and casting
   * the base helper's result to this type.
   */
  public static DeviceDetailTabbedHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDetailTabbedHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceDetailTabbedHostBinding)bind(component, view, R.layout.device_detail_tabbed_host);
  }
}
