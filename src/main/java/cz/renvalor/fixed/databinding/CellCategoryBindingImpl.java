/*
 * Binds one category row to a CategoryListItemModel and a DeviceCategoryListViewModel. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, sets the category image URL and name, and shows the tinted image only
 * while isSelected is true. A click on the row passes the current item model to the view model's
 * itemSelected. The included separator binding is invalidated, given the lifecycle owner and
 * executed together with this row.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.R;

public class CellCategoryBindingImpl extends CellCategoryBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root at 0 includes layout_list_separator in slot 4, which
        // leaves slots 1 to 3 for the circle image, the name and the tinted image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.BindableCircleImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public CellCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 for the view model and slot 1 for the item's
        // isSelected field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.BindableCircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.TintImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit and is part of every mask that executeBindings
                // tests (0xe, 0xc and 0x8), so one pass refreshes every view and attaches the
                // click listener.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setCategoryListItemModel and id 2 to setCategoryViewModel; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setCategoryListItemModel((cz.renvalor.fixed.model.lists.CategoryListItemModel) variable);
        }
        else if (2 == variableId) {
            setCategoryViewModel((cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryListItemModel(@Nullable cz.renvalor.fixed.model.lists.CategoryListItemModel CategoryListItemModel) {
        // The item model is not observed as a whole; only its isSelected field is, and that field
        // is registered in executeBindings.
        this.mCategoryListItemModel = CategoryListItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCategoryViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel CategoryViewModel) {
        // Slot 0 listens to the view model. Bit 0x1 is in no mask of executeBindings, so a new
        // view model redraws nothing and only changes where clicks go.
        updateRegistration(0, CategoryViewModel);
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryViewModel((cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel) object, fieldId);
            case 1 :
                // Slot 1 is the isSelected field registered during executeBindings; an unknown
                // slot reports no change.
                return onChangeCategoryListItemModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryViewModel(cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel CategoryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value notification from isSelected sets 0x2. That bit is inside 0xe, so the tinted
     * image's visibility is recomputed, but it is outside 0xc, so the name and the circle image
     * are left alone.
     */
    private boolean onChangeCategoryListItemModelIsSelected(androidx.databinding.ObservableBoolean CategoryListItemModelIsSelected, int fieldId) {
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
            // Copying and clearing the flags under the lock lets a change that arrives mid-pass
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.model.lists.CategoryListItemModel categoryListItemModel = mCategoryListItemModel;
        java.lang.String categoryListItemModelItemName = null;
        androidx.databinding.ObservableBoolean categoryListItemModelIsSelected = null;
        int categoryListItemModelIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String categoryListItemModelItemImage = null;
        io.swagger.client.model.Category categoryListItemModelItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCategoryListItemModelIsSelected = false;

        if ((dirtyFlags & 0xeL) != 0) {


                // The name and image URL come from plain getters and are re-read only when the
                // item model is replaced (0x4) or everything is invalidated (0x8); a null model or
                // item leaves both null.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (categoryListItemModel != null) {
                            // read categoryListItemModel.item
                            categoryListItemModelItem = categoryListItemModel.getItem();
                        }


                        if (categoryListItemModelItem != null) {
                            // read categoryListItemModel.item.name
                            categoryListItemModelItemName = categoryListItemModelItem.getName();
                            // read categoryListItemModel.item.image
                            categoryListItemModelItemImage = categoryListItemModelItem.getImage();
                        }
                }
                if (categoryListItemModel != null) {
                    // read categoryListItemModel.isSelected
                    categoryListItemModelIsSelected = categoryListItemModel.isSelected;
                }
                // This runs under any bit of 0xe, so after a model swap slot 1 follows the new
                // isSelected field; a null model or field leaves the slot without an observed
                // field.
                updateRegistration(1, categoryListItemModelIsSelected);


                if (categoryListItemModelIsSelected != null) {
                    // read categoryListItemModel.isSelected.get()
                    androidxDatabindingViewDataBindingSafeUnboxCategoryListItemModelIsSelected = categoryListItemModelIsSelected.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCategoryListItemModelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read categoryListItemModel.isSelected.get() ? View.VISIBLE : View.GONE
                categoryListItemModelIsSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCategoryListItemModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener never changes, so it is attached only on the invalidateAll pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setPhotoURL(categoryListItemModelItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryListItemModelItemName);
        }
        // Example: isSelected true gives View.VISIBLE. A false value gives View.GONE, and so does
        // a missing model or field, because the unboxed value then stays false; GONE also frees
        // the layout space.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(categoryListItemModelIsSelectedViewVISIBLEViewGONE);
        }
        // Separator bindings run after the row's own views in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // categoryListItemModel
        cz.renvalor.fixed.model.lists.CategoryListItemModel categoryListItemModel = mCategoryListItemModel;
        // categoryViewModel
        cz.renvalor.fixed.viewmodels.devicedetail.DeviceCategoryListViewModel categoryViewModel = mCategoryViewModel;
        // categoryViewModel != null
        boolean categoryViewModelJavaLangObjectNull = false;



        // Both fields are read at click time, so the most recent models are used. With no view
        // model the click is ignored, while a null item model is passed on unchanged.
        categoryViewModelJavaLangObjectNull = (categoryViewModel) != (null);
        if (categoryViewModelJavaLangObjectNull) {




            categoryViewModel.itemSelected(categoryListItemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryViewModel
        flag 1 (0x2L): categoryListItemModel.isSelected
        flag 2 (0x4L): categoryListItemModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): categoryListItemModel.isSelected.get() is false
        flag 5 (0x20L): categoryListItemModel.isSelected.get() is true
    flag mapping end*/
}
