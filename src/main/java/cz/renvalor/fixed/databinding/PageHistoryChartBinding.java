/*
 * Declares the typed binding for the history chart page layout. It holds a bindable
 * HistoryChartViewModelBase and offers static factories that inflate or bind page_history_chart
 * and return the result as this type. The concrete subclass implements setViewModel.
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
import cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase;

public abstract class PageHistoryChartBinding extends ViewDataBinding {
  @Bindable
  protected HistoryChartViewModelBase mViewModel;

  protected PageHistoryChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HistoryChartViewModelBase viewModel);

  /**
   * Returns the last view model set, which is null until setViewModel has been called.
   */
  @Nullable
  public HistoryChartViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component pass it straight to inflation; the others use
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static PageHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageHistoryChartBinding>inflateInternal(inflater, R.layout.page_history_chart, root, attachToRoot, component);
  }

  @NonNull
  public static PageHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and with attachToRoot false, so the caller has to add the root view.
    return ViewDataBinding.<PageHistoryChartBinding>inflateInternal(inflater, R.layout.page_history_chart, null, false, component);
  }

  public static PageHistoryChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view's layout is page_history_chart.
   */
  @Deprecated
  public static PageHistoryChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageHistoryChartBinding)bind(component, view, R.layout.page_history_chart);
  }
}
