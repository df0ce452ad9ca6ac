/*
 * Binds one shop list row: the root LinearLayout takes clicks, the TintImageView gets the shop
 * item's image URL, and the StyleableTextView gets its name. Each setter stores its model, sets a
 * dirty bit and asks for a rebind. executeBindings reads and clears the bits under a lock, then
 * updates only the views whose inputs changed. A click goes through the callback object to
 * _internalCallbackOnClick, which passes the current item model to the view model's itemSelected.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellDeviceVendorBindingImpl extends CellDeviceVendorBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Starts with all bits set. The bits used are 0x1 for the view model, 0x2 for the item model
     * and 0x4 for the one-time listener setup, as the flag mapping at the end lists.
     */
    private long mDirtyFlags = -1L;

    public CellDeviceVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root and its two bound children (indices 0
        // to 2); there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellDeviceVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, slot 0, which setShopListViewModel
        // registers the view model in.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with one click source it
        // is not checked there.
        mCallback40 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        // Ends with invalidateAll, so the first executeBindings attaches the click listener and
        // fills the image and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial -1. Because the 0x6 masks in executeBindings
                // include 0x4, this one bit is enough to rebind the image and name as well as the
                // listener.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setShopListItemModel((cz.renvalor.fixed.model.lists.ShopListItemModel) variable);
        }
        else if (31 == variableId) {
            setShopListViewModel((cz.renvalor.fixed.viewmodels.BuyDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false, so a caller can tell that this layout has no such
            // variable.
            return variableSet;
    }

    public void setShopListItemModel(@Nullable cz.renvalor.fixed.model.lists.ShopListItemModel ShopListItemModel) {
        // The item model is not registered for observation. Changes inside it reach the views only
        // when this setter is called again.
        this.mShopListItemModel = ShopListItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setShopListViewModel(@Nullable cz.renvalor.fixed.viewmodels.BuyDeviceViewModel ShopListViewModel) {
        // updateRegistration moves slot 0 from the old view model to the new one, so only the
        // current view model's notifications reach onFieldChange.
        updateRegistration(0, ShopListViewModel);
        this.mShopListViewModel = ShopListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopListViewModel((cz.renvalor.fixed.viewmodels.BuyDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopListViewModel(cz.renvalor.fixed.viewmodels.BuyDeviceViewModel ShopListViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the view model dirty. Other property
        // ids return false because no view reads them.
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
            // Copying and clearing under the lock means any change that arrives while views are
            // being updated sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.model.lists.ShopListItemModel shopListItemModel = mShopListItemModel;
        cz.renvalor.fixed.viewmodels.BuyDeviceViewModel shopListViewModel = mShopListViewModel;
        java.lang.String shopListItemModelItemName = null;
        java.lang.String shopListItemModelItemImage = null;
        io.swagger.client.model.Shop shopListItemModelItem = null;

        // 0x6 is item model or setup. After only setShopListViewModel the flags are 0x1 and
        // nothing here runs, because the view model is read only on click.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item model or item leaves name and image null, which clears the previous
                // row's values.
                if (shopListItemModel != null) {
                    // read shopListItemModel.item
                    shopListItemModelItem = shopListItemModel.getItem();
                }

                if (shopListItemModelItem != null) {
                    // read shopListItemModel.item.name
                    shopListItemModelItemName = shopListItemModelItem.getName();
                    // read shopListItemModel.item.image
                    shopListItemModelItemImage = shopListItemModelItem.getImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setPhotoURL(shopListItemModelItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopListItemModelItemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renvalor.fixed.model.lists.ShopListItemModel shopListItemModel = mShopListItemModel;
        // Reading the fields at click time gives the latest models even if a rebind is still
        // pending.
        cz.renvalor.fixed.viewmodels.BuyDeviceViewModel shopListViewModel = mShopListViewModel;

        // With no view model the click is dropped; a null item model is still passed through.
        if (shopListViewModel != null) {
            shopListViewModel.itemSelected(shopListItemModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shopListViewModel
        flag 1 (0x2L): shopListItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
