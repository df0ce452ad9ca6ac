/*
 * Describes a product that can be added in the add-device flow. Each one holds a localized name, a
 * description, a call-to-action text, a drawable resource ID, the view model that starts its
 * setup, and a for-sale flag. Instances come only from the static factories, and every call builds
 * a new view model. getAvailableProducts lists Smile 3Sense, Smile Pro and Smile in that order. It
 * adds the current phone at the end only while DevicePairList does not yet know it, so the result
 * depends on that list's current state. The other factories are not part of that list.
 */
package cz.renvalor.fixed.model;

import android.graphics.drawable.Drawable;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.viewmodels.adddevice.AddPhoneViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.BuddyDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.Smile3SenseDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.SmileDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.SmileLiteDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.SmileProDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.StylusDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import java.util.ArrayList;

public class DeviceProductType
{
    private String productName;
    private String productDescription;
    private String productAddCTA;
    private int imageDrawableId;
    private FixedViewModelBase initialViewModel;
    private boolean isAvailableForSale;

    /**
     * Private, so the factories below decide every combination of texts, image, view model and
     * flag.
     */
    private DeviceProductType(String productName, String productDescription, String productAddCTA, int imageDrawableId, FixedViewModelBase initialViewModel, boolean isAvailableForSale)
    {
        this.productName = productName;
        this.productDescription = productDescription;
        this.productAddCTA = productAddCTA;
        this.imageDrawableId = imageDrawableId;
        this.initialViewModel = initialViewModel;
        this.isAvailableForSale = isAvailableForSale;
    }

    public String getProductName() { return productName; }
    public String getProductDescription() { return productDescription; }
    public String getProductAddCTA() { return productAddCTA; }
    /**
     * Looks the drawable up from the application on each call and keeps only the resource ID.
     */
    public Drawable getImageDrawable() { return FixedApplication.getInstance().getDrawable(imageDrawableId); }
    public FixedViewModelBase getInitialViewModel() { return initialViewModel; }
    public boolean isAvailableForSale() { return isAvailableForSale; }

    public static ArrayList<DeviceProductType> getAvailableProducts()
    {
        ArrayList<DeviceProductType> products = new ArrayList<>();

        products.add(createSmile3SenseProductType());
        products.add(createSmileProProductType());
        products.add(createSmileProductType());

        // If phone is not registered as own device, add it to the list
        if (!DevicePairList.getInstance().isKnownDevice(AndroidDeviceManager.getInstance().getCurrent()))
        {
            products.add(new DeviceProductType(AndroidDeviceManager.getInstance().getCurrent().getName(),
                    FixedApplication.localize(R.string.product_phone_description),
                    FixedApplication.localize(R.string.product_phone_add),
                    R.drawable.img_product_phone,
                    new AddPhoneViewModel(null),
                    true));

        }

        return products;
    }

    /**
     * Listed in getAvailableProducts, in third place.
     */
    public static DeviceProductType createSmileProductType()
    {
        return new DeviceProductType(FixedApplication.localize(R.string.product_smile_name),
                FixedApplication.localize(R.string.product_smile_description),
                FixedApplication.localize(R.string.product_smile_add),
                R.drawable.img_product_smile,
                new SmileDiscoveryViewModel(null),
                true);
    }

    /**
     * Marked not for sale, and not part of getAvailableProducts.
     */
    public static DeviceProductType createSmileLiteProductType()
    {
        return new DeviceProductType(FixedApplication.localize(R.string.product_smilelite_name),
                FixedApplication.localize(R.string.product_smilelite_description),
                FixedApplication.localize(R.string.product_smilelite_add),
                R.drawable.img_product_smile_lite,
                new SmileLiteDiscoveryViewModel(null),
                false);
    }

    public static DeviceProductType createSmile3SenseProductType()
    {
        return new DeviceProductType(FixedApplication.localize(R.string.product_smile_sense_name),
                FixedApplication.localize(R.string.product_smile_sense_description),
                FixedApplication.localize(R.string.product_smile_sense_add),
                R.drawable.img_product_smile_sense,
                new Smile3SenseDiscoveryViewModel(null),
                true);
    }

    /**
     * Uses the same image as the plain Smile product.
     */
    public static DeviceProductType createSmileProProductType()
    {
        return new DeviceProductType(FixedApplication.localize(R.string.product_smile_pro_name),
                FixedApplication.localize(R.string.product_smile_pro_description),
                FixedApplication.localize(R.string.product_smile_pro_add),
                R.drawable.img_product_smile,
                new SmileProDiscoveryViewModel(null),
                true);
    }

    /**
     * Marked not for sale, and not part of getAvailableProducts.
     */
    public static DeviceProductType createBuddyProductType()
    {
        return new DeviceProductType(FixedApplication.localize(R.string.product_buddy_name),
                FixedApplication.localize(R.string.product_buddy_description),
                FixedApplication.localize(R.string.product_buddy_add),
                R.drawable.img_product_buddy,
                new BuddyDiscoveryViewModel(null),
                false);
    }

    /**
     * Uses the Buddy image, and is not part of getAvailableProducts.
     */
    public static DeviceProductType createStylusProductType()
    {
        return new DeviceProductType(FixedApplication.localize(R.string.product_arts_pen_name),
                FixedApplication.localize(R.string.product_arts_pen_description),
                FixedApplication.localize(R.string.product_arts_pen_add),
                R.drawable.img_product_buddy,
                new StylusDiscoveryViewModel(null),
                true);
    }

    /**
     * Has no initial view model, so getInitialViewModel returns null for this product. It is also
     * not for sale.
     */
    public static DeviceProductType createPadlockProductType()
    {
        return new DeviceProductType(FixedApplication.localize(R.string.product_padlock_name),
                FixedApplication.localize(R.string.product_padlock_description),
                FixedApplication.localize(R.string.product_padlock_add),
                R.drawable.img_product_padlock,
                null,
                false);
    }
}
