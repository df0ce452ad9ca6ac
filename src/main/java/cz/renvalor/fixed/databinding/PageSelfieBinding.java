/*
 * Declares the abstract binding for the selfie page layout. It exposes a CameraView and an
 * ImageButton, holds a bindable SelfieViewModel, and provides static factories that inflate the
 * layout or attach to an existing view. setViewModel is left to a concrete subclass.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.viewmodels.SelfieViewModel;
import cz.renvalor.fixed.views.CameraView;

public abstract class PageSelfieBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageButton lastImageView;

    @Bindable
    protected SelfieViewModel mViewModel;

    protected PageSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CameraView cameraView, ImageButton lastImageView) {
        // _localFieldCount is passed straight to the base class, which sizes its observable slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.lastImageView = lastImageView;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable SelfieViewModel viewModel);

    @Nullable
    public SelfieViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageSelfieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageSelfieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates page_selfie under root and returns its binding, attaching only
        // when attachToRoot is true.
        return ViewDataBinding.<PageSelfieBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.page_selfie, root, attachToRoot, component);
    }
    @NonNull
    public static PageSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageSelfieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated view is never attached.
        return ViewDataBinding.<PageSelfieBinding>inflateInternal(inflater, cz.renvalor.fixed.R.layout.page_selfie, null, false, component);
    }
    @NonNull
    public static PageSelfieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageSelfieBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from page_selfie; the cast relies on
        // that layout id.
        return (PageSelfieBinding)bind(component, view, cz.renvalor.fixed.R.layout.page_selfie);
    }
}
