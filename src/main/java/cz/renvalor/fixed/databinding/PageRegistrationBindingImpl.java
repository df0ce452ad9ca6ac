/*
 * Binds the registration page layout to a RegistrationViewModel in both directions: five included
 * input bindings (three text inputs, two password inputs) and a submit button. Changes arrive
 * through onFieldChange and setViewModel, which set bits in mDirtyFlags under synchronized(this).
 * executeBindings later takes those bits, re-reads only the affected ObservableField strings and
 * writes them into the inputs. The inverse listeners carry typed text back into the same fields
 * with set. A button click reaches _internalCallbackOnClick through mCallback15, which calls the
 * view model's registerAction.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implementing the generated Listener interface lets mCallback15 route the button's click back
 * into _internalCallbackOnClick on this instance.
 */
public class PageRegistrationBindingImpl extends PageRegistrationBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count later passed to mapBindings. setIncludes on index 1
        // says the five included layouts sit inside the view in slot 1, and that they fill slots 3
        // to 7 in order: three layout_text_input, then two layout_password_input.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_input", "layout_text_input", "layout_text_input", "layout_password_input", "layout_password_input"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {cz.renvalor.fixed.R.layout.layout_text_input,
                cz.renvalor.fixed.R.layout.layout_text_input,
                cz.renvalor.fixed.R.layout.layout_text_input,
                cz.renvalor.fixed.R.layout.layout_password_input,
                cz.renvalor.fixed.R.layout.layout_password_input});
        // No views need lookup by plain id, so mapBindings fills the slots only from tagged views
        // and the declared includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutTextInputBinding firstNameInput;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutTextInputBinding lastNameInput;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutTextInputBinding emailInput;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutPasswordInputBinding passwordInput;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutPasswordInputBinding passwordAgainInput;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton submitButton;
    // listeners
    private final View.OnClickListener mCallback15;

    public PageRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 8. The private
        // constructor below reads it as: slot 0 scroll view, 1 content layout, 2 submit button, 3
        // to 7 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots. Each one is used with updateRegistration and
        // handled in onFieldChange: lastName 0, firstName 1, email 2, viewModel 3, password 4,
        // passwordAgain 5.
        super(bindingComponent, root, 6
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The tag served only to find this view while mapping, so it is cleared once the view is
        // held in a field.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstNameInput = (cz.renvalor.fixed.databinding.LayoutTextInputBinding) bindings[3];
        // Links the included binding to this parent, so the parent can drive the child through
        // invalidateAll, hasPendingBindings and executeBindingsOn.
        setContainedBinding(this.firstNameInput);
        this.lastNameInput = (cz.renvalor.fixed.databinding.LayoutTextInputBinding) bindings[4];
        setContainedBinding(this.lastNameInput);
        this.emailInput = (cz.renvalor.fixed.databinding.LayoutTextInputBinding) bindings[5];
        setContainedBinding(this.emailInput);
        this.passwordInput = (cz.renvalor.fixed.databinding.LayoutPasswordInputBinding) bindings[6];
        setContainedBinding(this.passwordInput);
        this.passwordAgainInput = (cz.renvalor.fixed.databinding.LayoutPasswordInputBinding) bindings[7];
        setContainedBinding(this.passwordAgainInput);
        this.submitButton = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[2];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that
        // view finds this same instance.
        setRootTag(root);
        // listeners
        mCallback15 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Must run after every field above is assigned, because invalidateAll calls into each
        // included binding. It sets bit 0x40, so the first executeBindings also performs the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every text mask in executeBindings contains it
                // (0x49, 0x4a, 0x4c, 0x58, 0x68), so all five texts are rewritten and the setup
                // block runs. Assigning instead of OR-ing is harmless because 0x40 already covers
                // every other bit.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately;
        // otherwise their own setup would not rerun.
        firstNameInput.invalidateAll();
        lastNameInput.invalidateAll();
        emailInput.invalidateAll();
        passwordInput.invalidateAll();
        passwordAgainInput.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock the writers use. Any included binding with
            // pending work also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameInput.hasPendingBindings()) {
            return true;
        }
        if (lastNameInput.hasPendingBindings()) {
            return true;
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (passwordAgainInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the same id that setViewModel reports through notifyPropertyChanged. It is the
        // only variable this layout accepts.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel ViewModel) {
        // Slot 3 moves the property-change listener from the previous view model to this one; null
        // only detaches. Whole-object change notifications then reach onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every text mask, so replacing the view model makes the next pass
            // re-read all five fields and re-register their slots.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so their observations follow the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        firstNameInput.setLifecycleOwner(lifecycleOwner);
        lastNameInput.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        passwordAgainInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the change as
        // relevant, which lets the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        // ObservableField.set notifies through notifyChange, which uses property id 0, so only id
        // 0 marks the field dirty. Example: firstName.set("Ann") reaches slot 1, sets bit 0x2 and
        // matches mask 0x4a. The next pass then calls firstNameInput.setText("Ann").
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (id 0) mark bit 0x8. Notifications about a single
        // property of the view model are ignored, because the five fields are observed through
        // their own slots.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * These remember the listener installed by the last setup pass. They start null, so the first
     * setBindingInverseListener call only adds and has nothing to remove.
     */
    private InverseBindingListener oldFirstNameListener = null;
    private InverseBindingListener oldLastNameListener = null;
    private InverseBindingListener oldEmailListener = null;
    private InverseBindingListener oldPasswordListener = null;
    private InverseBindingListener oldPasswordAgainListener = null;
    /**
     * The constructor argument is the property id of the included binding whose change triggers
     * onChange.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener firstNameListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = firstNameInput.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;



            // mViewModel was copied to a local, so a setViewModel call during this method cannot
            // switch targets halfway. If the view model or its field is null, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // set notifies this binding through slot 1, so the stored text is written back
                    // into firstNameInput on the next executeBindings pass.
                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as firstNameListener, but for lastNameInput and viewModel.lastName (slot 0, bit
     * 0x1).
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener lastNameListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = lastNameInput.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as firstNameListener, but for emailInput and viewModel.email (slot 2, bit 0x4).
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = emailInput.getText();
            // localize variables for thread safety
            // viewModel
            cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as firstNameListener, but for passwordInput and viewModel.password (slot 4, bit
     * 0x10).
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener passwordListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = passwordInput.getText();
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as firstNameListener, but for passwordAgainInput and viewModel.passwordAgain (slot
     * 5, bit 0x20).
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener passwordAgainListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain.get()
            //         is viewModel.passwordAgain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = passwordAgainInput.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordAgain != null
            boolean viewModelPasswordAgainJavaLangObjectNull = false;
            // viewModel
            cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel.passwordAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordAgain = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordAgain = viewModel.passwordAgain;

                viewModelPasswordAgainJavaLangObjectNull = (viewModelPasswordAgain) != (null);
                if (viewModelPasswordAgainJavaLangObjectNull) {




                    viewModelPasswordAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // during this pass sets fresh bits and is handled next time rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.password
        @Nullable androidx.databinding.ObservableField<java.lang.String> currentViewModelPassword = null;
        // field currentViewModel.passwordAgain
        @Nullable androidx.databinding.ObservableField<java.lang.String> currentViewModelPasswordAgain = null;
        // field currentViewModel.lastName
        @Nullable androidx.databinding.ObservableField<java.lang.String> currentViewModelLastName = null;
        // field currentViewModel.email
        @Nullable androidx.databinding.ObservableField<java.lang.String> currentViewModelEmail = null;
        // field currentViewModel.firstName
        @Nullable androidx.databinding.ObservableField<java.lang.String> currentViewModelFirstName = null;
        // field currentViewModel
        @Nullable cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel currentViewModel = mViewModel;
        // field currentViewModel.firstName.get()
        @Nullable java.lang.String currentViewModelFirstNameGet = null;
        // field currentViewModel.lastName.get()
        @Nullable java.lang.String currentViewModelLastNameGet = null;
        // field currentViewModel.email.get()
        @Nullable java.lang.String currentViewModelEmailGet = null;
        // field currentViewModel.password.get()
        @Nullable java.lang.String currentViewModelPasswordGet = null;
        // field currentViewModel.passwordAgain.get()
        @Nullable java.lang.String currentViewModelPasswordAgainGet = null;

        // 0x7f is all six bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x49 = lastName bit 0x1 + view model bit 0x8 + full refresh 0x40. Example: with
                // only 0x2 dirty, 0x2 & 0x49 is 0, so lastName is not re-read.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.lastName
                            currentViewModelLastName = currentViewModel.lastName;
                        }
                        // Called even with null, so after a view model swap the listener leaves
                        // the old field object and attaches to the new one, or is simply removed.
                        updateRegistration(0, currentViewModelLastName);
                        if (currentViewModelLastName != null) {
                            // read currentViewModel.lastName.get()
                            currentViewModelLastNameGet = currentViewModelLastName.get();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.firstName
                            currentViewModelFirstName = currentViewModel.firstName;
                        }
                        updateRegistration(1, currentViewModelFirstName);
                        if (currentViewModelFirstName != null) {
                            // read currentViewModel.firstName.get()
                            currentViewModelFirstNameGet = currentViewModelFirstName.get();
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.email
                            currentViewModelEmail = currentViewModel.email;
                        }
                        updateRegistration(2, currentViewModelEmail);
                        if (currentViewModelEmail != null) {
                            // read currentViewModel.email.get()
                            currentViewModelEmailGet = currentViewModelEmail.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.password
                            currentViewModelPassword = currentViewModel.password;
                        }
                        updateRegistration(4, currentViewModelPassword);
                        if (currentViewModelPassword != null) {
                            // read currentViewModel.password.get()
                            currentViewModelPasswordGet = currentViewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.passwordAgain
                            currentViewModelPasswordAgain = currentViewModel.passwordAgain;
                        }
                        updateRegistration(5, currentViewModelPasswordAgain);
                        if (currentViewModelPasswordAgain != null) {
                            // read currentViewModel.passwordAgain.get()
                            currentViewModelPasswordAgainGet = currentViewModelPasswordAgain.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {
            // Writes null when the view model or its field is null.
            this.firstNameInput.setText(currentViewModelFirstNameGet);
        }
        // flag 0x40 is only set by invalidateAll(): one-time setup of hints, inputs and listeners
        if ((dirtyFlags & 0x40L) != 0) {
            // Removes the previously stored listener from the include and adds the new one, so
            // repeated setup passes never stack duplicates.
            setBindingInverseListener(this.firstNameInput, oldFirstNameListener, firstNameListener);
            this.firstNameInput.setHint(this.getRoot().getResources().getString(cz.renvalor.fixed.R.string.registration_firstname));
            this.firstNameInput.setInput(0);
            setBindingInverseListener(this.lastNameInput, oldLastNameListener, lastNameListener);
            this.lastNameInput.setHint(this.getRoot().getResources().getString(cz.renvalor.fixed.R.string.registration_lastname));
            this.lastNameInput.setInput(0);
            this.emailInput.setIsMandatory(true);
            setBindingInverseListener(this.emailInput, oldEmailListener, emailListener);
            this.emailInput.setHint(this.getRoot().getResources().getString(cz.renvalor.fixed.R.string.registration_email));
            this.emailInput.setInput(32);
            this.passwordInput.setIsMandatory(true);
            setBindingInverseListener(this.passwordInput, oldPasswordListener, passwordListener);
            this.passwordInput.setHint(this.getRoot().getResources().getString(cz.renvalor.fixed.R.string.registration_password));
            this.passwordAgainInput.setIsMandatory(true);
            setBindingInverseListener(this.passwordAgainInput, oldPasswordAgainListener, passwordAgainListener);
            this.passwordAgainInput.setHint(this.getRoot().getResources().getString(cz.renvalor.fixed.R.string.registration_repeatpassword));

            // The button listener is attached once, during the full-refresh pass only.
            this.submitButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Written after the setup block, which matches the order of the other inputs; the
            // value was already read into the local above.
            this.lastNameInput.setText(currentViewModelLastNameGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.emailInput.setText(currentViewModelEmailGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.passwordInput.setText(currentViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.passwordAgainInput.setText(currentViewModelPasswordAgainGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Recorded only after installation, so the next full pass swaps these exact instances
            // out.
            oldFirstNameListener = firstNameListener;
            oldLastNameListener = lastNameListener;
            oldEmailListener = emailListener;
            oldPasswordListener = passwordListener;
            oldPasswordAgainListener = passwordAgainListener;
        }
        // Runs each include's pending bindings after the parent has passed down its texts and
        // hints, so they reach the screen in the same pass.
        executeBindingsOn(firstNameInput);
        executeBindingsOn(lastNameInput);
        executeBindingsOn(emailInput);
        executeBindingsOn(passwordInput);
        executeBindingsOn(passwordAgainInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only source id created. A click while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.registerAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
