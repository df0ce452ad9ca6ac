/*
 * Declares the binding type for the page_radar layout. It holds a nullable RadarViewModel that the
 * concrete subclass sets and getViewModel returns. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call the ViewDataBinding helpers with R.layout.page_radar and cast the result to this type.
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
import cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel;

public abstract class PageRadarBinding extends ViewDataBinding {
  @Bindable
  protected RadarViewModel mViewModel;

  protected PageRadarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RadarViewModel viewModel);

  @Nullable
  public RadarViewModel getViewModel() {
    return mViewModel;
  }

  public static PageRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PageRadarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_radar, root, attachToRoot, component);
  }

  @NonNull
  public static PageRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return (PageRadarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_radar, null, false, component);
  }

  public static PageRadarBinding bind(@NonNull View view) {
    // Binds an already inflated page_radar view through the default component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageRadarBinding)bind(component, view, R.layout.page_radar);
  }
}
