/*
 * Keeps the firmware-update page's eight views in step with an UpdateFirmwareViewModelBase and its
 * FirmwareUpdateManager. setViewModel and the observable listeners only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * just the values whose bits are set, re-registers listeners on the observables it read, and
 * pushes the results into the views. The view-model bit 0x100 and the full-invalidation bit 0x200
 * are part of every read mask, so a new view model or invalidateAll refreshes every view. Clicks
 * on the button return through _internalCallbackOnClick to the view model's buttonAction.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the generated OnClickListener can route a click back into
 * this binding, tagged with the callback id it was created with.
 */
public class PageUpdateFirmwareBindingImpl extends PageUpdateFirmwareBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no ID-only views, so mapBindings
     * collects just the eight tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.currentImage; a missing view model or observable gives a null drawable,
     * which clears the image.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title text; it is set to GONE whenever currentTitle holds null.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    /**
     * Subtitle text, with the same rule: GONE whenever currentSubtitle holds null.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    /**
     * Action button: its text comes from currentButtonText, it is GONE while that text is null,
     * and its clicks go through mCallback4.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView4;
    /**
     * Spinner whose visibility follows spinnerVisible alone.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Upload progress bar: visible only while dfuState is UPLOADING, with its progress taken from
     * dfuProgressPercent.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Percentage text from dfuProgressPercentString; it shares the progress bar's visibility rule.
     */
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // invalidate flag(s)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns the eight bound views in an array indexed by
     * binding tag. The private constructor casts each entry into its field.
     */
    public PageUpdateFirmwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PageUpdateFirmwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, ids 0 to 8, one for each updateRegistration target. onFieldChange
        // switches on the same ids, and slot n dirties bit 1<<n.
        super(bindingComponent, root, 9);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // views carry no tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view so the data-binding library can find it from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the initial bind; until executeBindings runs, the views keep what the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which also replaces the all-ones starting value. Bit 0x200
            // alone is enough, because every read and write mask includes it: all values are
            // re-read and the click listener is attached again.
            mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not touched during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including a lone 0x200 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 is the viewModel id, the same one setViewModel announces. A non-null object of
        // another type passed under this id fails the cast.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.UpdateFirmwareViewModelBase) variable);
        } else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.UpdateFirmwareViewModelBase ViewModel) {
        // Moves the slot-8 listener from the previous view model to this one; passing null only
        // removes the old listener.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every read mask, so a new view model re-reads and rebinds every observed
            // value, not just the ones that differ.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSpinnerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCurrentButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCurrentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCurrentSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelUpdateManagerDfuProgressPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelUpdateManagerDfuProgressPercentString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelUpdateManagerDfuState((androidx.databinding.ObservableField<cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState>) object, fieldId);
            case 7:
                return onChangeViewModelCurrentImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8:
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.UpdateFirmwareViewModelBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerVisible(androidx.databinding.ObservableBoolean ViewModelSpinnerVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks spinner bit 0x1 and requests a rebind. A
        // notice about a named property returns false and changes nothing; the handlers below
        // follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A progress change lands in bit 0x10, which only the setProgress step and its read block
     * test.
     */
    private boolean onChangeViewModelUpdateManagerDfuProgressPercent(androidx.databinding.ObservableInt ViewModelUpdateManagerDfuProgressPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateManagerDfuProgressPercentString(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateManagerDfuProgressPercentString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateManagerDfuState(androidx.databinding.ObservableField<cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState> ViewModelUpdateManagerDfuState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCurrentImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.UpdateFirmwareViewModelBase ViewModel, int fieldId) {
        // A whole-object notice from the view model sets bit 0x100 and so refreshes every view.
        // Its per-property notices are ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are updating sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.UpdateFirmwareViewModelBase viewModel = mViewModel;
        java.lang.String viewModelCurrentButtonTextGet = null;
        java.lang.String viewModelCurrentTitleGet = null;
        java.lang.String viewModelCurrentSubtitleGet = null;
        java.lang.String viewModelUpdateManagerDfuProgressPercentStringGet = null;
        android.graphics.drawable.Drawable viewModelCurrentImageGet = null;
        // These defaults are never written out when their block is skipped, because each write
        // step tests exactly the mask of the read block that computes its value.
        int viewModelSpinnerVisibleViewVISIBLEViewGONE = 0;
        int viewModelCurrentButtonTextViewVISIBLEViewGONE = 0;
        int viewModelCurrentTitleViewVISIBLEViewGONE = 0;
        int viewModelCurrentSubtitleViewVISIBLEViewGONE = 0;
        int viewModelUpdateManagerDfuProgressPercentGet = 0;
        int viewModelUpdateManagerDfuStateUPLOADINGViewVISIBLEViewGONE = 0;

        // Skips every read when none of the ten input bits 0x1 to 0x200 is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is the spinner bit 0x1 plus 0x100 and 0x200. For example, after
            // spinnerVisible.set(true) only 0x1 is set, so this block and the spinner write run
            // while the title, button, image and upload blocks are skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.spinnerVisible
                androidx.databinding.ObservableBoolean viewModelSpinnerVisible = viewModel != null ? viewModel.spinnerVisible : null;
                // Re-registering on each pass moves the slot-0 listener to whatever
                // ObservableBoolean the current view model holds, or drops it when there is none.
                updateRegistration(0, viewModelSpinnerVisible);

                // read viewModel.spinnerVisible.get()
                boolean viewModelSpinnerVisibleGet = viewModelSpinnerVisible != null ? viewModelSpinnerVisible.get() : false;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelSpinnerVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.spinnerVisible.get() ? View.VISIBLE : View.GONE
                viewModelSpinnerVisibleViewVISIBLEViewGONE = viewModelSpinnerVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.currentButtonText
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentButtonText = viewModel != null ? viewModel.currentButtonText : null;
                updateRegistration(1, viewModelCurrentButtonText);

                // read viewModel.currentButtonText.get()
                viewModelCurrentButtonTextGet = viewModelCurrentButtonText != null ? viewModelCurrentButtonText.get() : null;
                // A null text, including one caused by a missing view model, hides the button; any
                // non-null text shows it.
                boolean viewModelCurrentButtonTextNotNull = viewModelCurrentButtonTextGet != null;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelCurrentButtonTextNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.currentButtonText.get() != null ? View.VISIBLE : View.GONE
                viewModelCurrentButtonTextViewVISIBLEViewGONE = viewModelCurrentButtonTextNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.currentTitle
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTitle = viewModel != null ? viewModel.currentTitle : null;
                updateRegistration(2, viewModelCurrentTitle);

                // read viewModel.currentTitle.get()
                viewModelCurrentTitleGet = viewModelCurrentTitle != null ? viewModelCurrentTitle.get() : null;
                // Same null-hides rule, applied to the title view.
                boolean viewModelCurrentTitleNotNull = viewModelCurrentTitleGet != null;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelCurrentTitleNotNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.currentTitle.get() != null ? View.VISIBLE : View.GONE
                viewModelCurrentTitleViewVISIBLEViewGONE = viewModelCurrentTitleNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.currentSubtitle
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentSubtitle = viewModel != null ? viewModel.currentSubtitle : null;
                updateRegistration(3, viewModelCurrentSubtitle);

                // read viewModel.currentSubtitle.get()
                viewModelCurrentSubtitleGet = viewModelCurrentSubtitle != null ? viewModelCurrentSubtitle.get() : null;
                boolean viewModelCurrentSubtitleNotNull = viewModelCurrentSubtitleGet != null;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelCurrentSubtitleNotNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.currentSubtitle.get() != null ? View.VISIBLE : View.GONE
                viewModelCurrentSubtitleViewVISIBLEViewGONE = viewModelCurrentSubtitleNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x370 is the manager bits 0x10, 0x20 and 0x40 plus 0x300. The manager reference
            // itself is never registered, so a replaced updateManager is picked up only when one
            // of these bits is set.
            if ((dirtyFlags & 0x370L) != 0) {
                // read viewModel.updateManager
                cz.renvalor.fixed.managers.FirmwareUpdateManager viewModelUpdateManager = viewModel != null ? viewModel.updateManager : null;

                if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.updateManager.dfuProgressPercent
                    androidx.databinding.ObservableInt viewModelUpdateManagerDfuProgressPercent = viewModelUpdateManager != null ? viewModelUpdateManager.dfuProgressPercent : null;
                    updateRegistration(4, viewModelUpdateManagerDfuProgressPercent);

                    // read viewModel.updateManager.dfuProgressPercent.get()
                    viewModelUpdateManagerDfuProgressPercentGet = viewModelUpdateManagerDfuProgressPercent != null ? viewModelUpdateManagerDfuProgressPercent.get() : 0;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.updateManager.dfuProgressPercentString
                    androidx.databinding.ObservableField<java.lang.String> viewModelUpdateManagerDfuProgressPercentString = viewModelUpdateManager != null ? viewModelUpdateManager.dfuProgressPercentString : null;
                    // Slot 5 follows the percentage string; a missing one leaves the text null.
                    updateRegistration(5, viewModelUpdateManagerDfuProgressPercentString);

                    // read viewModel.updateManager.dfuProgressPercentString.get()
                    viewModelUpdateManagerDfuProgressPercentStringGet = viewModelUpdateManagerDfuProgressPercentString != null ? viewModelUpdateManagerDfuProgressPercentString.get() : null;
                }
                // Only dfuState equal to UPLOADING shows the progress bar and the percentage text.
                // Any other state, a null state or a missing manager makes both GONE.
                if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.updateManager.dfuState
                    androidx.databinding.ObservableField<cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState> viewModelUpdateManagerDfuState = viewModelUpdateManager != null ? viewModelUpdateManager.dfuState : null;
                    updateRegistration(6, viewModelUpdateManagerDfuState);

                    // read viewModel.updateManager.dfuState.get()
                    cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState viewModelUpdateManagerDfuStateGet = viewModelUpdateManagerDfuState != null ? viewModelUpdateManagerDfuState.get() : null;
                    // read viewModel.updateManager.dfuState.get() == cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState.UPLOADING
                    boolean viewModelUpdateManagerDfuStateUPLOADING = (viewModelUpdateManagerDfuStateGet) == (cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState.UPLOADING);
                    if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModelUpdateManagerDfuStateUPLOADING) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewModel.updateManager.dfuState.get() == cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState.UPLOADING ? View.VISIBLE : View.GONE
                    viewModelUpdateManagerDfuStateUPLOADINGViewVISIBLEViewGONE = viewModelUpdateManagerDfuStateUPLOADING ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // A missing currentImage observable leaves the drawable null, so the ImageView is
            // cleared.
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.currentImage
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCurrentImage = viewModel != null ? viewModel.currentImage : null;
                updateRegistration(7, viewModelCurrentImage);

                // read viewModel.currentImage.get()
                if (viewModelCurrentImage != null) {
                    viewModelCurrentImageGet = viewModelCurrentImage.get();
                }
            }
        }

        // The write phase touches only the views whose inputs changed, each with values computed
        // in this same pass.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelCurrentImageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView2.setVisibility(viewModelCurrentTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView3.setVisibility(viewModelCurrentSubtitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentSubtitleGet);
        }
        // The listener object never changes, so it is attached only on the first bind and after
        // invalidateAll; swapping view models does not need it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView4.setVisibility(viewModelCurrentButtonTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentButtonTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView5.setVisibility(viewModelSpinnerVisibleViewVISIBLEViewGONE);
        }
        // The progress bar and its percentage text share one visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView6.setVisibility(viewModelUpdateManagerDfuStateUPLOADINGViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelUpdateManagerDfuStateUPLOADINGViewVISIBLEViewGONE);
        }
        // Progress and its text come from separate observables, bits 0x10 and 0x20, so either can
        // update without the other.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView6.setProgress(viewModelUpdateManagerDfuProgressPercentGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUpdateManagerDfuProgressPercentStringGet);
        }
    }

    /**
     * sourceId is not checked, because the button's listener with id 1 is the only callback this
     * binding creates. A click made while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.UpdateFirmwareViewModelBase viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.buttonAction();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.spinnerVisible
        flag 1 (0x2L): viewModel.currentButtonText
        flag 2 (0x4L): viewModel.currentTitle
        flag 3 (0x8L): viewModel.currentSubtitle
        flag 4 (0x10L): viewModel.updateManager.dfuProgressPercent
        flag 5 (0x20L): viewModel.updateManager.dfuProgressPercentString
        flag 6 (0x40L): viewModel.updateManager.dfuState
        flag 7 (0x80L): viewModel.currentImage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.currentTitle.get() != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.currentTitle.get() != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.currentButtonText.get() != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.currentButtonText.get() != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.spinnerVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.spinnerVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.currentSubtitle.get() != null ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.currentSubtitle.get() != null ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.updateManager.dfuState.get() == cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState.UPLOADING ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.updateManager.dfuState.get() == cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState.UPLOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
