package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.model.lists.FaqCategoryListItemModel;
import cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel;

/**
 * Binding for the cell_faq_category layout. The two fields must be written through the abstract
 * setters, which mark the binding dirty and schedule a rebind. Assigning the fields directly does
 * neither.
 */
public abstract class CellFaqCategoryBinding extends ViewDataBinding {
    @Bindable
    protected FaqCategoriesViewModel mFaqCategoriesViewModel;
    @Bindable
    protected FaqCategoryListItemModel mFaqCategoryListItemModel;

    protected CellFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations register the view model for change notification and schedule a rebind. Null
     * is allowed.
     */
    public abstract void setFaqCategoriesViewModel(@Nullable FaqCategoriesViewModel faqCategoriesViewModel);
    /**
     * Returns whatever was last set, which may be null.
     */
    @Nullable
    public FaqCategoriesViewModel getFaqCategoriesViewModel() {
        return mFaqCategoriesViewModel;
    }

    /**
     * Implementations store the item model and schedule a rebind. Null is allowed.
     */
    public abstract void setFaqCategoryListItemModel(@Nullable FaqCategoryListItemModel faqCategoryListItemModel);
    @Nullable
    public FaqCategoryListItemModel getFaqCategoryListItemModel() {
        return mFaqCategoryListItemModel;
    }


    /**
     * This routine will inflate the layout for binding targets.
     *
     * @param inflater The LayoutInflater used when inflating the binding.
     *
     * @return The bound inflated binding.
     */
    @NonNull
    public static CellFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This routine will inflate the layout for binding targets.
     *
     * @param inflater The LayoutInflater used when inflating the binding.
     * @param bindingComponent The DataBindingComponent used for this binding.
     *
     * @return The bound inflated binding.
     */
    @Deprecated
    @NonNull
    public static CellFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
	// With no parent, the root's layout params are not resolved against any container.
	return (CellFaqCategoryBinding) androidx.databinding.ViewDataBinding.<CellFaqCategoryBinding>inflateInternal(
        inflater, cz.renvalor.fixed.R.layout.cell_faq_category, null, false, bindingComponent);
    }
    /**
     * This routine will inflate the layout for binding targets.
     *
     * @param inflater The LayoutInflater used when inflating the binding.
     * @param root The root viewgroup of the inflated hierarchy to which this binding is bound.
     * @param attachToRoot Whether the binding should be attached to the root viewgroup provided.
     *
     * @return The bound inflated binding.
     */
    @NonNull
    public static CellFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This routine will inflate the layout for binding targets.
     *
     * @param inflater The LayoutInflater used when inflating the binding.
     * @param root The root viewgroup of the inflated hierarchy to which this binding is bound.
     * @param attachToRoot Whether the binding should be attached to the root viewgroup provided.
     * @param bindingComponent The DataBindingComponent used for this binding.
     *
     * @return The bound inflated binding.
     */
    @Deprecated
    @NonNull
    public static CellFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
	// attachToRoot only has an effect when root is non-null.
	return (CellFaqCategoryBinding) androidx.databinding.ViewDataBinding.<CellFaqCategoryBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_faq_category, root, attachToRoot, bindingComponent);
    }
    /**
     * This routine will get an instance of the binding associated with the passed in view,
     * using the default DataBindingComponent.
     *
     * @param view A view that was inflated for this binding.
     *
     * @return The binding associated with the passed in view.
     */
    @NonNull
    public static CellFaqCategoryBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy inflated from cell_faq_category.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This routine will get an instance of the binding associated with the passed in view.
     *
     * @param view A view that was inflated for this binding.
     * @param bindingComponent The DataBindingComponent used for this binding.
     *
     * @return The binding associated with the passed in view.
     */
    @Deprecated
    @NonNull
    public static CellFaqCategoryBinding bind(@NonNull View view,
             @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from cell_faq_category.
        return (CellFaqCategoryBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, cz.renvalor.fixed.R.layout.cell_faq_category);
    }
}
