/*
 * Connects a terms-of-service screen to a TermsOfServiceViewModel. Two switches mirror the view
 * model's serviceAgreed and privacyAgreed ObservableBooleans in both directions, and two layouts
 * and three buttons pass their clicks to view-model actions. setViewModel, invalidateAll and the
 * observable callbacks in onFieldChange only set bits in mDirtyFlags. executeBindings later reads
 * and clears those bits and refreshes just the views they cover. Clicks go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which dispatches on that number.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.R;

public class PageTermsOfServiceBindingImpl extends PageTermsOfServiceBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no views kept only for their
        // ids, and mapBindings collects just the eight bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Switch mboundView4;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView5;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView6;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each callback wraps this binding with a source id. The id, not the field name, picks the
     * case in _internalCallbackOnClick: mCallback8 is 1, mCallback9 is 2, mCallback10 is 3,
     * mCallback11 is 4 and mCallback12 is 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView2 is toggled and copies its checked state into
        // viewModel.serviceAgreed. When the view model or its observable is null, nothing is
        // stored. A successful set() comes back through onFieldChange as dirty bit 0x2, which
        // re-applies the same value to the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.serviceAgreed.get()
            //         is viewModel.serviceAgreed.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel viewModel = mViewModel;
            // viewModel.serviceAgreed
            androidx.databinding.ObservableBoolean viewModelServiceAgreed = null;
            boolean viewModelServiceAgreedJavaLangObjectNull = false;
            boolean viewModelServiceAgreedCallbackArg_0 = callbackArg_0;


            // viewModel != null
            viewModelServiceAgreedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelServiceAgreedJavaLangObjectNull) {


                // viewModel.serviceAgreed
                viewModelServiceAgreed = viewModel.serviceAgreed;

                // viewModel.serviceAgreed != null
                viewModelServiceAgreedJavaLangObjectNull = (viewModelServiceAgreed) != (null);
                if (viewModelServiceAgreedJavaLangObjectNull) {




                    viewModelServiceAgreed.set(viewModelServiceAgreedCallbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the serviceAgreed listener, but for mboundView4 and viewModel.privacyAgreed. A
     * stored value comes back as dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privacyAgreed.get()
            //         is viewModel.privacyAgreed.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel.privacyAgreed
            androidx.databinding.ObservableBoolean viewModelPrivacyAgreed = null;
            // viewModel.privacyAgreed.set((boolean) callbackArg_0)
            boolean viewModelPrivacyAgreedCallbackArg_0 = callbackArg_0;
            // viewModel.privacyAgreed != null
            boolean viewModelPrivacyAgreedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.privacyAgreed
                viewModelPrivacyAgreed = viewModel.privacyAgreed;

                viewModelPrivacyAgreedJavaLangObjectNull = (viewModelPrivacyAgreed) != (null);
                if (viewModelPrivacyAgreedJavaLangObjectNull) {




                    viewModelPrivacyAgreed.set(viewModelPrivacyAgreedCallbackArg_0);
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers

    public PageTermsOfServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array that mapBindings fills, indices 0 to 7, one per
        // mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageTermsOfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots used by updateRegistration and onFieldChange: 0 for
        // privacyAgreed, 1 for serviceAgreed and 2 for the view model itself.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find each view, so it is left without a binding
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 5);
        mCallback10 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 3);
        mCallback11 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 4);
        mCallback9 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        mCallback8 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The single bit 0x8 still matches every mask in
                // executeBindings (0xf, 0xd and 0xe all contain it), so one pass re-reads both
                // observables and re-attaches every listener.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the rebind; the view changes happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id for viewModel. Any other id returns false, which tells the caller
        // this layout does not hold that variable.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel ViewModel) {
        // Observes the view model in slot 2, so its own change notifications reach onFieldChange
        // case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe, so the next pass re-reads both observables from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The method returns true
        // only when a handler marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelServiceAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyAgreed(androidx.databinding.ObservableBoolean ViewModelPrivacyAgreed, int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableBoolean's set() reports, marks
        // privacyAgreed dirty. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceAgreed(androidx.databinding.ObservableBoolean ViewModelServiceAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel ViewModel, int fieldId) {
        // Like the handlers above, only fieldId 0 counts. A notification for one named property of
        // the view model does not mark it dirty.
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock. A change that lands during the pass then
        // sets fresh bits for the next pass instead of being wiped out afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPrivacyAgreedGet = false;
        boolean viewModelServiceAgreedGet = false;
        androidx.databinding.ObservableBoolean viewModelPrivacyAgreed = null;
        cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelServiceAgreed = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is privacyAgreed, viewModel and the full refresh. For example, toggling
            // serviceAgreed gives only 0x2, and 0x2 & 0xd is 0, so privacyAgreed is neither
            // re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyAgreed
                        viewModelPrivacyAgreed = viewModel.privacyAgreed;
                    }
                    // Points slot 0 at the view model's current observable, so later set() calls
                    // on it come back as bit 0x1.
                    updateRegistration(0, viewModelPrivacyAgreed);


                    // With no view model or no observable, the value stays false and the switch is
                    // shown unchecked.
                    if (viewModelPrivacyAgreed != null) {
                        // read viewModel.privacyAgreed.get()
                        viewModelPrivacyAgreedGet = viewModelPrivacyAgreed.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceAgreed
                        viewModelServiceAgreed = viewModel.serviceAgreed;
                    }
                    updateRegistration(1, viewModelServiceAgreed);


                    if (viewModelServiceAgreed != null) {
                        // read viewModel.serviceAgreed.get()
                        viewModelServiceAgreedGet = viewModelServiceAgreed.get();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached on a full refresh and not on
        // every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            // Passes no ordinary checked listener, only the inverse listener, so a toggle only
            // writes back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The service switch and the enabled state of mboundView5 follow the same value.
            // mboundView5 triggers agreedAction (callback id 3), so it can be pressed only while
            // serviceAgreed is true. privacyAgreed does not gate it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelServiceAgreedGet);
            this.mboundView5.setEnabled(viewModelServiceAgreedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelPrivacyAgreedGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_;



        // The ids map to views as follows: 1 is mboundView1 (opens the service terms URL), 2 is
        // mboundView3 (the privacy URL), 3 is mboundView5 (agree), 4 is mboundView6 (disagree) and
        // 5 is mboundView7 (delete account). In every case a click while no view model is set does
        // nothing.
        switch(sourceId) {
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {




                    viewModel.deleteAccountAction();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {




                    viewModel.agreedAction();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {




                    viewModel.disagreedAction();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    // mboundView3.getResources().getString(R.string.terms_privacy_url)
                    java.lang.String javaLangStringMboundView3GetResourcesGetStringR = mboundView3.getResources().getString(R.string.terms_privacy_url);

                    viewModel.openTermsUrl(javaLangStringMboundView3GetResourcesGetStringR);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    // mboundView1.getResources().getString(R.string.terms_service_url)
                    java.lang.String javaLangStringMboundView1GetResourcesGetStringR = mboundView1.getResources().getString(R.string.terms_service_url);

                    viewModel.openTermsUrl(javaLangStringMboundView1GetResourcesGetStringR);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyAgreed
        flag 1 (0x2L): viewModel.serviceAgreed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
