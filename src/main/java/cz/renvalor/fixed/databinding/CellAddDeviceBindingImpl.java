/*
 * Binds an add-device cell. Once a DeviceProductType is set, executeBindings fills the name,
 * description, image and CTA text, and uses availableForSale to switch the colours, tint, card
 * elevation and CTA/footer visibility. mDirtyFlags tracks changes: 0x1 for the view model, 0x2 for
 * the product type and 0x4 for a full rebind. Each setter sets its bit and requests a rebind,
 * which executeBindings later consumes. Taps on the row and on the CTA button go through
 * _internalCallbackOnClick, which reads the current fields at tap time and passes the product type
 * to the view model.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;

public class CellAddDeviceBindingImpl extends CellAddDeviceBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra id lookups, so
     * mapBindings returns only the seven bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView productImage;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView productNameView;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView descriptionView;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableButton ctaButton;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView footerTextView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings collects seven views, which the casts below read at indexes 0 to 6.
     */
    public CellAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, which holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.productImage = (cz.renvalor.fixed.views.TintImageView) bindings[2];
        this.productImage.setTag(null);
        this.productNameView = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
        this.productNameView.setTag(null);
        this.descriptionView = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[4];
        this.descriptionView.setTag(null);
        this.ctaButton = (cz.renvalor.fixed.views.styleables.StyleableButton) bindings[5];
        this.ctaButton.setTag(null);
        this.footerTextView = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[6];
        this.footerTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        mCallback1 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setDeviceProductType((cz.renvalor.fixed.model.DeviceProductType) variable);
        }
        else if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The product type itself is not observed, so changes inside the same object reach the views
     * only after this setter or invalidateAll runs again.
     */
    public void setDeviceProductType(@Nullable cz.renvalor.fixed.model.DeviceProductType DeviceProductType) {
        this.mDeviceProductType = DeviceProductType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel ViewModel) {
        // Registering in slot 0 sends the view model's change notifications to onFieldChange, and
        // setting a new view model replaces the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view model dirty. Single-property
        // changes return false and cause no rebind.
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock, so setters called during binding mark a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ctaViewVISIBLEGONE = 0;
        java.lang.String productNameViewMTextAndroi = null;
        float cardViewMCardElevationAndroidDimenCar = 0;
        android.graphics.drawable.Drawable productImageMImageAndroi = null;
        int productImageAndroidColorProductImageMDev = 0;
        java.lang.String descriptionViewMTextAndroi = null;
        boolean deviceProductTypeAva = false;
        java.lang.String ctaViewMTextAndroi = null;
        int footerTextViewVISIBLEGONE = 0;
        int productNameViewAndroidColorProductName = 0;
        cz.renvalor.fixed.model.DeviceProductType deviceProductType = mDeviceProductType;
        cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel viewModel = mViewModel;

        // Runs when the product type changed or on a full rebind. A null product type leaves the
        // texts and image null and the flag false, so the cell is drawn as unavailable.
        if ((dirtyFlags & 0x6L) != 0) {


                if (deviceProductType != null) {
                    // read deviceProductType.productName
                    productNameViewMTextAndroi = deviceProductType.getProductName();
                    // read deviceProductType.productAddCTA
                    ctaViewMTextAndroi = deviceProductType.getProductAddCTA();
                    // read deviceProductType.imageDrawable
                    productImageMImageAndroi = deviceProductType.getImageDrawable();
                    // read deviceProductType.productDescription
                    descriptionViewMTextAndroi = deviceProductType.getProductDescription();
                    // read deviceProductType.availableForSale
                    deviceProductTypeAva = deviceProductType.isAvailableForSale();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceProductTypeAva) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read deviceProductType.availableForSale ? @color/inverseBackgroundColor : @color/secondaryTextColor
                productNameViewAndroidColorProductName = deviceProductTypeAva ? getColorFromResource(productNameView, R.color.inverseBackgroundColor) : getColorFromResource(productNameView, R.color.secondaryTextColor);
                // read deviceProductType.availableForSale ? @color/colorAccent : @color/secondaryTextColor
                productImageAndroidColorProductImageMDev = deviceProductTypeAva ? getColorFromResource(productImage, R.color.colorAccent) : getColorFromResource(productImage, R.color.secondaryTextColor);
                // read deviceProductType.availableForSale ? View.VISIBLE : View.GONE
                ctaViewVISIBLEGONE = deviceProductTypeAva ? android.view.View.VISIBLE : android.view.View.GONE;
                // read deviceProductType.availableForSale ? View.GONE : View.VISIBLE
                footerTextViewVISIBLEGONE = deviceProductTypeAva ? android.view.View.GONE : android.view.View.VISIBLE;
                // read deviceProductType.availableForSale ? @dimen/cardElevationEnabled : @dimen/cardElevationDisabled
                cardViewMCardElevationAndroidDimenCar = deviceProductTypeAva ? cardView.getResources().getDimension(R.dimen.cardElevationEnabled) : cardView.getResources().getDimension(R.dimen.cardElevationDisabled);
        }
        // Listeners are attached only on a full rebind. Because they read mViewModel at tap time,
        // a view-model change alone needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
            this.ctaButton.setOnClickListener(mCallback1);
        }
        // When available, the cell uses inverseBackgroundColor text, colorAccent tint and enabled
        // elevation, shows the CTA and hides the footer. When not, it uses secondaryTextColor for
        // both and disabled elevation, hides the CTA and shows the footer.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setCardElevation(cardViewMCardElevationAndroidDimenCar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.productImage, productImageMImageAndroi);
            this.productNameView.setTextColor(productNameViewAndroidColorProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productNameViewMTextAndroi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionViewMTextAndroi);
            this.ctaButton.setVisibility(ctaViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, ctaViewMTextAndroi);
            this.footerTextView.setVisibility(footerTextViewVISIBLEGONE);
            // Image tint lists need API 21, so on older builds the image keeps no tint.
            if (getBuildSdkInt() >= 21) {

                this.productImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(productImageAndroidColorProductImageMDev));
            }
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Copies the fields into locals so a concurrent setter cannot change them between the null
        // check and the call.
        cz.renvalor.fixed.model.DeviceProductType deviceProductType = mDeviceProductType;
        cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Row tap, which passes the product type even when it is null.
                    viewModel.itemSelected(deviceProductType);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // CTA button tap, handled the same way as a row tap.
                    viewModel.itemSelected(deviceProductType);
                }
                break;
            }
        }
    }
}
