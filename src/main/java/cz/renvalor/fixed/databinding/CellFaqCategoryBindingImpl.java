/*
 * Binds one FAQ category row: the root takes clicks, a StyleableTextView shows the category name,
 * and an included separator layout is bound alongside. The setters store the view model or item
 * model, set a dirty bit and request a rebind. executeBindings then applies the changed values and
 * runs the separator's bindings. A click reaches _internalCallbackOnClick, which passes the
 * current item model to the view model's itemSelected. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the separator, so both bindings stay in step.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellFaqCategoryBindingImpl extends CellFaqCategoryBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the three binding slots. setIncludes(0, …) says the root holds the
        // separator include, stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {2},
            new int[] {cz.renvalor.fixed.R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Starts with all bits set. The bits are 0x1 for the view model, 0x2 for the item model and
     * 0x4 for setup, as the flag mapping lists.
     */
    private long mDirtyFlags = -1L;

    public CellFaqCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellFaqCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) is reserved, for the categories view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[2];
        // Makes the separator a child binding, so its rebinds are scheduled through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is returned as sourceId on click; with one clickable view it is not checked.
        mCallback30 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // The first pass then attaches the listener, sets the text and binds the separator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask, so a full invalidate also refreshes the category
                // text. The separator is invalidated as well.
                mDirtyFlags = 0x4L;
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
        // A separator with pending work makes this row report pending work too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setFaqCategoriesViewModel((cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel) variable);
        }
        else if (10 == variableId) {
            setFaqCategoryListItemModel((cz.renvalor.fixed.model.lists.FaqCategoryListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown variable ids return false, so the caller learns the layout lacks them.
            return variableSet;
    }

    public void setFaqCategoriesViewModel(@Nullable cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel FaqCategoriesViewModel) {
        // Moves observation slot 0 to the new view model, so the previous one no longer triggers
        // onFieldChange.
        updateRegistration(0, FaqCategoriesViewModel);
        this.mFaqCategoriesViewModel = FaqCategoriesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFaqCategoryListItemModel(@Nullable cz.renvalor.fixed.model.lists.FaqCategoryListItemModel FaqCategoryListItemModel) {
        // The item model is not observed. A new category name shows only after this setter is
        // called again.
        this.mFaqCategoryListItemModel = FaqCategoryListItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The separator shares the lifecycle owner so that any lifecycle-aware bindings in it
        // follow this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaqCategoriesViewModel((cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqCategoriesViewModel(cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel FaqCategoriesViewModel, int fieldId) {
        // Only fieldId 0 (whole object changed) is acted on. Property-specific changes return
        // false and do not rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the shared bits inside the lock lets any change during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel faqCategoriesViewModel = mFaqCategoriesViewModel;
        cz.renvalor.fixed.model.lists.FaqCategoryListItemModel faqCategoryListItemModel = mFaqCategoryListItemModel;
        java.lang.String faqCategoryListItemModelItemCategory = null;
        io.swagger.client.model.FaqCategoryArrayInner faqCategoryListItemModelItem = null;

        // 0x6 is item model or setup. A change to the view model alone (0x1) skips the text,
        // because the view model is used only on click.
        if ((dirtyFlags & 0x6L) != 0) {

                if (faqCategoryListItemModel != null) {
                    // read faqCategoryListItemModel.item
                    faqCategoryListItemModelItem = faqCategoryListItemModel.getItem();
                }

                // A null item model or item leaves the category null, which clears the previous
                // row's text.
                if (faqCategoryListItemModelItem != null) {
                    // read faqCategoryListItemModel.item.category
                    faqCategoryListItemModelItemCategory = faqCategoryListItemModelItem.getCategory();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faqCategoryListItemModelItemCategory);
        }
        // The separator's bindings run after this row's, on every pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel faqCategoriesViewModel = mFaqCategoriesViewModel;
        // Reading the fields at click time picks up the latest models even before a rebind has
        // run.
        cz.renvalor.fixed.model.lists.FaqCategoryListItemModel faqCategoryListItemModel = mFaqCategoryListItemModel;

        // The click is ignored without a view model; a null item model is still passed on.
        if (faqCategoriesViewModel != null) {
            faqCategoriesViewModel.itemSelected(faqCategoryListItemModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): faqCategoriesViewModel
        flag 1 (0x2L): faqCategoryListItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
