/*
 * Builds a settings page where the user picks an egg timer period for one key press and saves it
 * to the device's preferences. The picker writes the chosen number of seconds straight into the
 * setup object passed in, so that object changes even if the page is left without saving. The save
 * button serializes that setup under the key press with the Timer action, stores the preferences
 * and pops the page. devicePair must be set before save is tapped, because save reads the device
 * id from it.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.keyactionsettings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.EggTimerManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.settings.SettingPickerItem;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsFooterItemModel;
import cz.renvalor.fixed.model.settings.SettingsHeaderItemModel;
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;
import cz.renvalor.fixed.model.userprefs.DevicePrefs;
import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.model.userprefs.KeyPressAction;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

import java.util.ArrayList;

import mvvm.ViewModelBase;

public class EggTimerKeyActionSettingsViewModel extends SettingsViewModelBase {
    public final ObservableField<DevicePair> devicePair = new ObservableField<>();

    private KeyPress keyPress;
    private EggTimerManager.EggTimerSetup actionSetup;

    public EggTimerKeyActionSettingsViewModel(ViewModelBase parent, EggTimerManager.EggTimerSetup actionSetup, KeyPress keyPress) {
        super(parent);

        this.actionSetup = actionSetup;
        this.keyPress = keyPress;
        // keyPress must not be null, since its caption becomes the page title.
        this.title.set(this.keyPress.getCaption());

        this.createSections();
    }

    public KeyPress getKeyPress() {
        return keyPress;
    }

    /* INTERNALS */
    private void createSections() {
        ArrayList items = new ArrayList<>();

        // Setup section
        items.add(new SettingsHeaderItemModel(localize(R.string.eggtimer_setup_header)));
        // The picker starts on the period matching the setup's current seconds.
        ObservableField<SettingPickerItem> selectedPickerItem = new ObservableField<>(EggTimerManager.getPeriodForValue(context, this.actionSetup.seconds));
        selectedPickerItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker item id is parsed as a number of seconds, so every id from
                // getPickerItems must be a numeric string or parseInt throws.
                actionSetup.seconds = Integer.parseInt(selectedPickerItem.get().getId());
            }
        });
        items.add(new SettingsPickerItemModel(localize(R.string.eggtimer_setup_period), EggTimerManager.getPickerItems(context), selectedPickerItem));

        // Save button
        items.add(new SettingsButtonItemModel(null, localize(R.string.general_save), () -> {
            // Preferences are fetched, or created, for the current device id, and then updated
            // with this key's Timer action.
            DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(this.devicePair.get().deviceModel.get().getDeviceID());
            prefs.setKeyPressPrefs(keyPress, KeyPressAction.Timer, actionSetup.serializeToString());
            UserDefaultsManager.getInstance().updateDevicePrefs(prefs);

            // Leaves the page only after the preferences have been written.
            getPresenter().pop();
        }));

        // Footer
        items.add(new SettingsFooterItemModel(localize(R.string.eggtimer_setup_footer)));

        this.createAndAddSections(items);
    }
}
