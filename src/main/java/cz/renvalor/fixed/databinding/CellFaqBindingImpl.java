/*
 * Binds one FAQ row: a clickable root, a title, an answer text, an arrow image and an included
 * separator layout. The item model's isExpanded ObservableBoolean is observed in slot 1, so
 * toggling it alone updates the answer's visibility and the image, without resetting the title or
 * text. Setters and change callbacks only set dirty bits. executeBindings then turns those bits
 * into view updates and finishes by running the separator binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to that separator, so both bindings
 * stay in step.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellFaqBindingImpl extends CellFaqBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five binding slots. setIncludes(0, …) records that the root
        // (index 0) contains the separator include, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {cz.renvalor.fixed.R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Bits 0x1 to 0x8 are kept here, as the flag mapping lists. The 0x10 and 0x20 bits are set
     * only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CellFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the view model and 1 for the item model's
        // isExpanded.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[4];
        // Links the separator binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.TintImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback29 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xe and 0xc masks, so every view is rebound. The
                // separator is invalidated too.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the separator counts as pending for the whole row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setFaqViewModel((cz.renvalor.fixed.viewmodels.faq.FaqViewModel) variable);
        }
        else if (11 == variableId) {
            setFaqListItemModel((cz.renvalor.fixed.model.lists.FaqListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaqViewModel(@Nullable cz.renvalor.fixed.viewmodels.faq.FaqViewModel FaqViewModel) {
        updateRegistration(0, FaqViewModel);
        this.mFaqViewModel = FaqViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFaqListItemModel(@Nullable cz.renvalor.fixed.model.lists.FaqListItemModel FaqListItemModel) {
        // The item model itself is not observed. Only its isExpanded field is, and executeBindings
        // registers it.
        this.mFaqListItemModel = FaqListItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The separator gets the same lifecycle owner so that any lifecycle-aware bindings in it
        // follow this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaqViewModel((cz.renvalor.fixed.viewmodels.faq.FaqViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds whichever ObservableBoolean was last registered in executeBindings.
                return onChangeFaqListItemModelIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqViewModel(cz.renvalor.fixed.viewmodels.faq.FaqViewModel FaqViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, counts. Other view model property changes return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqListItemModelIsExpanded(androidx.databinding.ObservableBoolean FaqListItemModelIsExpanded, int fieldId) {
        // Any set() on the observed boolean arrives here with fieldId 0 and marks the expanded
        // state dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock lets changes that arrive mid-binding queue another pass.
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.viewmodels.faq.FaqViewModel faqViewModel = mFaqViewModel;
        cz.renvalor.fixed.model.lists.FaqListItemModel faqListItemModel = mFaqListItemModel;
        int faqListItemModelIsExpandedViewVISIBLEViewGONE = 0;
        java.lang.String faqListItemModelItemTitle = null;
        boolean faqListItemModelIsExpanded = false;
        androidx.databinding.ObservableBoolean faqListItemModelIsExpanded1 = null;
        java.lang.String faqListItemModelItemText = null;
        io.swagger.client.model.FaqArrayInner faqListItemModelItem = null;

        // 0xe covers isExpanded (0x2), the item model (0x4) and setup (0x8). For example, toggling
        // isExpanded sets only 0x2: visibility and the image update, but 0x2 & 0xc is 0, so the
        // title and text are left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                    if (faqListItemModel != null) {
                        // read faqListItemModel.isExpanded
                        faqListItemModelIsExpanded1 = faqListItemModel.isExpanded;
                    }
                    // The registration is redone on every pass, so when the row gets a new item
                    // the old item's boolean stops driving this row. A null item registers null
                    // and empties the slot.
                    updateRegistration(1, faqListItemModelIsExpanded1);

                    // With no item or no boolean, the row reads as collapsed.
                    if (faqListItemModelIsExpanded1 != null) {
                        // read faqListItemModel.isExpanded.get()
                        faqListItemModelIsExpanded = faqListItemModelIsExpanded1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(faqListItemModelIsExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read faqListItemModel.isExpanded ? View.VISIBLE : View.GONE
                    faqListItemModelIsExpandedViewVISIBLEViewGONE = ((faqListItemModelIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title and text are re-read only when the item model changed or on setup.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (faqListItemModel != null) {
                        // read faqListItemModel.item
                        faqListItemModelItem = faqListItemModel.getItem();
                    }

                    if (faqListItemModelItem != null) {
                        // read faqListItemModel.item.title
                        faqListItemModelItemTitle = faqListItemModelItem.getTitle();
                        // read faqListItemModel.item.text
                        faqListItemModelItemText = faqListItemModelItem.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null title or text, from a missing item, clears the previous row's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faqListItemModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, faqListItemModelItemText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The expanded state goes to FaqViewModel's static setter together with the image
            // view; every change to isExpanded reaches it.
            cz.renvalor.fixed.viewmodels.faq.FaqViewModel.setOnExpandedChanged(this.mboundView2, faqListItemModelIsExpanded);
            this.mboundView3.setVisibility(faqListItemModelIsExpandedViewVISIBLEViewGONE);
        }
        // The separator's pending bindings run after this row's, on every pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renvalor.fixed.viewmodels.faq.FaqViewModel faqViewModel = mFaqViewModel;
        // Reading the fields at click time gives the latest models even before a pending rebind.
        cz.renvalor.fixed.model.lists.FaqListItemModel faqListItemModel = mFaqListItemModel;

        // With no view model the click does nothing; a null item model is still passed.
        if (faqViewModel != null) {
            faqViewModel.itemSelected(faqListItemModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): faqViewModel
        flag 1 (0x2L): faqListItemModel.isExpanded
        flag 2 (0x4L): faqListItemModel
        flag 3 (0x8L): null
        flag 4 (0x10L): faqListItemModel.isExpanded is false
        flag 5 (0x20L): faqListItemModel.isExpanded is true
    flag mapping end*/
}
