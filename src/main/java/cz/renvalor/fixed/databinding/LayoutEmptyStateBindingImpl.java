/*
 * Shows an empty-state model as an image, a title, a message and an action button, and forwards
 * button clicks back to the model. setEmptyState stores the model, and executeBindings reads its
 * imageId, message, buttonText and title observable fields, registering each under a local id from
 * 0 to 3 so that a later change sets one dirty bit through onFieldChange. The image, title and
 * message are shown only when their values are non-null, and the button only when
 * hasActionButton() returns true. Clicks go through mCallback18 to _internalCallbackOnClick, which
 * reads whatever model is current at click time.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyStateBindingImpl extends LayoutEmptyStateBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public LayoutEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each model field that executeBindings registers.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // mCallback18 is assigned above, with source id 1, before this full rebind, because the
        // 0x20 step of executeBindings attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind; it appears in every mask in executeBindings, and it
                // alone attaches the click listener, so the listener is set on the first pass and
                // after any later invalidateAll.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the emptyState variable; any other id returns false.
        if (8 == variableId) {
            setEmptyState((cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyState(@Nullable cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel EmptyState) {
        // The model itself is never registered as an observable, so only its four fields trigger
        // rebinds on their own, and hasActionButton() is re-read only when bit 0x10 or 0x20 is
        // set.
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 image, 1 message, 2 button text and 3 title, giving bits 0x1, 0x2, 0x4
        // and 0x8; a fieldId other than 0 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateImageId((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeEmptyStateMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmptyStateButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmptyStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateImageId(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EmptyStateImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateMessage(androidx.databinding.ObservableField<java.lang.String> EmptyStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateButtonText(androidx.databinding.ObservableField<java.lang.String> EmptyStateButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateTitle(androidx.databinding.ObservableField<java.lang.String> EmptyStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change made during this
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel emptyState = mEmptyState;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> emptyStateImageId = null;
        int emptyStateImageIdVisibilityIntVisibilityVISIBLEViewGONE = 0;
        java.lang.String emptyStateMessageGet = null;
        boolean emptyStateImageIdGetViewVISIBLEViewGONE = false;
        java.lang.String emptyStateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> emptyStateMessage = null;
        int emptyStateMessageVisibilityIntVisibilityVISIBLEViewGONE = 0;
        boolean hasActionButton = false;
        androidx.databinding.ObservableField<java.lang.String> emptyStateButtonText = null;
        int emptyStateButtonTextVisibilityIntVisibilityVISIBLEViewGONE = 0;
        boolean emptyStateMessageGetViewVISIBLEViewGONE = false;
        int emptyStateTitleVisibilityIntVisibilityVISIBLEViewGONE = 0;
        java.lang.String emptyStateButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> emptyStateTitle = null;
        android.graphics.drawable.Drawable emptyStateImageIdGet = null;
        boolean emptyStateTitleGetViewVISIBLEViewGONE = false;

        // 0x3f covers every change bit; each inner mask adds one field bit to 0x30, the bits for a
        // new model or a full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {


            // hasActionButton() is a plain method call, so a change in its answer is picked up
            // only when a model is set or everything is rebound; with a null model it stays false
            // and the button is GONE.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (emptyState != null) {
                        // read emptyState.hasActionButton()
                        hasActionButton = emptyState.hasActionButton();
                    }
                // 0x1000 and 0x2000 are set only on the local copy, recording which side of the
                // visibility choice is taken; mDirtyFlags is not changed.
                if((dirtyFlags & 0x30L) != 0) {
                    if(hasActionButton) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read emptyState.hasActionButton() ? VISIBLE : GONE
                    emptyStateButtonTextVisibilityIntVisibilityVISIBLEViewGONE = ((hasActionButton) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: an image change alone gives 0x1; 0x1 & 0x31 is nonzero while the masks
            // 0x30, 0x32, 0x34 and 0x38 miss it, so only the ImageView's visibility and drawable
            // are updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (emptyState != null) {
                        // read emptyState.imageId
                        emptyStateImageId = emptyState.imageId;
                    }
                    // Registering on every pass keeps slot 0 pointed at the imageId field of the
                    // current model, so swapping models moves the listener to the new field.
                    updateRegistration(0, emptyStateImageId);


                    if (emptyStateImageId != null) {
                        // read emptyState.imageId.get()
                        emptyStateImageIdGet = emptyStateImageId.get();
                    }


                    // A null drawable leaves the flag false, which gives GONE; a non-null one
                    // gives VISIBLE.
                    if (emptyStateImageIdGet != null) {
                        // read emptyState.imageId.get() != null
                        emptyStateImageIdGetViewVISIBLEViewGONE = (emptyStateImageIdGet) != (null);
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(emptyStateImageIdGetViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read emptyState.imageId.get() != null ? VISIBLE : GONE
                    emptyStateImageIdVisibilityIntVisibilityVISIBLEViewGONE = ((emptyStateImageIdGetViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (emptyState != null) {
                        // read emptyState.message
                        emptyStateMessage = emptyState.message;
                    }
                    updateRegistration(1, emptyStateMessage);


                    if (emptyStateMessage != null) {
                        // read emptyState.message.get()
                        emptyStateMessageGet = emptyStateMessage.get();
                    }


                    if (emptyStateMessageGet != null) {
                        // read emptyState.message.get() != null
                        emptyStateMessageGetViewVISIBLEViewGONE = (emptyStateMessageGet) != (null);
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(emptyStateMessageGetViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read emptyState.message.get() != null ? VISIBLE : GONE
                    emptyStateMessageVisibilityIntVisibilityVISIBLEViewGONE = ((emptyStateMessageGetViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The button text is driven by its own bit, but the button's visibility comes only
            // from hasActionButton(), so a button with null text can still be shown.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (emptyState != null) {
                        // read emptyState.buttonText
                        emptyStateButtonText = emptyState.buttonText;
                    }
                    updateRegistration(2, emptyStateButtonText);


                    if (emptyStateButtonText != null) {
                        // read emptyState.buttonText.get()
                        emptyStateButtonTextGet = emptyStateButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (emptyState != null) {
                        // read emptyState.title
                        emptyStateTitle = emptyState.title;
                    }
                    updateRegistration(3, emptyStateTitle);


                    if (emptyStateTitle != null) {
                        // read emptyState.title.get()
                        emptyStateTitleGet = emptyStateTitle.get();
                    }


                    // The title follows the image's rule: a null title gives GONE, and the null is
                    // still passed to setText.
                    if (emptyStateTitleGet != null) {
                        // read emptyState.title.get() != null
                        emptyStateTitleGetViewVISIBLEViewGONE = (emptyStateTitleGet) != (null);
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(emptyStateTitleGetViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read emptyState.title.get() != null ? VISIBLE : GONE
                    emptyStateTitleVisibilityIntVisibilityVISIBLEViewGONE = ((emptyStateTitleGetViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(emptyStateImageIdVisibilityIntVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, emptyStateImageIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(emptyStateTitleVisibilityIntVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emptyStateTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(emptyStateMessageVisibilityIntVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emptyStateMessageGet);
        }
        // Only the full-rebind bit attaches the listener, and setting a new model does not
        // reattach it; clicks still reach the new model because the callback reads mEmptyState at
        // click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setVisibility(emptyStateButtonTextVisibilityIntVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, emptyStateButtonTextGet);
        }
    }
    /**
     * sourceId is not consulted here; the only listener was created with source 1. When no model
     * is set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel emptyState = mEmptyState;
        // emptyState != null
        boolean emptyStateJavaLangObjectNull = false;



        emptyStateJavaLangObjectNull = (emptyState) != (null);
        if (emptyStateJavaLangObjectNull) {




            emptyState.onActionButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
