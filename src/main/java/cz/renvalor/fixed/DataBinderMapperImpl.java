/*
 * Maps Android layout resource ids to the binding classes that wrap each inflated layout, and maps
 * binding-variable ids and view tags back to names and layout ids. A request flows from
 * getDataBinder through INTERNAL_LAYOUT_ID_LOOKUP, which turns a resource id into a small local id
 * from 1 to 60. That local id picks one of two switch helpers, and the chosen helper checks the
 * root view's tag before building the binding. getLayoutId runs the other way, from a tag string
 * back to a resource id, using a separate string map. Both lookup maps and every switch case have
 * to stay in step with one another.
 */
package cz.renvalor.fixed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.databinding.CellAddDeviceBindingImpl;
import cz.renvalor.fixed.databinding.CellBleDiscoveryDeviceBindingImpl;
import cz.renvalor.fixed.databinding.CellCategoryBindingImpl;
import cz.renvalor.fixed.databinding.CellDeviceGridBindingImpl;
import cz.renvalor.fixed.databinding.CellDeviceListBindingImpl;
import cz.renvalor.fixed.databinding.CellDeviceStatusBindingImpl;
import cz.renvalor.fixed.databinding.CellDeviceValueLimitBindingImpl;
import cz.renvalor.fixed.databinding.CellDeviceVendorBindingImpl;
import cz.renvalor.fixed.databinding.CellFaqBindingImpl;
import cz.renvalor.fixed.databinding.CellFaqCategoryBindingImpl;
import cz.renvalor.fixed.databinding.CellFunctionBindingImpl;
import cz.renvalor.fixed.databinding.CellGroupSectionHeaderBindingImpl;
import cz.renvalor.fixed.databinding.CellPermissionBindingImpl;
import cz.renvalor.fixed.databinding.CellSafezoneBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsBoolBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsButtonBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsDatepickerBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsEdittextBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsFooterBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsHeaderBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsImageBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsLongEdittextBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsPhotoBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsPickerBindingImpl;
import cz.renvalor.fixed.databinding.CellSettingsTextBindingImpl;
import cz.renvalor.fixed.databinding.CellSharingBindingImpl;
import cz.renvalor.fixed.databinding.CellSmileMotionLogItemBindingImpl;
import cz.renvalor.fixed.databinding.DeviceDetailTabbedHostBindingImpl;
import cz.renvalor.fixed.databinding.LayoutDeviceStatusLabelBindingImpl;
import cz.renvalor.fixed.databinding.LayoutEmptyStateBindingImpl;
import cz.renvalor.fixed.databinding.LayoutErrorStateBindingImpl;
import cz.renvalor.fixed.databinding.LayoutListSeparatorBindingImpl;
import cz.renvalor.fixed.databinding.LayoutLoadingStateBindingImpl;
import cz.renvalor.fixed.databinding.LayoutMapInfoWindowBindingImpl;
import cz.renvalor.fixed.databinding.LayoutPasswordInputBindingImpl;
import cz.renvalor.fixed.databinding.LayoutTabBindingImpl;
import cz.renvalor.fixed.databinding.LayoutTextInputBindingImpl;
import cz.renvalor.fixed.databinding.MvvmContentHostBindingImpl;
import cz.renvalor.fixed.databinding.MvvmPageHostBindingImpl;
import cz.renvalor.fixed.databinding.MvvmTabbedHostBindingImpl;
import cz.renvalor.fixed.databinding.PageAddDeviceSuccessBindingImpl;
import cz.renvalor.fixed.databinding.PageAddPhoneBindingImpl;
import cz.renvalor.fixed.databinding.PageBaseListBindingImpl;
import cz.renvalor.fixed.databinding.PageBaseSettingsBindingImpl;
import cz.renvalor.fixed.databinding.PageBleDiscoveryBindingImpl;
import cz.renvalor.fixed.databinding.PageDeviceListBindingImpl;
import cz.renvalor.fixed.databinding.PageDeviceMapBindingImpl;
import cz.renvalor.fixed.databinding.PageDeviceSelectionBindingImpl;
import cz.renvalor.fixed.databinding.PageHistoryChartBindingImpl;
import cz.renvalor.fixed.databinding.PageLoginBindingImpl;
import cz.renvalor.fixed.databinding.PagePermissionsBindingImpl;
import cz.renvalor.fixed.databinding.PageRadarBindingImpl;
import cz.renvalor.fixed.databinding.PageRegistrationBindingImpl;
import cz.renvalor.fixed.databinding.PageSelfieBindingImpl;
import cz.renvalor.fixed.databinding.PageSmileMotionLogBindingImpl;
import cz.renvalor.fixed.databinding.PageTermsOfServiceBindingImpl;
import cz.renvalor.fixed.databinding.PageUpdateFirmwareBindingImpl;
import cz.renvalor.fixed.databinding.TabDeviceDetailFunctionsBindingImpl;
import cz.renvalor.fixed.databinding.TabDeviceDetailMapBindingImpl;
import cz.renvalor.fixed.databinding.TabDeviceDetailStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper for this package's layouts. Its only state is static and read-only: tables
 * filled in static initialisers and then only read. Layouts that belong to the three library
 * mappers returned by collectDependencies are not handled here, and for those the methods return
 * null or 0. Each binding class is named by a constant, a lookup entry, a switch case and a tag
 * entry, so adding or removing a layout means touching all four places in the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 60 with no gaps and follow the order of the imports and switch cases.
   * Zero is never used, because getDataBinder treats 0 as "layout not known here". For example,
   * cell_add_device gets local id 1, and (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CELLADDDEVICE = 1;

  private static final int LAYOUT_CELLBLEDISCOVERYDEVICE = 2;

  private static final int LAYOUT_CELLCATEGORY = 3;

  private static final int LAYOUT_CELLDEVICEGRID = 4;

  private static final int LAYOUT_CELLDEVICELIST = 5;

  private static final int LAYOUT_CELLDEVICESTATUS = 6;

  private static final int LAYOUT_CELLDEVICEVALUELIMIT = 7;

  private static final int LAYOUT_CELLDEVICEVENDOR = 8;

  private static final int LAYOUT_CELLFAQ = 9;

  private static final int LAYOUT_CELLFAQCATEGORY = 10;

  private static final int LAYOUT_CELLFUNCTION = 11;

  private static final int LAYOUT_CELLGROUPSECTIONHEADER = 12;

  private static final int LAYOUT_CELLPERMISSION = 13;

  private static final int LAYOUT_CELLSAFEZONE = 14;

  private static final int LAYOUT_CELLSETTINGSBOOL = 15;

  private static final int LAYOUT_CELLSETTINGSBUTTON = 16;

  private static final int LAYOUT_CELLSETTINGSDATEPICKER = 17;

  private static final int LAYOUT_CELLSETTINGSEDITTEXT = 18;

  private static final int LAYOUT_CELLSETTINGSFOOTER = 19;

  private static final int LAYOUT_CELLSETTINGSHEADER = 20;

  private static final int LAYOUT_CELLSETTINGSIMAGE = 21;

  private static final int LAYOUT_CELLSETTINGSLONGEDITTEXT = 22;

  private static final int LAYOUT_CELLSETTINGSPHOTO = 23;

  private static final int LAYOUT_CELLSETTINGSPICKER = 24;

  private static final int LAYOUT_CELLSETTINGSTEXT = 25;

  private static final int LAYOUT_CELLSHARING = 26;

  /**
   * Id 27 sits in the middle of the first block. Any id from 1 to 50 is served by
   * internalGetViewDataBinding0, whatever its name.
   */
  private static final int LAYOUT_CELLSMILEMOTIONLOGITEM = 27;

  private static final int LAYOUT_DEVICEDETAILTABBEDHOST = 28;

  private static final int LAYOUT_LAYOUTDEVICESTATUSLABEL = 29;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 30;

  private static final int LAYOUT_LAYOUTERRORSTATE = 31;

  private static final int LAYOUT_LAYOUTLISTSEPARATOR = 32;

  private static final int LAYOUT_LAYOUTLOADINGSTATE = 33;

  private static final int LAYOUT_LAYOUTMAPINFOWINDOW = 34;

  private static final int LAYOUT_LAYOUTPASSWORDINPUT = 35;

  private static final int LAYOUT_LAYOUTTAB = 36;

  private static final int LAYOUT_LAYOUTTEXTINPUT = 37;

  private static final int LAYOUT_MVVMCONTENTHOST = 38;

  private static final int LAYOUT_MVVMPAGEHOST = 39;

  private static final int LAYOUT_MVVMTABBEDHOST = 40;

  /**
   * The page_* ids begin at 41. Their grouping by name prefix has no effect on dispatch, which
   * depends only on the number.
   */
  private static final int LAYOUT_PAGEADDDEVICESUCCESS = 41;

  private static final int LAYOUT_PAGEADDPHONE = 42;

  private static final int LAYOUT_PAGEBASELIST = 43;

  private static final int LAYOUT_PAGEBASESETTINGS = 44;

  private static final int LAYOUT_PAGEBLEDISCOVERY = 45;

  private static final int LAYOUT_PAGEDEVICELIST = 46;

  private static final int LAYOUT_PAGEDEVICEMAP = 47;

  private static final int LAYOUT_PAGEDEVICESELECTION = 48;

  private static final int LAYOUT_PAGEHISTORYCHART = 49;

  /**
   * Id 50 is the last id handled by the first helper. Here (50 - 1) / 50 = 0, so page_login still
   * lands in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_PAGELOGIN = 50;

  /**
   * Id 51 is the first id of the second block. Here (51 - 1) / 50 = 1, so page_permissions goes to
   * internalGetViewDataBinding1, which has to hold its case.
   */
  private static final int LAYOUT_PAGEPERMISSIONS = 51;

  private static final int LAYOUT_PAGERADAR = 52;

  private static final int LAYOUT_PAGEREGISTRATION = 53;

  private static final int LAYOUT_PAGESELFIE = 54;

  private static final int LAYOUT_PAGESMILEMOTIONLOG = 55;

  private static final int LAYOUT_PAGETERMSOFSERVICE = 56;

  private static final int LAYOUT_PAGEUPDATEFIRMWARE = 57;

  private static final int LAYOUT_TABDEVICEDETAILFUNCTIONS = 58;

  private static final int LAYOUT_TABDEVICEDETAILMAP = 59;

  /**
   * Id 60 is the highest local id, and it matches the 60 capacity given to both lookup tables. Ids
   * 101 and up would give methodIndex 2, which has no helper, so getDataBinder would return null
   * for them.
   */
  private static final int LAYOUT_TABDEVICEDETAILSTATUS = 60;

  /**
   * Maps an R.layout resource id to the local id used by the switches. SparseIntArray.get(key)
   * returns 0 for a key that is absent, and getDataBinder relies on that to return null for
   * foreign layouts. This works only because no local id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Fills the table once, when the class is initialised. Each put pairs a resource id with the
    // constant of the same name. If a pair were wrong, the helper would compare the view's tag
    // against another layout's string and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_add_device, LAYOUT_CELLADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ble_discovery_device, LAYOUT_CELLBLEDISCOVERYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category, LAYOUT_CELLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_device_grid, LAYOUT_CELLDEVICEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_device_list, LAYOUT_CELLDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_device_status, LAYOUT_CELLDEVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_device_value_limit, LAYOUT_CELLDEVICEVALUELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_device_vendor, LAYOUT_CELLDEVICEVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_faq, LAYOUT_CELLFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_faq_category, LAYOUT_CELLFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_function, LAYOUT_CELLFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_group_section_header, LAYOUT_CELLGROUPSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_permission, LAYOUT_CELLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_safezone, LAYOUT_CELLSAFEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_bool, LAYOUT_CELLSETTINGSBOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_button, LAYOUT_CELLSETTINGSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_datepicker, LAYOUT_CELLSETTINGSDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_edittext, LAYOUT_CELLSETTINGSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_footer, LAYOUT_CELLSETTINGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_header, LAYOUT_CELLSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_image, LAYOUT_CELLSETTINGSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_long_edittext, LAYOUT_CELLSETTINGSLONGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_photo, LAYOUT_CELLSETTINGSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_picker, LAYOUT_CELLSETTINGSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_text, LAYOUT_CELLSETTINGSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sharing, LAYOUT_CELLSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_smile_motion_log_item, LAYOUT_CELLSMILEMOTIONLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_detail_tabbed_host, LAYOUT_DEVICEDETAILTABBEDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_status_label, LAYOUT_LAYOUTDEVICESTATUSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_state, LAYOUT_LAYOUTERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_separator, LAYOUT_LAYOUTLISTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_state, LAYOUT_LAYOUTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_info_window, LAYOUT_LAYOUTMAPINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_input, LAYOUT_LAYOUTPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab, LAYOUT_LAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input, LAYOUT_LAYOUTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_content_host, LAYOUT_MVVMCONTENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_page_host, LAYOUT_MVVMPAGEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_tabbed_host, LAYOUT_MVVMTABBEDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_add_device_success, LAYOUT_PAGEADDDEVICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_add_phone, LAYOUT_PAGEADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_base_list, LAYOUT_PAGEBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_base_settings, LAYOUT_PAGEBASESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_ble_discovery, LAYOUT_PAGEBLEDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_device_list, LAYOUT_PAGEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_device_map, LAYOUT_PAGEDEVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_device_selection, LAYOUT_PAGEDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_history_chart, LAYOUT_PAGEHISTORYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login, LAYOUT_PAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_permissions, LAYOUT_PAGEPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_radar, LAYOUT_PAGERADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_registration, LAYOUT_PAGEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_selfie, LAYOUT_PAGESELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_smile_motion_log, LAYOUT_PAGESMILEMOTIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_terms_of_service, LAYOUT_PAGETERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_update_firmware, LAYOUT_PAGEUPDATEFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_device_detail_functions, LAYOUT_TABDEVICEDETAILFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_device_detail_map, LAYOUT_TABDEVICEDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_device_detail_status, LAYOUT_TABDEVICEDETAILSTATUS);
  }

  /**
   * Builds the binding for local ids 1 to 50. The caller has already turned the resource id into
   * internalId and has checked that tag is not null. For each layout the root view's tag must
   * equal a fixed string that is also a key in InnerLayoutIdLookup. A matching tag builds the
   * binding class with the given component and view, and a wrong tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // There is one case per local id in this block. An id outside 1 to 50 matches no case and
    // drops through to the null return at the end.
    switch(internalId) {
      // Calling equals on the literal, not on tag, means a tag that is not a String just compares
      // false and leads to the exception below. It never raises a ClassCastException. For example,
      // a tag of "layout/cell_category_0" given with id 1 throws, because only
      // "layout/cell_add_device_0" is accepted here.
      case  LAYOUT_CELLADDDEVICE: {
        if ("layout/cell_add_device_0".equals(tag)) {
          return new CellAddDeviceBindingImpl(component, view);
        }
        // The message names the expected layout and shows the tag that was received, which helps
        // find a view inflated from a different layout than the id claims.
        throw new IllegalArgumentException("The tag for cell_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLBLEDISCOVERYDEVICE: {
        if ("layout/cell_ble_discovery_device_0".equals(tag)) {
          return new CellBleDiscoveryDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_ble_discovery_device is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCATEGORY: {
        if ("layout/cell_category_0".equals(tag)) {
          return new CellCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_category is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDEVICEGRID: {
        if ("layout/cell_device_grid_0".equals(tag)) {
          return new CellDeviceGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_device_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDEVICELIST: {
        if ("layout/cell_device_list_0".equals(tag)) {
          return new CellDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDEVICESTATUS: {
        if ("layout/cell_device_status_0".equals(tag)) {
          return new CellDeviceStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_device_status is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDEVICEVALUELIMIT: {
        if ("layout/cell_device_value_limit_0".equals(tag)) {
          return new CellDeviceValueLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_device_value_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDEVICEVENDOR: {
        if ("layout/cell_device_vendor_0".equals(tag)) {
          return new CellDeviceVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_device_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFAQ: {
        if ("layout/cell_faq_0".equals(tag)) {
          return new CellFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFAQCATEGORY: {
        if ("layout/cell_faq_category_0".equals(tag)) {
          return new CellFaqCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_faq_category is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFUNCTION: {
        if ("layout/cell_function_0".equals(tag)) {
          return new CellFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_function is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLGROUPSECTIONHEADER: {
        if ("layout/cell_group_section_header_0".equals(tag)) {
          return new CellGroupSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_group_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPERMISSION: {
        if ("layout/cell_permission_0".equals(tag)) {
          return new CellPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSAFEZONE: {
        if ("layout/cell_safezone_0".equals(tag)) {
          return new CellSafezoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_safezone is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSBOOL: {
        if ("layout/cell_settings_bool_0".equals(tag)) {
          return new CellSettingsBoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_bool is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSBUTTON: {
        if ("layout/cell_settings_button_0".equals(tag)) {
          return new CellSettingsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSDATEPICKER: {
        if ("layout/cell_settings_datepicker_0".equals(tag)) {
          return new CellSettingsDatepickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_datepicker is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSEDITTEXT: {
        if ("layout/cell_settings_edittext_0".equals(tag)) {
          return new CellSettingsEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSFOOTER: {
        if ("layout/cell_settings_footer_0".equals(tag)) {
          return new CellSettingsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSHEADER: {
        if ("layout/cell_settings_header_0".equals(tag)) {
          return new CellSettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSIMAGE: {
        if ("layout/cell_settings_image_0".equals(tag)) {
          return new CellSettingsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSLONGEDITTEXT: {
        if ("layout/cell_settings_long_edittext_0".equals(tag)) {
          return new CellSettingsLongEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_long_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSPHOTO: {
        if ("layout/cell_settings_photo_0".equals(tag)) {
          return new CellSettingsPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSPICKER: {
        if ("layout/cell_settings_picker_0".equals(tag)) {
          return new CellSettingsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSTEXT: {
        if ("layout/cell_settings_text_0".equals(tag)) {
          return new CellSettingsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSHARING: {
        if ("layout/cell_sharing_0".equals(tag)) {
          return new CellSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSMILEMOTIONLOGITEM: {
        if ("layout/cell_smile_motion_log_item_0".equals(tag)) {
          return new CellSmileMotionLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_smile_motion_log_item is invalid. Received: " + tag);
      }
      // Here the layout name and the class name keep the same stem, so the tag string, the
      // constant and the class can be found from each other by name.
      case  LAYOUT_DEVICEDETAILTABBEDHOST: {
        if ("layout/device_detail_tabbed_host_0".equals(tag)) {
          return new DeviceDetailTabbedHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_detail_tabbed_host is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICESTATUSLABEL: {
        if ("layout/layout_device_status_label_0".equals(tag)) {
          return new LayoutDeviceStatusLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_status_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSTATE: {
        if ("layout/layout_empty_state_0".equals(tag)) {
          return new LayoutEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORSTATE: {
        if ("layout/layout_error_state_0".equals(tag)) {
          return new LayoutErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTSEPARATOR: {
        if ("layout/layout_list_separator_0".equals(tag)) {
          return new LayoutListSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGSTATE: {
        if ("layout/layout_loading_state_0".equals(tag)) {
          return new LayoutLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPINFOWINDOW: {
        if ("layout/layout_map_info_window_0".equals(tag)) {
          return new LayoutMapInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSWORDINPUT: {
        if ("layout/layout_password_input_0".equals(tag)) {
          return new LayoutPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAB: {
        if ("layout/layout_tab_0".equals(tag)) {
          return new LayoutTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTINPUT: {
        if ("layout/layout_text_input_0".equals(tag)) {
          return new LayoutTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMCONTENTHOST: {
        if ("layout/mvvm_content_host_0".equals(tag)) {
          return new MvvmContentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_content_host is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMPAGEHOST: {
        if ("layout/mvvm_page_host_0".equals(tag)) {
          return new MvvmPageHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_page_host is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMTABBEDHOST: {
        if ("layout/mvvm_tabbed_host_0".equals(tag)) {
          return new MvvmTabbedHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_tabbed_host is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEADDDEVICESUCCESS: {
        if ("layout/page_add_device_success_0".equals(tag)) {
          return new PageAddDeviceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_add_device_success is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEADDPHONE: {
        if ("layout/page_add_phone_0".equals(tag)) {
          return new PageAddPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_add_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEBASELIST: {
        if ("layout/page_base_list_0".equals(tag)) {
          return new PageBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEBASESETTINGS: {
        if ("layout/page_base_settings_0".equals(tag)) {
          return new PageBaseSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_base_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEBLEDISCOVERY: {
        if ("layout/page_ble_discovery_0".equals(tag)) {
          return new PageBleDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_ble_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEDEVICELIST: {
        if ("layout/page_device_list_0".equals(tag)) {
          return new PageDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEDEVICEMAP: {
        if ("layout/page_device_map_0".equals(tag)) {
          return new PageDeviceMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_device_map is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEDEVICESELECTION: {
        if ("layout/page_device_selection_0".equals(tag)) {
          return new PageDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_device_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEHISTORYCHART: {
        if ("layout/page_history_chart_0".equals(tag)) {
          return new PageHistoryChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_history_chart is invalid. Received: " + tag);
      }
      // This is the last case of this helper. Any layout added after id 50 belongs in
      // internalGetViewDataBinding1, not here.
      case  LAYOUT_PAGELOGIN: {
        if ("layout/page_login_0".equals(tag)) {
          return new PageLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_login is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this block, for example 55. getDataBinder never
    // sends such an id here, because it divides the local id by 50 first.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 60 and works the same way as
   * internalGetViewDataBinding0: first the tag check, then either construction or
   * IllegalArgumentException. The switch is split in two only by the dispatch in getDataBinder,
   * which chooses the helper from (localId - 1) / 50.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.page_radar looks up to 52, (52 - 1) / 50 = 1, and the case
      // LAYOUT_PAGERADAR two cases below then needs the tag "layout/page_radar_0".
      case  LAYOUT_PAGEPERMISSIONS: {
        if ("layout/page_permissions_0".equals(tag)) {
          return new PagePermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERADAR: {
        if ("layout/page_radar_0".equals(tag)) {
          return new PageRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEREGISTRATION: {
        if ("layout/page_registration_0".equals(tag)) {
          return new PageRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGESELFIE: {
        if ("layout/page_selfie_0".equals(tag)) {
          return new PageSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGESMILEMOTIONLOG: {
        if ("layout/page_smile_motion_log_0".equals(tag)) {
          return new PageSmileMotionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_smile_motion_log is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETERMSOFSERVICE: {
        if ("layout/page_terms_of_service_0".equals(tag)) {
          return new PageTermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_terms_of_service is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEUPDATEFIRMWARE: {
        if ("layout/page_update_firmware_0".equals(tag)) {
          return new PageUpdateFirmwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_update_firmware is invalid. Received: " + tag);
      }
      case  LAYOUT_TABDEVICEDETAILFUNCTIONS: {
        if ("layout/tab_device_detail_functions_0".equals(tag)) {
          return new TabDeviceDetailFunctionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_device_detail_functions is invalid. Received: " + tag);
      }
      case  LAYOUT_TABDEVICEDETAILMAP: {
        if ("layout/tab_device_detail_map_0".equals(tag)) {
          return new TabDeviceDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_device_detail_map is invalid. Received: " + tag);
      }
      // This is the last case. Id 60 gives (60 - 1) / 50 = 1, the same as every other id in this
      // helper.
      case  LAYOUT_TABDEVICEDETAILSTATUS: {
        if ("layout/tab_device_detail_status_0".equals(tag)) {
          return new TabDeviceDetailStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_device_detail_status is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here, such as an id from 1 to 50 passed in directly.
    // Through getDataBinder this happens only if a constant has no matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not one of this package's 60 layouts, for example a layout owned
    // by one of the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means "not found", so the tag check and dispatch run only for this mapper's own
    // layouts. Foreign ids fall through to null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both helpers compare the same object. It must be
      // read before dispatch because the helpers never read the view's tag themselves.
      final Object tag = view.getTag();
      // A missing tag is reported here, with a message different from the helpers' message for a
      // wrong tag. The helpers would otherwise only see a failed equals and report it as an
      // invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helpers in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only methodIndex 0 and 1 have cases. Since local ids stop at 60, the largest index
      // produced is (60 - 1) / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any methodIndex without a helper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before the lookup, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, where 0 means the layout is not this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap gives a boxed Integer or null. The null test in the ternary below is needed,
    // because unboxing a missing entry directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/page_login_0" gives R.layout.page_login, and INTERNAL_LAYOUT_ID_LOOKUP
    // turns that into local id 50, so a round trip through both tables reaches the page_login
    // case.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table from binding-variable id to name. It is kept in its own nested class, so its static
   * block runs only when sKeys is first read, which happens only through convertBrIdToString. The
   * ids are 0 to 37 with no gaps, 38 in all, matching the SparseArray capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is mapped to "_all" and takes part in the same lookup as the named variables. The
      // other ids, 1 to 37, follow the names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryListItemModel");
      sKeys.put(2, "categoryViewModel");
      sKeys.put(3, "deviceFunctionModel");
      sKeys.put(4, "devicePair");
      sKeys.put(5, "deviceProductType");
      sKeys.put(6, "deviceStatusModel");
      sKeys.put(7, "discoveredDeviceModel");
      sKeys.put(8, "emptyState");
      sKeys.put(9, "faqCategoriesViewModel");
      sKeys.put(10, "faqCategoryListItemModel");
      sKeys.put(11, "faqListItemModel");
      sKeys.put(12, "faqViewModel");
      sKeys.put(13, "header");
      sKeys.put(14, "hint");
      sKeys.put(15, "iconDrawable");
      sKeys.put(16, "input");
      sKeys.put(17, "isEnabled");
      sKeys.put(18, "isFirstResponder");
      sKeys.put(19, "isMandatory");
      // The names here are plain strings returned by convertBrIdToString. Renaming an entry
      // changes only what that method reports for the id, not the id itself.
      sKeys.put(20, "itemsBinding");
      sKeys.put(21, "limitResult");
      sKeys.put(22, "limitSettingsDetailItemModel");
      sKeys.put(23, "motionLogItemModel");
      sKeys.put(24, "permissionStatus");
      sKeys.put(25, "safezoneListItemModel");
      sKeys.put(26, "safezoneViewModel");
      sKeys.put(27, "settingsItemModel");
      sKeys.put(28, "sharingListItemModel");
      sKeys.put(29, "sharingViewModel");
      sKeys.put(30, "shopListItemModel");
      sKeys.put(31, "shopListViewModel");
      sKeys.put(32, "text");
      sKeys.put(33, "validator");
      sKeys.put(34, "valueFilterListViewModel");
      sKeys.put(35, "valueFormatted");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "viewModelBase");
    }
  }

  /**
   * The table from tag string to R.layout id, used only by getLayoutId and filled when sKeys is
   * first read. It holds the same 60 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is exactly
   * the string the matching switch case compares the view's tag with.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Keys must match the helper literals character for character. A key that differs here would
      // make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/cell_add_device_0", cz.renvalor.fixed.R.layout.cell_add_device);
      sKeys.put("layout/cell_ble_discovery_device_0", cz.renvalor.fixed.R.layout.cell_ble_discovery_device);
      sKeys.put("layout/cell_category_0", cz.renvalor.fixed.R.layout.cell_category);
      sKeys.put("layout/cell_device_grid_0", cz.renvalor.fixed.R.layout.cell_device_grid);
      sKeys.put("layout/cell_device_list_0", cz.renvalor.fixed.R.layout.cell_device_list);
      sKeys.put("layout/cell_device_status_0", cz.renvalor.fixed.R.layout.cell_device_status);
      sKeys.put("layout/cell_device_value_limit_0", cz.renvalor.fixed.R.layout.cell_device_value_limit);
      sKeys.put("layout/cell_device_vendor_0", cz.renvalor.fixed.R.layout.cell_device_vendor);
      sKeys.put("layout/cell_faq_0", cz.renvalor.fixed.R.layout.cell_faq);
      sKeys.put("layout/cell_faq_category_0", cz.renvalor.fixed.R.layout.cell_faq_category);
      sKeys.put("layout/cell_function_0", cz.renvalor.fixed.R.layout.cell_function);
      sKeys.put("layout/cell_group_section_header_0", cz.renvalor.fixed.R.layout.cell_group_section_header);
      sKeys.put("layout/cell_permission_0", cz.renvalor.fixed.R.layout.cell_permission);
      sKeys.put("layout/cell_safezone_0", cz.renvalor.fixed.R.layout.cell_safezone);
      sKeys.put("layout/cell_settings_bool_0", cz.renvalor.fixed.R.layout.cell_settings_bool);
      sKeys.put("layout/cell_settings_button_0", cz.renvalor.fixed.R.layout.cell_settings_button);
      sKeys.put("layout/cell_settings_datepicker_0", cz.renvalor.fixed.R.layout.cell_settings_datepicker);
      sKeys.put("layout/cell_settings_edittext_0", cz.renvalor.fixed.R.layout.cell_settings_edittext);
      sKeys.put("layout/cell_settings_footer_0", cz.renvalor.fixed.R.layout.cell_settings_footer);
      sKeys.put("layout/cell_settings_header_0", cz.renvalor.fixed.R.layout.cell_settings_header);
      sKeys.put("layout/cell_settings_image_0", cz.renvalor.fixed.R.layout.cell_settings_image);
      sKeys.put("layout/cell_settings_long_edittext_0", cz.renvalor.fixed.R.layout.cell_settings_long_edittext);
      sKeys.put("layout/cell_settings_photo_0", cz.renvalor.fixed.R.layout.cell_settings_photo);
      sKeys.put("layout/cell_settings_picker_0", cz.renvalor.fixed.R.layout.cell_settings_picker);
      sKeys.put("layout/cell_settings_text_0", cz.renvalor.fixed.R.layout.cell_settings_text);
      sKeys.put("layout/cell_sharing_0", cz.renvalor.fixed.R.layout.cell_sharing);
      sKeys.put("layout/cell_smile_motion_log_item_0", cz.renvalor.fixed.R.layout.cell_smile_motion_log_item);
      sKeys.put("layout/device_detail_tabbed_host_0", cz.renvalor.fixed.R.layout.device_detail_tabbed_host);
      sKeys.put("layout/layout_device_status_label_0", cz.renvalor.fixed.R.layout.layout_device_status_label);
      sKeys.put("layout/layout_empty_state_0", cz.renvalor.fixed.R.layout.layout_empty_state);
      sKeys.put("layout/layout_error_state_0", cz.renvalor.fixed.R.layout.layout_error_state);
      sKeys.put("layout/layout_list_separator_0", cz.renvalor.fixed.R.layout.layout_list_separator);
      sKeys.put("layout/layout_loading_state_0", cz.renvalor.fixed.R.layout.layout_loading_state);
      sKeys.put("layout/layout_map_info_window_0", cz.renvalor.fixed.R.layout.layout_map_info_window);
      sKeys.put("layout/layout_password_input_0", cz.renvalor.fixed.R.layout.layout_password_input);
      sKeys.put("layout/layout_tab_0", cz.renvalor.fixed.R.layout.layout_tab);
      sKeys.put("layout/layout_text_input_0", cz.renvalor.fixed.R.layout.layout_text_input);
      sKeys.put("layout/mvvm_content_host_0", cz.renvalor.fixed.R.layout.mvvm_content_host);
      sKeys.put("layout/mvvm_page_host_0", cz.renvalor.fixed.R.layout.mvvm_page_host);
      sKeys.put("layout/mvvm_tabbed_host_0", cz.renvalor.fixed.R.layout.mvvm_tabbed_host);
      sKeys.put("layout/page_add_device_success_0", cz.renvalor.fixed.R.layout.page_add_device_success);
      sKeys.put("layout/page_add_phone_0", cz.renvalor.fixed.R.layout.page_add_phone);
      sKeys.put("layout/page_base_list_0", cz.renvalor.fixed.R.layout.page_base_list);
      sKeys.put("layout/page_base_settings_0", cz.renvalor.fixed.R.layout.page_base_settings);
      sKeys.put("layout/page_ble_discovery_0", cz.renvalor.fixed.R.layout.page_ble_discovery);
      sKeys.put("layout/page_device_list_0", cz.renvalor.fixed.R.layout.page_device_list);
      sKeys.put("layout/page_device_map_0", cz.renvalor.fixed.R.layout.page_device_map);
      sKeys.put("layout/page_device_selection_0", cz.renvalor.fixed.R.layout.page_device_selection);
      sKeys.put("layout/page_history_chart_0", cz.renvalor.fixed.R.layout.page_history_chart);
      // page_login is the last layout of the first helper, and its resource id maps to local id
      // 50.
      sKeys.put("layout/page_login_0", cz.renvalor.fixed.R.layout.page_login);
      // page_permissions is the first layout resolved by internalGetViewDataBinding1 once
      // getLayoutId's result is fed back through getDataBinder.
      sKeys.put("layout/page_permissions_0", cz.renvalor.fixed.R.layout.page_permissions);
      sKeys.put("layout/page_radar_0", cz.renvalor.fixed.R.layout.page_radar);
      sKeys.put("layout/page_registration_0", cz.renvalor.fixed.R.layout.page_registration);
      sKeys.put("layout/page_selfie_0", cz.renvalor.fixed.R.layout.page_selfie);
      sKeys.put("layout/page_smile_motion_log_0", cz.renvalor.fixed.R.layout.page_smile_motion_log);
      sKeys.put("layout/page_terms_of_service_0", cz.renvalor.fixed.R.layout.page_terms_of_service);
      sKeys.put("layout/page_update_firmware_0", cz.renvalor.fixed.R.layout.page_update_firmware);
      sKeys.put("layout/tab_device_detail_functions_0", cz.renvalor.fixed.R.layout.tab_device_detail_functions);
      sKeys.put("layout/tab_device_detail_map_0", cz.renvalor.fixed.R.layout.tab_device_detail_map);
      // This is the last entry, id 60, so the map holds exactly 60 keys, one for each local id,
      // with no duplicates among the string keys.
      sKeys.put("layout/tab_device_detail_status_0", cz.renvalor.fixed.R.layout.tab_device_detail_status);
    }
  }
}
