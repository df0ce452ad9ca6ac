/*
 * Abstract binding for the page_terms_of_service layout that holds a TermsOfServiceViewModel. Its
 * static inflate and bind methods create or attach the concrete binding through the data binding
 * runtime, either with the default component or with one passed in.
 */
package cz.renvalor.fixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel;

public abstract class PageTermsOfServiceBinding extends ViewDataBinding {
  /**
   * Marked bindable, so a concrete setViewModel that assigns it can notify observers of the
   * change.
   */
  @Bindable
  protected TermsOfServiceViewModel mViewModel;

  protected PageTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(TermsOfServiceViewModel viewModel);

  public TermsOfServiceViewModel getViewModel() {
    return mViewModel;
  }

  public static PageTermsOfServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTermsOfServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and lets the runtime choose the matching binding class; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<PageTermsOfServiceBinding>inflateInternal(inflater, R.layout.page_terms_of_service, root, attachToRoot, component);
  }

  public static PageTermsOfServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTermsOfServiceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<PageTermsOfServiceBinding>inflateInternal(inflater, R.layout.page_terms_of_service, null, false, component);
  }

  public static PageTermsOfServiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTermsOfServiceBinding bind(View view,
      Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast assumes that
    // layout.
    return (PageTermsOfServiceBinding)bind(component, view, R.layout.page_terms_of_service);
  }
}
