/*
 * Declares the binding type for the page_permissions layout. It holds a nullable
 * PermissionsViewModel that the concrete subclass sets, and it offers static inflate and bind
 * entry points. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call the ViewDataBinding helpers with R.layout.page_permissions and cast
 * the result to this type.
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
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;

public abstract class PagePermissionsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected PermissionsViewModel mViewModel;

  protected PagePermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  public static PagePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PagePermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static PagePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return (PagePermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_permissions, null, false, component);
  }

  public static PagePermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagePermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagePermissionsBinding)bind(component, view, R.layout.page_permissions);
  }
}
