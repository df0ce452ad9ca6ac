/*
 * Declares the binding for the sharing list cell layout. It holds two bindable references, a
 * sharing view model and a sharing list item model, and offers static factories that inflate that
 * layout or attach to an already inflated view. Concrete subclasses implement the setters, which
 * store into the protected fields that the getters return. Every factory ends in one of two base
 * helpers, both given the same layout resource.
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
import cz.renvalor.fixed.model.lists.SharingListItemModel;
import cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel;

public abstract class CellSharingBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter assigns it; getSharingViewModel returns it as is.
   */
  @Bindable
  protected DeviceDetailSharingViewModel mSharingViewModel;

  @Bindable
  protected SharingListItemModel mSharingListItemModel;

  protected CellSharingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSharingViewModel(@Nullable DeviceDetailSharingViewModel sharingViewModel);

  @Nullable
  public DeviceDetailSharingViewModel getSharingViewModel() {
    return mSharingViewModel;
  }

  public abstract void setSharingListItemModel(@Nullable SharingListItemModel sharingListItemModel);

  @Nullable
  public SharingListItemModel getSharingListItemModel() {
    return mSharingListItemModel;
  }

  /**
   * Passes the default component to the deprecated four-argument overload, which inflates the cell
   * layout into the optional parent and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static CellSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSharingBinding>inflateInternal(inflater, R.layout.cell_sharing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false, so the returned root is detached and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static CellSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSharingBinding>inflateInternal(inflater, R.layout.cell_sharing, null, false, component);
  }

  /**
   * Wraps a view that already holds the cell layout, using the default component; the deprecated
   * overload casts the base helper's result to this type.
   */
  public static CellSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSharingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSharingBinding)bind(component, view, R.layout.cell_sharing);
  }
}
