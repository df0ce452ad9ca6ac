/*
 * Builds the settings screen for one paired device as a flat list of header, row and footer item
 * models. It keeps those rows in step with three sources: the pair's server model, the connected
 * BLE device object and per-device user preferences. Setting devicePair in the constructor fills
 * the name, category and firmware observables and starts loading the share that applies to the
 * current user; createSections then assembles the list, and many rows are hidden or read-only when
 * the device model is a share. Edits flow back by three routes: name and category go to the server
 * through updateDevice, toggles and key actions go into DevicePrefs through UserDefaultsManager,
 * and picker values are written into observable fields of the Smile device object. Screens for
 * categories, sharing, value limits, key actions and firmware are pushed on the presenter.
 */
package cz.renvalor.fixed.viewmodels.devicedetail;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.ble.Smile3SenseDevice;
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.ble.SmileLiteDevice;
import cz.renvalor.fixed.ble.SmileProDevice;
import cz.renvalor.fixed.extensions.DeviceTypeExtension;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.AppEventsManager;
import cz.renvalor.fixed.managers.EggTimerManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.SafeZoneListModel;
import cz.renvalor.fixed.model.SmileHumidityTrackingTreshold;
import cz.renvalor.fixed.model.SmileMotionSensitivity;
import cz.renvalor.fixed.model.SmileTemperatureHumidityTrackingPeriod;
import cz.renvalor.fixed.model.SmileTemperatureTrackingTreshold;
import cz.renvalor.fixed.model.lists.CategoryListItemModel;
import cz.renvalor.fixed.model.settings.SettingPickerItem;
import cz.renvalor.fixed.model.settings.SettingsBoolItemModel;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.model.settings.SettingsFooterItemModel;
import cz.renvalor.fixed.model.settings.SettingsHeaderItemModel;
import cz.renvalor.fixed.model.settings.SettingsImageItemModel;
import cz.renvalor.fixed.model.settings.SettingsItemModelBase;
import cz.renvalor.fixed.model.settings.SettingsPhotoItemModel;
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;
import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.model.userprefs.DevicePrefs;
import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.model.userprefs.KeyPressAction;
import cz.renvalor.fixed.model.userprefs.KeyPressPrefs;
import cz.renvalor.fixed.model.userprefs.KeyType;
import cz.renvalor.fixed.philipshue.PhilipsActionSetup;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;
import cz.renvalor.fixed.viewmodels.devicedetail.keyactionsettings.EggTimerKeyActionSettingsViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.keyactionsettings.PhilipsHueKeyActionSettingsViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.SmileProFirmwareUpdateViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel;

import io.swagger.client.api.DevicePhotoApi;
import io.swagger.client.api.GetDeviceApi;
import io.swagger.client.api.ShareApi;
import io.swagger.client.api.UpdatePairDeviceApi;
import io.swagger.client.model.Category;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;
import io.swagger.client.model.EvenTypeEnum;
import io.swagger.client.model.LogEventTypeEnum;
import io.swagger.client.model.RemoveShare;
import io.swagger.client.model.Share;
import io.swagger.client.model.ShareListIn;

import java.io.File;
import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;
import mvvm.binding.BindingUtils;

/**
 * Inherits title, isBusy, localize, context, the presenter, API error display and the image
 * chooser from its base hierarchy. The item list is built by the private createSections, which in
 * this class runs once, from the constructor.
 */
public class DeviceSettingsViewModel extends SettingsViewModelBase {

    public final ObservableField<DevicePair> devicePair = new ObservableField<>(); //vstup
    //observables
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * Setting this category has two effects through its callback: it mirrors the category name
     * into deviceCategoryName and writes the id into the device model, ready for the next
     * updateDevice call.
     */
    public final ObservableField<Category> deviceCategory = new ObservableField<>();
    /**
     * Text shown in the category row; it starts empty so the row can render before any category is
     * known.
     */
    public final ObservableField<String> deviceCategoryName = new ObservableField<>("");
    /**
     * Firmware version text; it falls back to the localized not-available string whenever there is
     * no device object or no version.
     */
    public final ObservableField<String> firmware = new ObservableField<>(localize(R.string.general_na));

    /**
     * Picker selection whose item id is the numeric sensitivity written as text; it is bound to
     * the Smile device in addSmileMotionSetupSection.
     */
    public final ObservableField<SettingPickerItem> motionSensitivity = new ObservableField<>();

    /**
     * This and the next two selections mirror tracking settings of a Smile3SenseDevice. Every item
     * id must parse as an integer, because the callbacks in
     * addSmileHumidityTemperatureSetupSection pass it through Integer.parseInt.
     */
    public final ObservableField<SettingPickerItem> temperatureHumidityPeriod = new ObservableField<>();
    public final ObservableField<SettingPickerItem> temperatureTreshold = new ObservableField<>();
    public final ObservableField<SettingPickerItem> humidityTreshold = new ObservableField<>();

    /**
     * First share returned by loadSharings for this device; it supplies the owner's email and is
     * the target of the cancel-share button.
     */
    public final ObservableField<Share> share = new ObservableField<>();
    /**
     * Email of the share's sender, derived from share by its callback; null while no share is set.
     */
    public final ObservableField<String> shareOwnerName = new ObservableField<>();


