/*
 * Declares the binding contract for the cell_safezone layout: two bindable fields for a safe-zone
 * list view model and a list item model, abstract setters for the implementing binding, and static
 * factories. Each inflate or bind overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that hands R.layout.cell_safezone to
 * ViewDataBinding.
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
import cz.renvalor.fixed.model.lists.SafeZoneListItemModel;
import cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel;

public abstract class CellSafezoneBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementing subclass assigns them in its setters, while the
   * getters here only return them.
   */
  @Bindable
  protected SafeZoneListViewModel mSafezoneViewModel;

  @Bindable
  protected SafeZoneListItemModel mSafezoneListItemModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register.
   */
  protected CellSafezoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSafezoneViewModel(@Nullable SafeZoneListViewModel safezoneViewModel);

  public SafeZoneListViewModel getSafezoneViewModel() {
    return mSafezoneViewModel;
  }

  public abstract void setSafezoneListItemModel(@Nullable SafeZoneListItemModel safezoneListItemModel);

  public SafeZoneListItemModel getSafezoneListItemModel() {
    return mSafezoneListItemModel;
  }

  @NonNull
  public static CellSafezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSafezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<CellSafezoneBinding>inflateInternal(inflater, R.layout.cell_safezone, root, attachToRoot, component);
  }

  @NonNull
  public static CellSafezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSafezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and leaves the view unattached, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CellSafezoneBinding>inflateInternal(inflater, R.layout.cell_safezone, null, false, component);
  }

  public static CellSafezoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSafezoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the layout id tells the library which binding
    // class to build.
    return (CellSafezoneBinding)bind(component, view, R.layout.cell_safezone);
  }
}
