/*
 * Page fragment used for each tab. It inflates mvvm_page_host and stacks the view model's own
 * layout, a loading-state layout and an error-state layout directly into its root, binding each to
 * the same view model. Unlike ContentFragmentHost, it sets up no toolbar.
 */
package mvvm.hosts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;

public class ViewFragmentHost extends BaseFragmentHost {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding hostBinding = DataBindingUtil.inflate(inflater, R.layout.mvvm_page_host, container, false);
        // The root is cast to ViewGroup because all three layouts are attached to it as children.
        ViewGroup rootView = (ViewGroup) hostBinding.getRoot();
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, viewModelBase.getViewId(), rootView, true);
        viewDataBinding.setVariable(BR.viewModel, viewModelBase);
        ViewDataBinding loadingStateDataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_loading_state, rootView, true);
        loadingStateDataBinding.setVariable(BR.viewModelBase, viewModelBase);
        ViewDataBinding errorStateDataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_error_state, rootView, true);
        errorStateDataBinding.setVariable(BR.viewModelBase, viewModelBase);

        return rootView;
    }
}
