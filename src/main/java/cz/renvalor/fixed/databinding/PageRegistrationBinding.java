/*
 * Declares the binding type for the registration page layout: it holds a RegistrationViewModel and
 * offers static inflate and bind factories that build an instance from R.layout.page_registration.
 * A concrete subclass supplies setViewModel and the view updates.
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
import cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel;

public abstract class PageRegistrationBinding extends ViewDataBinding {
    @Bindable
    protected RegistrationViewModel mViewModel;

    protected PageRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);
    @Nullable
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes R.layout.page_registration maps to a subclass of this type.
        return (PageRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_registration, root, attachToRoot, component);
    }
    @NonNull
    public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (PageRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_registration, null, false, component);
    }
    @NonNull
    public static PageRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from the page_registration layout for
        // the cast to hold.
        return (PageRegistrationBinding)bind(component, view, R.layout.page_registration);
    }
}
