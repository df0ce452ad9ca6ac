/*
 * Declares the bindable state and the factory methods for the cell_category layout. Two @Bindable
 * fields hold the category view model and the list item model, and subclasses supply the setters.
 * The static inflate and bind overloads route to ViewDataBinding and use the default binding
 * component when none is given.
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

public abstract class CellCategoryBinding extends ViewDataBinding {
  /**
   * The click handler of the subclass reads this field; it is set only through
   * setCategoryViewModel.
   */
  @Bindable
  protected cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel mCategoryViewModel;

  /**
   * Supplies the name, image and selected flag that the row shows.
   */
  @Bindable
  protected cz.renvalor.fixed.model.lists.CategoryListItemModel mCategoryListItemModel;

  protected CellCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategoryViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel CategoryViewModel);

  @Nullable
  public cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  public abstract void setCategoryListItemModel(@Nullable cz.renvalor.fixed.model.lists.CategoryListItemModel CategoryListItemModel);

  @Nullable
  public cz.renvalor.fixed.model.lists.CategoryListItemModel getCategoryListItemModel() {
    return mCategoryListItemModel;
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_category into root; the result is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CellCategoryBinding>inflateInternal(inflater, R.layout.cell_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent LayoutParams, so the layout_ attributes on
    // it have no effect until it is added to a container.
    return ViewDataBinding.<CellCategoryBinding>inflateInternal(inflater, R.layout.cell_category, null, false, component);
  }

  @NonNull
  public static CellCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from cell_category.
    return (CellCategoryBinding)bind(component, view, R.layout.cell_category);
  }
}