    /**
     * Registration order matters here. The name and category callbacks are attached before
     * devicePair.set, so the first pair already fills title and deviceCategoryName. createSections
     * runs after the pair is set because every section reads devicePair.get().
     */
    public DeviceSettingsViewModel(DevicePair pair, ViewModelBase parent) {
        super(parent);

        devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null pair clears nothing; the observables keep their previous values.
                DevicePair newPair = devicePair.get();
                if (newPair != null) {
                    // Setting name and deviceCategory triggers their callbacks, which write the
                    // same values back into the device model and update title and
                    // deviceCategoryName.
                    name.set(newPair.deviceModel.get().getName());
                    deviceCategory.set(newPair.deviceModel.get().getCategory());

                    // Shared refresher for the firmware text. It resets to N/A first, so a
                    // vanished device or an empty version never leaves a stale number on screen.
                    final Runnable r = () -> {
                        firmware.set(localize(R.string.general_na));
                        if (newPair.device.get() != null) {
                            String fw = newPair.device.get().firmwareVersion.get();
                            firmware.set(TextUtils.isEmpty(fw) ? localize(R.string.general_na) : fw);
                        }
                    };

                    // The BLE device object may arrive after the pair does; this listener hooks
                    // that object's firmwareVersion when it appears. Each new device object gets
                    // its own listener, and none of them is removed.
                    newPair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            DeviceBase device = newPair.device.get();
                            if (device != null) {
                                device.firmwareVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                    @Override
                                    public void onPropertyChanged(Observable sender, int propertyId) {
                                        r.run();
                                    }
                                });
                                r.run();
                            }
                        }
                    });
                    // Runs once at once, so a device already attached shows its firmware without
                    // waiting for a change event.
                    r.run();
                    // Every non-null pair that is set starts another share lookup.
                    loadSharings();
                }
            }
        });

        deviceCategory.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Category category = deviceCategory.get();
                if (category != null) {
                    deviceCategoryName.set(category.getName());
                    // Assumes the pair and its model exist whenever a non-null category is set;
                    // the category id is narrowed with intValue before it is stored.
                    devicePair.get().deviceModel.get().setCategoryID(category.getId().intValue());
                }
            }
        });

        name.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keeps the screen title equal to the edited name. The model change stays local
                // until updateDevice sends it when the field loses focus.
                title.set(name.get());
                devicePair.get().deviceModel.get().setName(name.get());
            }
        });

        devicePair.set(pair);

        createSections();

        share.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A non-null share must have a non-null getShareFrom for this line to succeed.
                shareOwnerName.set(share.get() != null ? share.get().getShareFrom().getEmail() : null);
            }
        });
    }

    /**
     * Asks the share API for active shares of type FORME on this device. An empty result leaves
     * share unchanged; a failure clears the busy flag and shows the API error.
     */
    private void loadSharings() {
        isBusy.set(true);
        ShareListIn in = new ShareListIn();
        in.setActive(1);
        in.setType(ShareListIn.TypeEnum.FORME);
        in.setDeviceID(devicePair.get().deviceModel.get().getDeviceID());


        ApiManager.getInstance().<io.swagger.client.model.ShareList>call(a -> {
            ShareApi api = new ShareApi(new FixedApiClient());
            api.deviceShareListPostAsync(in, a);
        }, result -> {
            isBusy.set(false);
            if (result.size() > 0) {
                // With several matching shares, the one at index 0 is kept, in the order the
                // server returns them.
                share.set(result.get(0));
            }
        }, e -> {
            isBusy.set(false);
            this.presentApiError(e);
        });
    }
    /**
     * Removes the given share on the server with push enabled. On success it reloads the device
     * pair list on the UI thread, and it returns to the root screen once that refresh calls back.
     */
    private void deleteShare(Share share) {
        isBusy.set(true);
        RemoveShare in = new RemoveShare();
        in.setID(share.getID());
        in.setDeviceID(share.getDeviceID());
        in.setPush(true);

        ApiManager.getInstance().call(a -> {
            ShareApi api = new ShareApi(new FixedApiClient());
            api.deviceShareRemovePostAsync(in, a);
        }, result -> {
            isBusy.set(false);
            Dispatcher.runOnUIthread(()-> {
                // need to refresh device pair list to drop the share
                DevicePairListRefreshTask.getInstance().refresh(e -> getPresenter().popToRoot());
            });

        }, e -> {
            isBusy.set(false);
            presentApiError(e);
        });
    }

    /**
     * True only when a pair and its model exist and the model is not marked as a share. Any
     * missing piece yields false, which hides or locks every owner-only row.
     */
    private boolean isEditable() {
        return devicePair.get() != null && devicePair.get().deviceModel.get() != null ? !devicePair.get().deviceModel.get().isShare() : false;
    }
    /**
     * Items are appended in display order, and header and footer models mark where sections begin
     * and end. The order is photo, general, alarm, notification, safe zone, sensor setup and
     * key-press sections, then share, info and delete. The finished flat list goes to
     * createAndAddSections.
     */
    private void createSections() {
        ArrayList<SettingsItemModelBase> items = new ArrayList<>();

        if (isEditable()) {
            items.add(new SettingsHeaderItemModel(null));
            // The photo row binds the pair's photoURL and opens the image chooser; the chosen file
            // comes back through onImageSelected.
            items.add(new SettingsPhotoItemModel(devicePair.get().photoURL, this::showImagePickerChooser));
        }


        //general section
        items.add(new SettingsHeaderItemModel(localize(isEditable() ? R.string.device_settings_general_header : R.string.device_settings_general_header_shared)));
        // Only owners can edit the name; losing focus triggers updateDevice through
        // onEditTextFocusChanged.
        items.add(new SettingsEditTextItemModel(localize(R.string.device_settings_general_name), name, new ObservableBoolean(isEditable()), this::onEditTextFocusChanged));

        if (isEditable()) {
            // Owners get a category row that can be tapped; shared devices get the same row
            // without an action.
            items.add(new SettingsTextItemModel(localize(R.string.device_settings_general_category), 0, deviceCategoryName, this::showCategoryListAction));
        }
        else {
            items.add(new SettingsTextItemModel(localize(R.string.device_settings_general_category), 0, deviceCategoryName));
        }


        SettingsItemModelBase buddyItem = createBuddyProfileModelItem();
        // createBuddyProfileModelItem returns null, so nothing is added at this point.
        if (buddyItem != null) items.add(buddyItem);

        addSmileAlarmSection(items);
        addSmileLiteAlarmSection(items);
        addPhoneNotificationSection(items);
        addSafeZoneSection(items);

        addSmileMotionSetupSection(items);
        addSmileHumidityTemperatureSetupSection(items);

        addSmileKeyPressSection(items);


        //share section
        items.add(new SettingsHeaderItemModel(localize(R.string.device_settings_share_header)));
        // Shared devices show the owner and a cancel button; owners get a link to the sharing
        // screen instead.
        if (isEditable()==false) {
            items.add(new SettingsTextItemModel(localize(R.string.device_settings_share_owner), 0, shareOwnerName));
            items.add(new SettingsButtonItemModel(null, localize(R.string.device_settings_share_cancel), ()-> {

                // The confirmation reads share when the user taps. If loadSharings has not yet
                // produced a share, confirming does nothing.
                AlertUtils.showQuestionAlert(context, localize(R.string.device_share_title), localize(R.string.device_settings_share_cancel_confirmation), localize(R.string.general_yes), localize(R.string.general_cancel), ()-> {
                    Share s = share.get();
                    if (s != null) deleteShare(s);
                });

            }, new ObservableBoolean(true), true));
        }
        else {
            items.add(new SettingsTextItemModel(localize(R.string.device_settings_share_manage_share), 0, null, this::showSharingsAction));
        }
        items.add(new SettingsFooterItemModel(localize(R.string.device_settings_share_footer)));


        //info section
        items.add(new SettingsHeaderItemModel(localize(R.string.device_settings_info_header)));
        // The ID row wraps a fresh observable holding the ID as read now. Unlike the firmware row,
        // it does not follow later model changes.
        items.add(new SettingsTextItemModel(localize(R.string.device_settings_info_id), new ObservableField<String>(devicePair.get().deviceModel.get().getDeviceID())));
        items.add(new SettingsTextItemModel(localize(R.string.device_settings_info_fw), firmware));

        // Firmware update rows are for owners only; each factory returns null when its row does
        // not apply.
        if (isEditable()) {
            SettingsItemModelBase smilefwitem = createSmileProFWUpdateItem();
            if (smilefwitem != null) {
                items.add(smilefwitem);
            }

            SettingsItemModelBase buddyfwitem = createBuddyFWUpdateItem();
            if (buddyfwitem != null) items.add(buddyfwitem);
        }


        if (isEditable()) {
            //remove section
            items.add(new SettingsHeaderItemModel(null));
            // Delete button for owners only; the confirmation and the server call happen in
            // deleteDeviceAction.
            items.add(new SettingsButtonItemModel(null, localize(R.string.device_settings_delete_action), this::deleteDeviceAction, true));
        }

        createAndAddSections(items);
    }

    /**
     * Disconnects the live device object when one is attached; otherwise it does nothing.
     */
    private void disconnectDevice() {
        if (devicePair.get().device.get() != null) {
            devicePair.get().device.get().disconnect();
        }
    }

    /**
     * Identifier passed to every key-press section header, so all of those headers carry the same
     * id.
     */
    public final static int keypressSectionId = 100;
    /**
     * Builds one section for each run of consecutive key presses that share the same key set. Each
     * section opens with the button image for those keys, lists one action picker per press and
     * ends with a footer. Example: presses with keys {A},{A},{B} give a section for {A} with an
     * image and two pickers, then one for {B}. A later {A} would open a third section, because
     * only the previous key set is compared.
     */
    private void addSmileKeyPressSection(ArrayList<SettingsItemModelBase> items) {
        //buttons
        List<KeyPress> availPresses = DeviceTypeExtension.availableKeyPresses(devicePair.get().deviceModel.get().getDeviceType());
        // A device type with no listed key presses gets no key-press sections.
        if (availPresses == null) return;


        ArrayList<SettingsItemModelBase> buttonSection = new ArrayList<>();
        Set<KeyType> keys = new HashSet<>();
        for (KeyPress k : availPresses) {

            // Read once while building, and it may be null; in that case the picker starts at
            // None.
            KeyPressPrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(devicePair.get().deviceModel.get().getDeviceID()).getKeyPressPrefs(k);

            // keys starts empty, so the first press opens a new group unless its own key set is
            // also empty.
            if (keys.equals(k.getKeys()) == false) {

                // Flushes the finished group before the next one starts. The header caption uses
                // that group's keys, which is why keys is reassigned only after the flush.
                if (buttonSection.isEmpty() == false) {
                    items.add(new SettingsHeaderItemModel(keypressSectionId, localize(R.string.device_settings_keypress_header) + ": " + KeyType.getCaptionsForValue(keys)));
                    items.addAll(buttonSection);
                    items.add(new SettingsFooterItemModel(localize(R.string.device_settings_keypress_footer)));
                }

                keys = k.getKeys(); //used in the section header caption
                buttonSection = new ArrayList<>();
                buttonSection.add(new SettingsImageItemModel(new ObservableField<>(context.getDrawable(DeviceTypeExtension.getDrawableIdForButton(devicePair.get().deviceModel.get().getDeviceType(), k.getKeys())))));
            }

            // The picker starts at the stored action, or at None when no prefs exist for this
            // press.
            ObservableField<SettingPickerItem> selectedItem = new ObservableField<>((prefs != null ? prefs.getKeyPressAction() : KeyPressAction.None).getSettingsPickerItem());

            selectedItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(devicePair.get().deviceModel.get().getDeviceID());
                    // Choosing a new action stores it with a null setup, which drops any setup
                    // saved for the earlier action. The picker id must equal a KeyPressAction
                    // constant name, or valueOf throws IllegalArgumentException.
                    prefs.setKeyPressPrefs(k, KeyPressAction.valueOf(selectedItem.get().getId()), null);
                    
                    UserDefaultsManager.getInstance().updateDevicePrefs(prefs);
                }
            });

            // Tap handler for the picker row, chosen by the current selection. Philips Hue and
            // Timer open a setup screen seeded from the stored setup string; Stopwatch shows a
            // description alert; None and PhoneRing do nothing.
            ObservableField<Runnable> action = new ObservableField<>(()-> {

                KeyPressAction kpAction = KeyPressAction.valueOf(selectedItem.get().getId());

                switch (kpAction) {
                    case PhilipsHue: {
                        PhilipsHueKeyActionSettingsViewModel vm = new PhilipsHueKeyActionSettingsViewModel(this);
                        vm.setKeyPress(k);
                        vm.devicePair.set(devicePair.get());
                        // Reads the prefs again instead of using the build-time copy, so a setup
                        // saved after the screen was built is passed in.
                        vm.setActionSetup(PhilipsActionSetup.deserializeFromString(UserDefaultsManager.getInstance().getOrCreateDevicePrefs(devicePair.get().deviceModel.get().getDeviceID()).getKeyPressPrefs(k).getActionSetup()));
                        getPresenter().push(vm);
                        break;
                    }
                    case Stopwatch: {
                        AlertUtils.showSimpleAlert(context, kpAction.getCaption(), localize(R.string.stopwatch_description));
                        break;
                    }
                    case Timer: {
                        DevicePrefs prefs1 = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(devicePair.get().deviceModel.get().getDeviceID());
                        EggTimerKeyActionSettingsViewModel vm = new EggTimerKeyActionSettingsViewModel(this, EggTimerManager.EggTimerSetup.deserializeFromString(prefs1.getKeyPressPrefs(k).getActionSetup()), k);
                        vm.devicePair.set(devicePair.get());
                        getPresenter().push(vm);
                        break;
                    }
                    default:
                        break;
                }

            });

            // The same fixed option list is offered for every press, whatever the device type.
            buttonSection.add(new SettingsPickerItemModel(k.getCaption(), new ArrayList<SettingPickerItem>() {{
                add(KeyPressAction.None.getSettingsPickerItem());
                add(KeyPressAction.PhoneRing.getSettingsPickerItem());
                add(KeyPressAction.Stopwatch.getSettingsPickerItem());
                add(KeyPressAction.Timer.getSettingsPickerItem());
                add(KeyPressAction.PhilipsHue.getSettingsPickerItem());
            }}, selectedItem, action));
        }


        // Flushes the last group, which the loop itself never emits.
        if (buttonSection.isEmpty() == false) {
            items.add(new SettingsHeaderItemModel(keypressSectionId, localize(R.string.device_settings_keypress_header) + ": " + KeyType.getCaptionsForValue(keys)));
            items.addAll(buttonSection);
            items.add(new SettingsFooterItemModel(localize(R.string.device_settings_keypress_footer)));
        }
    }

    /**
     * Saves only when focus is lost; gaining focus returns at once. By then the name callback has
     * already written the typed name into the model.
     */
    private void onEditTextFocusChanged(Boolean focused) {
        if (focused) {
            return;
        }

        updateDevice();
    }


    /**
     * Shows the disconnection alarm toggle for device types that have an alarm, plus a melody
     * picker for a SmileProDevice. The toggle is stored in DevicePrefs and can be edited only
     * while a device object is attached. motionAlarm mirrors the device's motionTrackingAlarm and
     * is editable only when that value is known.
     */
    private void addSmileAlarmSection(ArrayList<SettingsItemModelBase> items) {
        if (devicePair.get() == null || DeviceTypeExtension.hasDeviceAlarm(devicePair.get().deviceModel.get().getDeviceType()) == false) return;

        DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(devicePair.get().deviceModel.get().getDeviceID());

        ObservableField<Boolean> disAlarm = new ObservableField<>(prefs.isSmileDisconnectionAlarm());
        // Editable only when the BLE device object exists, because the toggle also pushes the
        // setting to the device.
        final ObservableBoolean disAlarmEditable = new ObservableBoolean(devicePair.get().device.get() != null);

        ObservableField<Boolean> motionAlarm = new ObservableField<>(false);
        final ObservableBoolean motionAlarmEditable = new ObservableBoolean(false);

        // When the pair is replaced later, this follows the new pair's device field and hooks
        // motionAlarm to the new SmileDevice's motionTrackingAlarm; it assumes the new pair is
        // non-null.
        devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                DevicePair pair = devicePair.get();

                pair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {

                        disAlarmEditable.set(pair.device.get() != null);

                        DeviceBase device = pair.device.get();
                        if (device instanceof SmileDevice) {
                            SmileDevice sdevice = (SmileDevice) device;

                            sdevice.motionTrackingAlarm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                @Override
                                public void onPropertyChanged(Observable sender, int propertyId) {
                                    Boolean on = sdevice.motionTrackingAlarm.get();
                                    motionAlarm.set(on != null ? on : false);
                                    motionAlarmEditable.set(on != null);
                                }
                            });
                        }

                    }
                });

            }
        });


        // Keeps the toggle's enabled state in step with the current pair's device appearing or
        // going away.
        devicePair.get().device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                disAlarmEditable.set(devicePair.get().device.get() != null);
            }
        });

        DeviceBase device = devicePair.get().device.get();
        if (device instanceof SmileDevice) {
            SmileDevice smile = (SmileDevice) device;

            // An unknown alarm state on the device shows as off and locks the switch.
            motionAlarm.set(smile.motionTrackingAlarm.get() != null ? smile.motionTrackingAlarm.get() : false);
            motionAlarmEditable.set(smile.motionTrackingAlarm.get() != null);
        }


        disAlarm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The preference is saved first, so it is kept even without a connected device.
                // The device write below reaches only the device captured when this section was
                // built.
                prefs.setSmileDisconnectionAlarm(disAlarm.get());
                UserDefaultsManager.getInstance().updateDevicePrefs(prefs);

                AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.DISCONNECT_ALARM);

                if (device instanceof SmileDevice) {
                    SmileDevice sm = (SmileDevice) device;
                    sm.setDisconnectionAlarm(disAlarm.get());
                }
            }
        });

        motionAlarm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Looks up the device at change time, unlike the disconnection toggle, so a device
                // attached later still receives the change.
                DeviceBase device = devicePair.get().device.get();
                if (device instanceof SmileDevice) {
                    SmileDevice mdevice = (SmileDevice) device;

                    mdevice.motionTrackingAlarm.set(motionAlarm.get());
                }
            }
        });

        items.add(new SettingsHeaderItemModel(localize(R.string.device_settings_smile_alarm_header)));
        items.add(new SettingsBoolItemModel(localize(R.string.device_settings_smile_alarm_disconnect), disAlarm, disAlarmEditable));

        if (device instanceof SmileProDevice) {
            // The melody button exists only if the device was a SmileProDevice when the section
            // was built; the cast inside relies on that same captured object.
            items.add(new SettingsButtonItemModel(localize(R.string.device_settings_smile_melody), localize(R.string.device_settings_smile_melody_change), ()-> {
                SmileProDevice smileProDevice = (SmileProDevice) device;

                // The dialog is built on MainActivity's instance rather than on this view model's
                // context.
                AlertDialog.Builder builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());

                builder.setTitle(localize(R.string.device_settings_smile_melody));
                builder.setPositiveButton(FixedApplication.localize(R.string.general_close), (dialog, which) -> {
                    dialog.dismiss();
                });

                // Labels paired with raw tone resources; the dialog lists the labels in this
                // order.
                ArrayList<AbstractMap.SimpleEntry<String, Integer>> audios = new ArrayList<AbstractMap.SimpleEntry<String, Integer>>() {{
                    add(new AbstractMap.SimpleEntry<>(localize(R.string.settings_sounds_default), R.raw.defaulttone));
                    add(new AbstractMap.SimpleEntry<>("Vispo", R.raw.ringtone01));
                    add(new AbstractMap.SimpleEntry<>("Animato", R.raw.ringtone02));
                    add(new AbstractMap.SimpleEntry<>("Vivido", R.raw.ringtone03));
                    add(new AbstractMap.SimpleEntry<>("Lento", R.raw.ringtone04));
                    add(new AbstractMap.SimpleEntry<>("Doloroso", R.raw.ringtone05));
                    add(new AbstractMap.SimpleEntry<>("Staccato", R.raw.ringtone06));
                    add(new AbstractMap.SimpleEntry<>("Caldo", R.raw.ringtone07));
                    add(new AbstractMap.SimpleEntry<>("Allegro", R.raw.ringtone08));
                    add(new AbstractMap.SimpleEntry<>("Presto", R.raw.ringtone09));
                    add(new AbstractMap.SimpleEntry<>("Serioso", R.raw.ringtone10));
                }};

                // which is the tapped index into audios, so the label array and the list must keep
                // the same order.
                builder.setItems(audios.stream().map(a-> a.getKey()).toArray(String[]::new), (dialog, which) -> {
                    int resId = audios.get(which).getValue();

                    // Only updateMelody's completion callback clears the busy flag.
                    isBusy.set(true);
                    smileProDevice.updateMelody(resId, ()-> {
                        isBusy.set(false);
                    });
                });


                builder.show();
            }));
        }

        items.add(new SettingsFooterItemModel(localize(R.string.device_settings_smile_alarm_footer)));
    }

    /**
     * Shown only for SMILELITE devices. Two separate buttons turn the alarm on and off; no current
     * alarm state is displayed.
     */
    private void addSmileLiteAlarmSection(ArrayList<SettingsItemModelBase> items) {
        if (devicePair.get() == null || devicePair.get().deviceModel.get().getDeviceType() != DeviceType.SMILELITE) return;

        // The device object is null when none is attached, and the handlers then do nothing. The
        // cast assumes a SMILELITE pair holds either a SmileLiteDevice or null.
        SmileLiteDevice device = (SmileLiteDevice) devicePair.get().device.get();
        items.add(new SettingsHeaderItemModel(localize(R.string.device_settings_smilelite_alarm_header)));
        items.add(new SettingsButtonItemModel(null, localize(R.string.device_settings_smilelite_alarm_disconnect_set), ()-> setSmileLiteDisconnectAlarmAction(device, true)));
        items.add(new SettingsButtonItemModel(null, localize(R.string.device_settings_smilelite_alarm_disconnect_unset), ()-> setSmileLiteDisconnectAlarmAction(device, false)));
        items.add(new SettingsFooterItemModel(localize(R.string.device_settings_smilelite_alarm_footer)));
    }

    /**
     * The connection and disconnection toggles are written straight into DevicePrefs on every
     * change. Owners also get rows that open value-limit screens: temperature and humidity when
     * the type has those sensors, and battery in every case. A device without an ID gets no
     * section.
     */
    private void addPhoneNotificationSection(ArrayList<SettingsItemModelBase> items) {
        String deviceId = devicePair.get().deviceModel.get().getDeviceID();
        if (TextUtils.isEmpty(deviceId)) return;

        // All three callbacks capture this one prefs instance and save it after each change.
        DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceId);

        ObservableField<Boolean> connectionNotif = new ObservableField<>(prefs.isConnectionNotification());
        ObservableField<Boolean> disconnectionNotif = new ObservableField<>(prefs.isDisconnectionNotification());
        ObservableField<Boolean> motionNotif = new ObservableField<>(prefs.isSmileMotionNotification());

        connectionNotif.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                prefs.setConnectionNotification(connectionNotif.get());
                UserDefaultsManager.getInstance().updateDevicePrefs(prefs);
            }
        });

        disconnectionNotif.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                prefs.setDisconnectionNotification(disconnectionNotif.get());
                UserDefaultsManager.getInstance().updateDevicePrefs(prefs);
            }
        });

        motionNotif.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                prefs.setSmileMotionNotification(motionNotif.get());
                UserDefaultsManager.getInstance().updateDevicePrefs(prefs);
            }
        });

        items.add(new SettingsHeaderItemModel(localize(R.string.device_settings_notification_header)));
        items.add(new SettingsBoolItemModel(localize(R.string.device_settings_notification_connected), connectionNotif));
        items.add(new SettingsBoolItemModel(localize(R.string.device_settings_notification_disconnect), disconnectionNotif));

        DeviceTypeExtension.hasMotionSensor(devicePair.get().deviceModel.get().getDeviceType());
        if (isEditable()) {

            if (DeviceTypeExtension.hasTemperatureSensor(devicePair.get().deviceModel.get().getDeviceType())) {
                // The empty observable keeps the row's value text blank, so the row serves only as
                // a navigation link.
                items.add(new SettingsTextItemModel(localize(R.string.device_limit_temperature), 0, new ObservableField<String>(""), ()-> {
                    showValueLimitsViewModel(EvenTypeEnum.TEMPERATURECHANGED);

                }));
            }

            if (DeviceTypeExtension.hasHumiditySensor(devicePair.get().deviceModel.get().getDeviceType())) {
                items.add(new SettingsTextItemModel(localize(R.string.device_limit_humidity), 0, new ObservableField<String>(""), ()-> {
                    showValueLimitsViewModel(EvenTypeEnum.HUMIDITYCHANGED);
                }));
            }
            items.add(new SettingsTextItemModel(localize(R.string.device_limit_battery), 0, new ObservableField<String>(""), ()-> {
                showValueLimitsViewModel(EvenTypeEnum.BATTERYCHANGE);
            }));
        }

        items.add(new SettingsFooterItemModel(localize(R.string.device_settings_notification_footer)));
    }

    /**
     * Lists one toggle per known safe zone; a zone is on unless its id is in the device's
     * exception list. Nothing is shown without a device ID or when no safe zones are loaded.
     */
    private void addSafeZoneSection(ArrayList<SettingsItemModelBase> items) {
        String deviceId = devicePair.get().deviceModel.get().getDeviceID();
        if (TextUtils.isEmpty(deviceId)) return;
        if (SafeZoneListModel.getInstance().safeZones.isEmpty()) return;

        DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceId);

        items.add(new SettingsHeaderItemModel(localize(R.string.safezone_detail_header)));
        SafeZoneListModel.getInstance().safeZones.forEach(sz -> {
            // Exception ids are stored as Integer, so the zone id is narrowed with intValue before
            // the lookup. Example: an exception list of [3] makes zone 3 start switched off.
            ObservableField<Boolean> notif = new ObservableField<>(!prefs.getSafeZoneExeptions().contains(Integer.valueOf(sz.getId().intValue())));
            notif.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The prefs are fetched again at change time, so the latest stored object is
                    // the one modified.
                    DevicePrefs _prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceId);

                    if (notif.get()) {
                        // removeIf drops every matching entry, so duplicate ids are cleared in one
                        // step; adding does not check for an existing entry.
                        _prefs.getSafeZoneExeptions().removeIf(a-> a.equals(sz.getId().intValue()));
                    }
                    else {
                        _prefs.getSafeZoneExeptions().add(Integer.valueOf(sz.getId().intValue()));
                    }

                    UserDefaultsManager.getInstance().updateDevicePrefs(_prefs);
                }
            });
            items.add(new SettingsBoolItemModel(sz.getName(), notif));
        });

        items.add(new SettingsFooterItemModel(localize(R.string.settings_safezone_footer)));
    }

    /**
     * Appears only when the pair's device object is a SmileDevice at build time, so a device that
     * is not attached gets no motion section.
     */
    private void addSmileMotionSetupSection(ArrayList<SettingsItemModelBase> items) {
        if (devicePair.get() == null || devicePair.get().device.get() instanceof SmileDevice == false) return;

        SmileDevice smile = (SmileDevice) devicePair.get().device.get();
        // The device value flows into the picker through this mapper, turning the numeric
        // sensitivity into a picker item whose id is that number as text. The callback below
        // handles the reverse direction.
        BindingUtils.setAndBind(smile.motionTrackingSensitivity, motionSensitivity, a-> { //from smile to picker items
                if (a != null) {
                    SmileMotionSensitivity s = SmileMotionSensitivity.getSensitivityForValue(a);
                    return new SettingPickerItem("" + s.getValue(), s.getTitle());
                }
                return null;
            }
        );

        motionSensitivity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // A null selection is ignored, so clearing the picker never writes to the device.
                if (motionSensitivity.get() == null) return;
                // Parses the picker id back to an integer and writes it only when it differs from
                // the device value. This keeps the device-to-picker binding from triggering
                // another write. Example: choosing id "3" while the device holds 3 writes nothing.
                Integer itemVal = Integer.parseInt(motionSensitivity.get().getId());
                if (itemVal.equals(smile.motionTrackingSensitivity.get()) == false) {
                    smile.motionTrackingSensitivity.set(itemVal);
                }
            }
        });


        items.add(new SettingsHeaderItemModel(localize(R.string.device_settings_smile_motion_setup_header)));
        // The picker is locked for shared devices.
        items.add(new SettingsPickerItemModel(localize(R.string.device_settings_smile_motion_sensitivity_title), 0, SmileMotionSensitivity.getPickerItems(), motionSensitivity, new ObservableBoolean(isEditable())));
    }

    /**
     * Uses the same two-way pattern as the motion section for three Smile3SenseDevice fields:
     * tracking period, temperature threshold and humidity threshold. Present only when the
     * attached device object is a Smile3SenseDevice.
     */
    private void addSmileHumidityTemperatureSetupSection(ArrayList<SettingsItemModelBase> items) {
        if (devicePair.get() == null || devicePair.get().device.get() instanceof Smile3SenseDevice == false) return;

        Smile3SenseDevice smile = (Smile3SenseDevice) devicePair.get().device.get();
        // Maps the device's period value to its picker item using the context for labels; a null
        // device value leaves the picker empty.
        BindingUtils.setAndBind(smile.currentTemperatureHumidityTrackingPeriodSec, temperatureHumidityPeriod, a-> {
            if (a != null) {
                return SmileTemperatureHumidityTrackingPeriod.getPeriodForValue(context, a);
            }
            return null;
        });

        temperatureHumidityPeriod.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                if (temperatureHumidityPeriod.get() == null) return;
                // The id must be numeric, or parseInt throws NumberFormatException; an equal value
                // is not written back.
                Integer value = Integer.parseInt(temperatureHumidityPeriod.get().getId());
                if (value.equals(smile.currentTemperatureHumidityTrackingPeriodSec.get()) == false) {
                    smile.currentTemperatureHumidityTrackingPeriodSec.set(value);
                }
            }
        });

        // Same mapping for the temperature threshold; the lookup is done by
        // SmileTemperatureTrackingTreshold.
        BindingUtils.setAndBind(smile.currentTemperatureTrackingTreshhold, temperatureTreshold, a-> {
            if (a != null) {
                return SmileTemperatureTrackingTreshold.getPickerForValue(context, a);
            }
            return null;
        });

        temperatureTreshold.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (temperatureTreshold.get() == null) return;
                // Writes only on a real change, which stops the echo from the binding above.
                Integer value = Integer.parseInt(temperatureTreshold.get().getId());
                if (value.equals(smile.currentTemperatureTrackingTreshhold.get()) == false) {
                    smile.currentTemperatureTrackingTreshhold.set(value);
                }
            }
        });

        // Same mapping for the humidity threshold, through SmileHumidityTrackingTreshold.
        BindingUtils.setAndBind(smile.currentHumidityTrackingTreshhold, humidityTreshold, a-> {
            if (a != null) {
                return SmileHumidityTrackingTreshold.getPickerItemForValue(context, a);
            }
            return null;
        });

        humidityTreshold.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (humidityTreshold.get() == null) return;
                // Same parse-and-compare guard as the other two pickers.
                Integer value = Integer.parseInt(humidityTreshold.get().getId());
                if (value.equals(smile.currentHumidityTrackingTreshhold.get()) == false) {
                    smile.currentHumidityTrackingTreshhold.set(value);
                }
            }
        });

        items.add(new SettingsHeaderItemModel(localize(R.string.device_settings_temperature_humidity_header)));
        // All three pickers are read-only for shared devices.
        items.add(new SettingsPickerItemModel(localize(R.string.device_settings_temperature_humidity_period), 0, SmileTemperatureHumidityTrackingPeriod.getPickerItems(context), temperatureHumidityPeriod, new ObservableBoolean(isEditable())));
        items.add(new SettingsPickerItemModel(localize(R.string.device_settings_temperature_treshold), 0, SmileTemperatureTrackingTreshold.getPickerItems(context), temperatureTreshold, new ObservableBoolean(isEditable())));
        items.add(new SettingsPickerItemModel(localize(R.string.device_settings_humidity_treshold), 0, SmileHumidityTrackingTreshold.getPickerItems(context), humidityTreshold, new ObservableBoolean(isEditable())));
        items.add(new SettingsFooterItemModel(localize(R.string.device_settings_temperature_humidity_footer)));
    }

    /**
     * With a null device it returns without writing or alerting. Otherwise the success alert is
     * queued through Dispatcher with a 500 delay after the write call returns; nothing here checks
     * a reply from the device.
     */
    private void setSmileLiteDisconnectAlarmAction(SmileLiteDevice device, boolean setOn) {
        if (device == null) return;
        device.setDisconnectionAlarm(setOn);

        Dispatcher.runOnUIthread(()-> {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_success), localize(R.string.device_settings_smilelite_alarm_disconnect_message));
        }, 500L);

    }

    /**
     * Returns a button only for SMILEPRO or SMILE3SENSE types with a device object attached; the
     * update screen receives the whole pair.
     */
    private SettingsItemModelBase createSmileProFWUpdateItem() {

        if ((devicePair.get().deviceModel.get().getDeviceType() == DeviceType.SMILEPRO || devicePair.get().deviceModel.get().getDeviceType() == DeviceType.SMILE3SENSE) == false) return null;
        if (devicePair.get().device.get() == null) return null;

        return new SettingsButtonItemModel(null, localize(R.string.device_updatefw_title), ()-> {
            SmileProFirmwareUpdateViewModel model = new SmileProFirmwareUpdateViewModel(this, devicePair.get());
            getPresenter().push(model);
        });
    }

    /**
     * Returns null, so createSections adds no row for it.
     */
    private SettingsItemModelBase createBuddyFWUpdateItem() {
        return null;
    }

    /**
     * Returns null, so createSections adds no buddy row.
     */
    private SettingsItemModelBase createBuddyProfileModelItem() {
        return null;
    }
    /**
     * After confirmation it deletes the device on the server. It then removes the device from the
     * local pair list, posts the new order, disconnects the live device and returns to root. An
     * empty device ID does nothing.
     */
    private void deleteDeviceAction() {
        String deviceId = devicePair.get().deviceModel.get().getDeviceID();
        if (TextUtils.isEmpty(deviceId)) return;

        AlertUtils.showQuestionAlert(getContext(), localize(R.string.device_settings_delete_alert_title),  localize(R.string.device_settings_delete_alert_message), localize(R.string.general_yes), localize(R.string.general_no), ()-> {
            isBusy.set(true);
            ApiManager.getInstance().call(a -> {
                GetDeviceApi api = new GetDeviceApi(new FixedApiClient());
                api.devicesDeviceDeviceIDDeleteAsync(deviceId, a);

            }, result -> {
                isBusy.set(false);
                // Local removal runs only after the server confirms; a failure leaves the list
                // untouched and shows the error.
                DevicePairList.getInstance().remove(deviceId);
                DevicePairList.getInstance().updateAndPostDevicesOrder();

                //disconnect
                if (devicePair.get().device.get() != null) devicePair.get().device.get().disconnect();

                getPresenter().popToRoot();

            }, e -> {
                isBusy.set(false);
                this.presentApiError(e);
            });
        });
    }
    /**
     * Sends the whole current device model with a PUT, including the name and category written by
     * their callbacks, and puts the server's result into the pair's deviceModel. The name,
     * category and title observables are not re-read from that result, because they listen to
     * devicePair, not deviceModel.
     */
    private void updateDevice() {
        DeviceModel m = devicePair.get().deviceModel.get();
        if (m == null) return;

        isBusy.set(true);
        ApiManager.getInstance().<DeviceModel>call(a -> {
            UpdatePairDeviceApi api = new UpdatePairDeviceApi(new FixedApiClient());
            api.devicesDevicePutAsync(m, a);
        }, result -> {
            isBusy.set(false);
            devicePair.get().deviceModel.set(result);
        }, e -> {
            isBusy.set(false);
            this.presentApiError(e);
        });
    }

    /**
     * Shared devices return without opening anything. The current category id, or null when there
     * is none, goes to the list screen along with onCategorySelected as its callback.
     */
    private void showCategoryListAction() {
        if (isEditable() == false) return;

        Category category = devicePair.get().deviceModel.get().getCategory();
        DeviceCategoryListViewModel vm = new DeviceCategoryListViewModel(this, this::onCategorySelected, category != null ? category.getId() : null);
        getPresenter().push(vm);
    }
    /**
     * Opens the sharing management screen for this pair; the row that leads here is added only for
     * owners.
     */
    private void showSharingsAction() {
        DeviceDetailSharingViewModel vm = new DeviceDetailSharingViewModel(this, devicePair.get());
        getPresenter().push(vm);
    }


    /**
     * Battery limits also log a battery-alarm app event; every event type then opens the value
     * filter list for this pair.
     */
    private void showValueLimitsViewModel(EvenTypeEnum eventType) {
        if (eventType == EvenTypeEnum.BATTERYCHANGE) {
            AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.BATTERY_ALARM);
        }
        ValueFilterListViewModel model = new ValueFilterListViewModel(this, devicePair.get(), eventType);
        getPresenter().push(model);
    }


    /**
     * Order matters: setting deviceCategory writes the new id into the model through its callback
     * before updateDevice sends the model.
     */
    private void onCategorySelected(CategoryListItemModel model) {
        deviceCategory.set(model.getItem());
        updateDevice();
    }



    /**
     * Runs the base handling first, then uploads the file for this device ID. completion runs on
     * both success and failure, so the caller hears back either way; success also refreshes the
     * pair's photo.
     */
    @Override
    protected void onImageSelected(File imageFile, Runnable completion) {
        super.onImageSelected(imageFile, completion);
        isBusy.set(true);
        ApiManager.getInstance().call(a -> {
            DevicePhotoApi api = new DevicePhotoApi(new FixedApiClient());

            api.devicesDevicePhotoDeviceIDWidthPostAsync(devicePair.get().deviceModel.get().getDeviceID(), new BigDecimal(512),imageFile, a);

        }, result -> {
            isBusy.set(false);
            devicePair.get().refreshDevicePhoto();
            completion.run();

        }, e -> {
            isBusy.set(false);
            this.presentApiError(e);
            completion.run();
        });
    }
}
