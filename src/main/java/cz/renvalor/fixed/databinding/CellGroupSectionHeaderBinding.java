/*
 * Typed binding for the cell_group_section_header layout, with a header list item model as its one
 * bindable variable. It is obtained by inflating the layout, with or without a parent, or by
 * binding a view already inflated from it. The abstract setter leaves rebind scheduling to the
 * concrete class, and getHeader returns the stored field.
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
import cz.renvalor.fixed.viewmodels.baselistview.HeaderListItemModel;

public abstract class CellGroupSectionHeaderBinding extends ViewDataBinding {
  @Bindable
  protected HeaderListItemModel mHeader;

  /**
   * _localFieldCount sets how many observable fields the subclass can watch.
   */
  protected CellGroupSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable HeaderListItemModel header);

  @Nullable
  public HeaderListItemModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<CellGroupSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_group_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view in a container.
    return ViewDataBinding.<CellGroupSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_group_section_header, null, false, component);
  }

  public static CellGroupSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGroupSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the binding class for this view.
    return (CellGroupSectionHeaderBinding)bind(component, view, R.layout.cell_group_section_header);
  }
}
