/*
 * Binding for the tab layout, which has no variables. It only exposes the tab's text view so
 * callers can set its content directly. The static inflate and bind overloads target
 * R.layout.layout_tab and fall back to the default binding component, while the subclass supplies
 * the view found under R.id.custom_tab_text.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.views.styleables.StyleableTextView;

public abstract class LayoutTabBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the binding array and never replaced.
   */
  @NonNull
  public final StyleableTextView customTabText;

  protected LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyleableTextView customTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabText = customTabText;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; a non-null root still supplies
    // layout parameters either way.
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, R.layout.layout_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, R.layout.layout_tab, null, false, component);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the layout id selects for an already-inflated view.
    return (LayoutTabBinding)bind(component, view, R.layout.layout_tab);
  }
}
