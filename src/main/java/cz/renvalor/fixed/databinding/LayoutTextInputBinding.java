/*
 * Declares the bindable state of the plain text input layout and the inflate and bind entry points
 * for R.layout.layout_text_input. Besides the text, the hint, three nullable flags and a
 * validator, it holds an int input type. That field is primitive, so it defaults to 0 rather than
 * null. Getters read the protected fields directly, and the setters are abstract so the subclass
 * can flag each change and schedule a rebind of the views.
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
import cz.renvalor.fixed.utils.InputTextValidator;

public abstract class LayoutTextInputBinding extends ViewDataBinding {
  /**
   * Updated straight from the edit text's inverse listener whenever the user types.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected String mHint;

  /**
   * To the subclass, a null isEnabled means enabled, while a null first-responder or mandatory
   * flag means false.
   */
  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Boolean mIsFirstResponder;

  @Bindable
  protected Boolean mIsMandatory;

  /**
   * Handed to the edit text's setInputType; if no one calls the setter it stays 0, and that 0 is
   * still applied on a full rebind.
   */
  @Bindable
  protected int mInput;

  /**
   * The subclass watches its errorText field and copies the value into the layout's error.
   */
  @Bindable
  protected InputTextValidator mValidator;

  protected LayoutTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsFirstResponder(@Nullable Boolean isFirstResponder);

  @Nullable
  public Boolean getIsFirstResponder() {
    return mIsFirstResponder;
  }

  public abstract void setIsMandatory(@Nullable Boolean isMandatory);

  @Nullable
  public Boolean getIsMandatory() {
    return mIsMandatory;
  }

  /**
   * Takes a primitive, so setVariable unboxes its Integer argument and a null value throws a
   * NullPointerException.
   */
  public abstract void setInput(int input);

  public int getInput() {
    return mInput;
  }

  public abstract void setValidator(@Nullable InputTextValidator validator);

  @Nullable
  public InputTextValidator getValidator() {
    return mValidator;
  }

  @NonNull
  public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextInputBinding>inflateInternal(inflater, R.layout.layout_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching to any parent.
    return ViewDataBinding.<LayoutTextInputBinding>inflateInternal(inflater, R.layout.layout_text_input, null, false, component);
  }

  @NonNull
  public static LayoutTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTextInputBinding)bind(component, view, R.layout.layout_text_input);
  }
}
