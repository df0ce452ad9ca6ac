/*
 * Binds the login page layout to a LoginViewModel. Two included input bindings show the view
 * model's email and password and write edits back into them, and five clickable views forward taps
 * to view model actions. setViewModel, changes in the registered observables and invalidateAll set
 * bits in mDirtyFlags. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks match. Invalidation, lifecycle owner, pending-binding checks and execution are
 * all forwarded to the two included bindings, so they stay in step with this one.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;

public class PageLoginBindingImpl extends PageLoginBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 9 binding slots. The two included layouts go inside the view in slot 1
        // and fill slots 7 and 8, which the constructor reads as the text and password input
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_text_input", "layout_password_input"}
            , new int[] {7, 8}
            , new int[] {R.layout.layout_text_input,
                R.layout.layout_password_input});
        // No views are looked up by id alone, so every bound view comes from a binding slot or
        // from the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The included text input, whose text is bound both ways to viewModel.email.
     */
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutTextInputBinding mboundView11;
    /**
     * The included password input, whose text is bound both ways to viewModel.password.
     */
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutPasswordInputBinding mboundView12;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView4;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Holds the inverse listener attached at the last full refresh, and is null before the first
     * one. setBindingInverseListener receives it together with the new listener so it can replace
     * the old one.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEventText147893830;
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEventText1848075328;
    /**
     * Copies the email input's current text into viewModel.email. When the view model or its email
     * field is null, the typed text is dropped.
     */
    @Nullable
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView11text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((String) value)
            String viewModelEmailGet = ((String) mboundView11.getText());
            // localize variables for thread safety
            // viewModel
            cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.email
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.email;

                if ((viewModelEmail) != (null)) {
                    viewModelEmail.set(((java.lang.String) (viewModelEmailGet)));
                }
            }
        }
    };
    /**
     * The password counterpart of the email listener, with the same null handling: the text is
     * kept only when both the view model and its password field exist.
     */
    @Nullable
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView12text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) value)
            String viewModelPasswordGet = ((String) mboundView12.getText());
            // localize variables for thread safety
            // viewModel
            cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;

                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(((java.lang.String) (viewModelPasswordGet)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree into 9 slots using the include table, then the
     * private constructor takes the views out of those slots.
     */
    public PageLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration ids 0 to 2 in
        // onFieldChange. Slot 3, the Apple sign-in button, is handed to the base class.
        super(bindingComponent, root, 3
            , (com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cz.renvalor.fixed.databinding.LayoutTextInputBinding) bindings[7];
        // Marks the included binding as contained in this one, so it is treated as part of this
        // binding's rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (cz.renvalor.fixed.databinding.LayoutPasswordInputBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.signInWithAppleButton.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback25 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 5);
        // Each callback carries a source id, from mCallback21 as 1 up to mCallback25 as 5.
        // _internalCallbackOnClick picks the action from that id, not from the field name.
        mCallback23 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 3);
        mCallback24 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 4);
        mCallback21 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and the masks 0xb, 0xe and 0xf all include it. The
                // first pass therefore sets both texts, the hints, the input type, the inverse
                // listeners and the click listeners. Assigning instead of OR-ing drops other
                // pending bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding or either included binding still has unrun work. The checks
     * run in this order and stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.intro.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.intro.LoginViewModel ViewModel) {
        // Registering under local id 1 replaces the previous view model's registration. Example: a
        // new view model sets 0x2, which matches both 0xb and 0xe, so both texts are reread; 0x8
        // stays clear, so the listeners are not reattached.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the registrations for email, viewModel and password made in
        // executeBindings and setViewModel. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.intro.LoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a change reported as BR._all sets the email bit 0x1 and returns true. Any other
        // property id is ignored, so no rebind bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.intro.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelEmail != null
        boolean viewModelEmailJavaLangObjectNull = false;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModelPassword != null
        boolean viewModelPasswordJavaLangObjectNull = false;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xb is 0x8|0x2|0x1. Example: if only the email changed (0x1), the email is reread
            // while the 0xe password block is skipped.
            if ((dirtyFlags & 0xbL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Re-registering under id 0 follows the current email field. Passing null when
                // there is no view model removes the old registration, so an earlier field stops
                // triggering rebinds.
                updateRegistration(0, viewModelEmail);


                    // read viewModelEmail != null
                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // The same follow-the-current-field registration as for email, under id 2 for
                // password.
                updateRegistration(2, viewModelPassword);


                    // read viewModelPassword != null
                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs even when the value is null, which clears the input when there is no view model
            // or no email field.
            this.mboundView11.setText(viewModelEmailGet);
        }
        // Runs only on a full refresh. Click wiring: mboundView2 uses id 1, the Apple button id 2,
        // mboundView4 id 3, mboundView5 id 4 and mboundView6 id 5.
        if ((dirtyFlags & 0x8L) != 0) {

            setBindingInverseListener(this.mboundView11, mOldEventText147893830, mboundView11text);
            this.mboundView11.setHint(((java.lang.String) (getRoot().getResources().getString(R.string.login_placeholder_email))));
            this.mboundView11.setInput(32);
            setBindingInverseListener(this.mboundView12, mOldEventText1848075328, mboundView12text);
            this.mboundView12.setHint(((java.lang.String) (getRoot().getResources().getString(R.string.login_placeholder_password))));
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
            this.signInWithAppleButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView12.setText(viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // remember the attached inverse listeners for the next rebind
            this.mOldEventText147893830 = mboundView11text;
            this.mOldEventText1848075328 = mboundView12text;
        }
        // The included bindings execute after their text and hint were pushed in, so their views
        // show the new values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mboundView2.
            case 1: {
                // viewModel
                cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClick();
                }
                break;
            }
            // Id 2 comes from the Apple sign-in button.
            case 2: {
                // viewModel
                cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAppleSignInClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mboundView4.
            case 3: {
                // viewModel
                cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFacebookLoginClick();
                }
                break;
            }
            // Id 4 comes from mboundView5.
            case 4: {
                // viewModel
                cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.forgottenPasswordAction();
                }
                break;
            }
            // Id 5 comes from mboundView6.
            case 5: {
                // viewModel
                cz.renvalor.fixed.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openRegistrationAction();
                }
                break;
            }
        }
    }
}
