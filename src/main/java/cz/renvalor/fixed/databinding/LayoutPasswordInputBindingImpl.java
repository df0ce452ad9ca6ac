/*
 * Pushes the password layout's variables onto a PasswordTextInputLayout root and its
 * StyleableEditText child, and pulls typed text back. Each setter stores its value, ORs one bit
 * into mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views whose bits are set. Bit 0x80 means a
 * full rebind and is set by invalidateAll. Bit 0x1 is raised when the validator's observable
 * errorText changes, through updateRegistration and onFieldChange.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.renvalor.fixed.utils.InputTextValidator;
import cz.renvalor.fixed.views.PasswordTextInputLayout;
import cz.renvalor.fixed.views.styleables.StyleableEditText;

public class LayoutPasswordInputBindingImpl extends LayoutPasswordInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Slot 0 of the bindings array; it receives the hint, the mandatory flag and the error.
   */
  @NonNull
  private final PasswordTextInputLayout mboundView0;
  /**
   * Slot 1; it receives the text, the enabled state and the first-responder state, and it reports
   * edits.
   */
  @NonNull
  private final StyleableEditText mboundView1;
  // Writes the edited text back into mText
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // setText flags 0x40, so the next executeBindings writes the same string back to the edit
      // text; TextViewBindingAdapter.setText leaves the view alone when the content already
      // matches, which keeps the round trip from repeating.
      setText(callbackArg_0);
    }
  };
  // Guarded By: this
  private long mDirtyFlags = -1L;

  public LayoutPasswordInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array of bound views before the private constructor runs,
    // because super() has to come first there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutPasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the registration on the validator's errorText.
    super(bindingComponent, root, 1);
    this.mboundView0 = (PasswordTextInputLayout) bindings[0];
    // Clears the tag the library used to locate the view, so other code can use the tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (StyleableEditText) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so bind() can find it again for the same view.
    setRootTag(root);
    // Replaces the initial -1 flags with 0x80, so the first executeBindings sets every view and
    // attaches the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the one left by the constructor, means executeBindings has not
        // yet run since the last change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The untyped entry point matches variable ids to the typed setters; an unknown id returns
      // false so the caller knows it was not consumed, and a value of the wrong type fails the
      // cast.
      if (33 == variableId) {
          setValidator((InputTextValidator) variable);
      }
      else if (17 == variableId) {
          setIsEnabled((java.lang.Boolean) variable);
      }
      else if (18 == variableId) {
          setIsFirstResponder((java.lang.Boolean) variable);
      }
      else if (19 == variableId) {
          setIsMandatory((java.lang.Boolean) variable);
      }
      else if (14 == variableId) {
          setHint((java.lang.String) variable);
      }
      else if (32 == variableId) {
          setText((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setValidator(@Nullable InputTextValidator Validator) {
    this.mValidator = Validator;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // After observers of id 33 hear of the new validator, the rebind re-reads its errorText and
    // moves the registration onto it.
    notifyPropertyChanged(33);
    super.requestRebind();
  }


  @Override
  public void setIsEnabled(@Nullable Boolean IsEnabled) {
    this.mIsEnabled = IsEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }


  @Override
  public void setIsFirstResponder(@Nullable Boolean IsFirstResponder) {
    this.mIsFirstResponder = IsFirstResponder;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }


  @Override
  public void setIsMandatory(@Nullable Boolean IsMandatory) {
    this.mIsMandatory = IsMandatory;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }


  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }


  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the errorText field registered in executeBindings; returning true tells the
        // base class to schedule a rebind.
        return onChangeValidatorErrorText((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeValidatorErrorText(ObservableField<java.lang.String> ValidatorErrorText, int fieldId) {
    // ObservableField reports a change of its value with field id 0, so only that case marks the
    // error dirty.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a setter that runs during the rest
      // of this method sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field InputTextValidator.errorText
    ObservableField<java.lang.String> ValidatorErrorText = null;
    // localize variables for thread safety
    // validator.errorText
    java.lang.String validatorErrorText = null;
    // validator
    InputTextValidator validator = mValidator;
    // isEnabled
    java.lang.Boolean isEnabled = mIsEnabled;
    // isFirstResponder
    java.lang.Boolean isFirstResponder = mIsFirstResponder;
    // isMandatory
    java.lang.Boolean isMandatory = mIsMandatory;
    // hint
    java.lang.String hint = mHint;
    // text
    java.lang.String text = mText;
    // isEnabled == null
    boolean isEnabledJavaLangObjectNull = false;
    // isEnabled == null ? true : isEnabled
    boolean isEnabledBoolean = false;
    // isFirstResponder == null ? false : isFirstResponder
    boolean isFirstResponderBoolean = false;
    // isMandatory == null ? false : isMandatory
    boolean isMandatoryBoolean = false;

    // Mask 0x83 covers an errorText change, a replaced validator, or a full rebind.
    if ((dirtyFlags & 0x83L) != 0) {
      if (validator != null) {
        // read InputTextValidator.errorText
        ValidatorErrorText = validator.errorText;
      }
      // Moves the slot 0 listener onto the current errorText field, or removes it when the
      // validator is null, so a replaced validator no longer triggers rebinds.
      updateRegistration(0, ValidatorErrorText);

      if (ValidatorErrorText != null) {
        // read validator.errorText
        validatorErrorText = ValidatorErrorText.get();
      }
    }
    // Unlike the other two flags, a null isEnabled counts as enabled.
    if ((dirtyFlags & 0x84L) != 0) {
      isEnabledJavaLangObjectNull = (isEnabled) == (null);
      if ((dirtyFlags & 0x84L) != 0) {
        if (isEnabledJavaLangObjectNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // safeUnbox turns null into false.
      isFirstResponderBoolean = ViewDataBinding.safeUnbox(isFirstResponder);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      isMandatoryBoolean = ViewDataBinding.safeUnbox(isMandatory);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      // read isEnabled == null ? true : isEnabled
      isEnabledBoolean = isEnabledJavaLangObjectNull ? true : isEnabled;
    }

    // Example: setHint and then setText before a rebind leave flags at 0x60. Then 0x60 & 0xa0 =
    // 0x20 updates the hint, 0x60 & 0xc0 = 0x40 updates the text, and 0x60 & 0x84 = 0 leaves the
    // enabled state untouched.
    if ((dirtyFlags & 0xa0L) != 0) {
      this.mboundView0.setHint(hint);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      this.mboundView0.setIsMandatory(isMandatoryBoolean);
    }
    if ((dirtyFlags & 0x83L) != 0) {
      // When there is no validator or its field is null, null is passed as the error.
      this.mboundView0.setError(validatorErrorText);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      this.mboundView1.setIsFirstResponder(isFirstResponderBoolean);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, text);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      this.mboundView1.setEnabled(isEnabledBoolean);
    }
    // Runs only on a full rebind: the watcher is attached once and then keeps reporting edits to
    // the inverse listener.
    if ((dirtyFlags & 0x80L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
  }
}
