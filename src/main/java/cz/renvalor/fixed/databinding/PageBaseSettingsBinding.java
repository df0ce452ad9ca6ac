/*
 * Base type for the page_base_settings layout binding, holding a SettingsViewModelBase as its only
 * variable. The static inflate and bind methods resolve to inflateInternal or bind for that layout
 * id, and the overloads without a component argument pass the default component from
 * DataBindingUtil. Subclasses supply setViewModel.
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
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

public abstract class PageBaseSettingsBinding extends ViewDataBinding {
  @Bindable
  protected SettingsViewModelBase mViewModel;

  protected PageBaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModelBase viewModel);

  @Nullable
  public SettingsViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component in place of the default.
    return ViewDataBinding.<PageBaseSettingsBinding>inflateInternal(inflater, R.layout.page_base_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PageBaseSettingsBinding>inflateInternal(inflater, R.layout.page_base_settings, null, false, component);
  }

  @NonNull
  public static PageBaseSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBaseSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a page_base_settings layout for the cast to hold.
    return (PageBaseSettingsBinding)bind(component, view, R.layout.page_base_settings);
  }
}
