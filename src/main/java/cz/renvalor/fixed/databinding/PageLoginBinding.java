/*
 * Declares the typed binding for the page_login layout: it holds the Apple sign-in button view and
 * a bindable LoginViewModel, and leaves setViewModel to a concrete subclass. Each public inflate
 * and bind factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its overload. Those overloads end in ViewDataBinding's inflateInternal or bind with
 * R.layout.page_login.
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

import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;

public abstract class PageLoginBinding extends ViewDataBinding {
  @NonNull
  public final SignInWithAppleButton signInWithAppleButton;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the subclass.
   */
  protected PageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInWithAppleButton signInWithAppleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInWithAppleButton = signInWithAppleButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, root, attachToRoot, component);
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, null, false, component);
  }

  @NonNull
  public static PageLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to PageLoginBinding, which relies on the view having been inflated from
    // page_login.
    return (PageLoginBinding)bind(component, view, R.layout.page_login);
  }
}
