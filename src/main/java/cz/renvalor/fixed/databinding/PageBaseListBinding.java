/*
 * Abstract binding for the page_base_list layout. Its static inflate and bind methods create or
 * attach the layout through ViewDataBinding, using the default component unless one is given. It
 * holds a BaseListViewModel in a bindable field filled by the subclass's setViewModel, and exposes
 * the layout's SwipeRefreshLayout as a public final field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;

public abstract class PageBaseListBinding extends ViewDataBinding {

    @NonNull
    public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root is also used for its
        // layout parameters.
        return ViewDataBinding.<PageBaseListBinding>inflateInternal(inflater, R.layout.page_base_list, root, attachToRoot, component);
    }

    @NonNull
    public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller places the returned root view.
        return ViewDataBinding.<PageBaseListBinding>inflateInternal(inflater, R.layout.page_base_list, null, false, component);
    }

    public static PageBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageBaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view, checked against the page_base_list layout id.
        return (PageBaseListBinding)bind(component, view, R.layout.page_base_list);
    }

    @Nullable
    public BaseListViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * The subclass stores the model, observes it and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

    /**
     * The subclass passes in the SwipeRefreshLayout it finds in the mapped views, together with
     * the number of observable slots it registers.
     */
    protected PageBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout swiperefresh
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.swiperefresh = swiperefresh;
    }

    @Bindable
    protected BaseListViewModel mViewModel;
    /**
     * Set once in the constructor, so callers can reach the refresh layout directly through the
     * binding.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
}
