/*
 * Abstract binding for the page_add_phone layout. Its static inflate and bind methods create or
 * attach the layout through ViewDataBinding, using the default component unless one is given. The
 * page's AddPhoneViewModel is kept in a bindable field that the subclass's setViewModel fills and
 * that getViewModel returns.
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
import cz.renvalor.fixed.viewmodels.adddevice.AddPhoneViewModel;

public abstract class PageAddPhoneBinding extends ViewDataBinding {

    @NonNull
    public static PageAddPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAddPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root is also used for its
        // layout parameters.
        return ViewDataBinding.<PageAddPhoneBinding>inflateInternal(inflater, R.layout.page_add_phone, root, attachToRoot, component);
    }

    @NonNull
    public static PageAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAddPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller places the returned root view.
        return ViewDataBinding.<PageAddPhoneBinding>inflateInternal(inflater, R.layout.page_add_phone, null, false, component);
    }

    public static PageAddPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageAddPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view, checked against the page_add_phone layout id.
        return (PageAddPhoneBinding)bind(component, view, R.layout.page_add_phone);
    }

    @Nullable
    public AddPhoneViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * The subclass stores the model, observes it and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AddPhoneViewModel viewModel);

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected PageAddPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
        }

    @Bindable
    protected AddPhoneViewModel mViewModel;
}
