/*
 * Full-screen host that wraps a view model's own layout inside a host layout that has a toolbar.
 * onCreateView inflates the host, then stacks the view model's layout, a loading-state layout and
 * an error-state layout into the container with id main. It binds the same view model to each
 * layout and passes the toolbar to setupToolbar. Attaching also hides the soft keyboard.
 */
package mvvm.hosts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;

public class ContentFragmentHost extends BaseFragmentHost {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding hostBinding = DataBindingUtil.inflate(inflater, R.layout.mvvm_content_host, container, false);
        hostBinding.setVariable(BR.viewModel, viewModelBase);

        ViewGroup contentView = hostBinding.getRoot().findViewById(R.id.main);
        // The content layout receives the model under the viewModel variable, while the loading
        // and error layouts receive it under viewModelBase.
        ViewDataBinding contentDataBinding = DataBindingUtil.inflate(inflater, viewModelBase.getViewId(), contentView, true);
        contentDataBinding.setVariable(BR.viewModel, viewModelBase);
        ViewDataBinding loadingStateDataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_loading_state, contentView, true);
        loadingStateDataBinding.setVariable(BR.viewModelBase, viewModelBase);
        ViewDataBinding errorStateDataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_error_state, contentView, true);
        errorStateDataBinding.setVariable(BR.viewModelBase, viewModelBase);

        Toolbar toolbar = hostBinding.getRoot().findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        View finalRootView = hostBinding.getRoot();

        // A clickable root consumes touches on its empty areas instead of letting them fall
        // through to the views beneath it.
        finalRootView.setClickable(true);
        finalRootView.requestFocus();

        return finalRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        hideSoftwareKeyboard();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
