/*
 * Abstract binding for the page_smile_motion_log layout that holds a SmileMotionLogViewModel. Its
 * static inflate and bind methods create or attach the concrete binding through the data binding
 * runtime.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel;

public abstract class PageSmileMotionLogBinding extends ViewDataBinding {
  /**
   * Marked bindable, so setting it raises a property-change notice; concrete subclasses assign it
   * in setViewModel.
   */
  @Bindable
  protected SmileMotionLogViewModel mViewModel;

  protected PageSmileMotionLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SmileMotionLogViewModel viewModel);

  public SmileMotionLogViewModel getViewModel() {
    return mViewModel;
  }

  public static PageSmileMotionLogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSmileMotionLogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and lets the runtime create the matching binding class; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<PageSmileMotionLogBinding>inflateInternal(inflater, R.layout.page_smile_motion_log, root, attachToRoot, component);
  }

  public static PageSmileMotionLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSmileMotionLogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<PageSmileMotionLogBinding>inflateInternal(inflater, R.layout.page_smile_motion_log, null, false, component);
  }

  public static PageSmileMotionLogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSmileMotionLogBinding bind(View view,
      Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast assumes that
    // layout.
    return (PageSmileMotionLogBinding)bind(component, view, R.layout.page_smile_motion_log);
  }
}
