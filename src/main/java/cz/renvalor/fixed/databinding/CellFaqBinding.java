package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.model.lists.FaqListItemModel;
import cz.renvalor.fixed.viewmodels.faq.FaqViewModel;

/**
 * Binding for the cell_faq layout. The two fields must be written through the abstract setters,
 * which mark the binding dirty and schedule a rebind. Assigning the fields directly does neither.
 */
public abstract class CellFaqBinding extends ViewDataBinding {
    @Bindable
    protected FaqViewModel mFaqViewModel;
    @Bindable
    protected FaqListItemModel mFaqListItemModel;

    protected CellFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind. Null is allowed.
     */
    public abstract void setFaqListItemModel(@Nullable FaqListItemModel faqListItemModel);
    /**
     * Returns whatever was last set, which may be null.
     */
    @Nullable
    public FaqViewModel getFaqViewModel() {
        return mFaqViewModel;
    }

    public abstract void setFaqViewModel(@Nullable FaqViewModel faqViewModel);
    @Nullable
    public FaqListItemModel getFaqListItemModel() {
        return mFaqListItemModel;
    }


    /**
     * This routine will inflate the layout for binding targets.
     *
     * @param inflater The LayoutInflater used when inflating the binding.
     *
     * @return The bound inflated binding.
     */
    @NonNull
    public static CellFaqBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
	// With no parent, the root's layout params are not resolved against any container.
	return (CellFaqBinding) androidx.databinding.ViewDataBinding.<CellFaqBinding>inflateInternal(
        inflater, cz.renvalor.fixed.R.layout.cell_faq, null, false, bindingComponent);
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
    public static CellFaqBinding inflate(@NonNull LayoutInflater inflater,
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
    public static CellFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
	// attachToRoot only has an effect when root is non-null.
	return (CellFaqBinding) androidx.databinding.ViewDataBinding.<CellFaqBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.cell_faq, root, attachToRoot, bindingComponent);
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
    public static CellFaqBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy inflated from cell_faq.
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
    public static CellFaqBinding bind(@NonNull View view,
             @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from cell_faq.
        return (CellFaqBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, cz.renvalor.fixed.R.layout.cell_faq);
    }
}
