/*
 * Integer ids for bindable properties, one per name, used to say which property of an observable
 * changed. The ids run from 0 to 37 without gaps, in alphabetical order of the names after the
 * leading _all entry.
 */
package cz.renvalor.fixed;

public class BR {
    /**
     * Id 0 is the data binding convention for "all properties changed", so notifying with it
     * refreshes every binding on the object rather than a single one.
     */
    public static final int _all = 0;
    /**
     * From here each id is one more than the last; inserting a name elsewhere in the list shifts
     * every id after it, so code must refer to these constants and never hard-coded numbers.
     */
    public static final int categoryListItemModel = 1;
    public static final int categoryViewModel = 2;
    public static final int deviceFunctionModel = 3;
    public static final int devicePair = 4;
    public static final int deviceProductType = 5;
    public static final int deviceStatusModel = 6;
    public static final int discoveredDeviceModel = 7;
    public static final int emptyState = 8;
    public static final int faqCategoriesViewModel = 9;
    public static final int faqCategoryListItemModel = 10;
    public static final int faqListItemModel = 11;
    public static final int faqViewModel = 12;
    public static final int header = 13;
    public static final int hint = 14;
    public static final int iconDrawable = 15;
    public static final int input = 16;
    public static final int isEnabled = 17;
    public static final int isFirstResponder = 18;
    public static final int isMandatory = 19;
    public static final int itemsBinding = 20;
    public static final int limitResult = 21;
    public static final int limitSettingsDetailItemModel = 22;
    public static final int motionLogItemModel = 23;
    public static final int permissionStatus = 24;
    public static final int safezoneListItemModel = 25;
    public static final int safezoneViewModel = 26;
    public static final int settingsItemModel = 27;
    public static final int sharingListItemModel = 28;
    public static final int sharingViewModel = 29;
    public static final int shopListItemModel = 30;
    public static final int shopListViewModel = 31;
    public static final int text = 32;
    public static final int validator = 33;
    public static final int valueFilterListViewModel = 34;
    public static final int valueFormatted = 35;
    public static final int viewModel = 36;
    public static final int viewModelBase = 37;
}
