/*
 * Declares the typed binding for the cell_device_vendor layout. It holds a ShopListItemModel and a
 * BuyDeviceViewModel; the BuyDeviceViewModel is kept under the name mShopListViewModel. Setters
 * are abstract and left to a concrete subclass, while the getters return the fields. Every static
 * inflate or bind overload ends in a ViewDataBinding call with R.layout.cell_device_vendor. The
 * overloads without a component supply DataBindingUtil's default one.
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
import cz.renvalor.fixed.model.lists.ShopListItemModel;
import cz.renvalor.fixed.viewmodels.BuyDeviceViewModel;

/**
 * The getters only return the protected fields, so the subclass setters must assign them.
 */
public abstract class CellDeviceVendorBinding extends ViewDataBinding {
  @Bindable
  protected ShopListItemModel mShopListItemModel;

  /**
   * The declared type is BuyDeviceViewModel even though the field, setter and getter are named for
   * a shop list view model.
   */
  @Bindable
  protected BuyDeviceViewModel mShopListViewModel;

  protected CellDeviceVendorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShopListItemModel(@Nullable ShopListItemModel shopListItemModel);

  @Nullable
  public ShopListItemModel getShopListItemModel() {
    return mShopListItemModel;
  }

  public abstract void setShopListViewModel(@Nullable BuyDeviceViewModel shopListViewModel);

  @Nullable
  public BuyDeviceViewModel getShopListViewModel() {
    return mShopListViewModel;
  }

  @NonNull
  public static CellDeviceVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDeviceVendorBinding>inflateInternal(inflater, R.layout.cell_device_vendor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static CellDeviceVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDeviceVendorBinding>inflateInternal(inflater, R.layout.cell_device_vendor, null, false, component);
  }

  @NonNull
  public static CellDeviceVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeviceVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to the cell_device_vendor layout whose id is passed here.
    return (CellDeviceVendorBinding)bind(component, view, R.layout.cell_device_vendor);
  }
}
