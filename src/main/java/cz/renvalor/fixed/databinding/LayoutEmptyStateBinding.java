/*
 * Declares the typed binding for the empty state layout. It holds a single bindable
 * EmptyStateViewModel, with a getter for the last value stored and a setter left to the
 * implementation. Static inflate and bind factories resolve to R.layout.layout_empty_state, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;

public abstract class LayoutEmptyStateBinding extends ViewDataBinding {
  @Bindable
  protected EmptyStateViewModel mEmptyState;

  protected LayoutEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmptyState(@Nullable EmptyStateViewModel emptyState);

  @Nullable
  public EmptyStateViewModel getEmptyState() {
    return mEmptyState;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEmptyStateBinding)ViewDataBinding.<LayoutEmptyStateBinding>inflateInternal(inflater, R.layout.layout_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree is not added to any view
    // group.
    return (LayoutEmptyStateBinding)ViewDataBinding.<LayoutEmptyStateBinding>inflateInternal(inflater, R.layout.layout_empty_state, null, false, component);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutEmptyStateBinding)bind(component, view, R.layout.layout_empty_state);
  }
}
