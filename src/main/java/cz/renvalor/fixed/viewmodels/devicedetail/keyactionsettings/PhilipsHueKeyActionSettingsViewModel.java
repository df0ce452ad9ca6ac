/*
 * Builds a settings page that binds one key press to light states on a Philips Hue bridge. Tapping
 * the bridge button discovers bridges, and one found bridge is authorized directly while any other
 * count shows a chooser. A successful authorization stores host, name and token in actionSetup and
 * loads the lights. Loading the lights rebuilds section 100 with a None, On or Off picker per
 * light, which writes into actionSetup's light-state map, and a save button. setActionSetup
 * restores a saved setup and reloads lights when host and token exist. setKeyPress and devicePair
 * must be set before saving.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.keyactionsettings;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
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
import cz.renvalor.fixed.philipshue.PhilipsActionSetup;
import cz.renvalor.fixed.philipshue.PhilipsBridge;
import cz.renvalor.fixed.philipshue.PhilipsHueManager;
import cz.renvalor.fixed.philipshue.PhilipsHueStateEnum;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

import java.util.ArrayList;

import mvvm.ViewModelBase;

public class PhilipsHueKeyActionSettingsViewModel extends SettingsViewModelBase {
    private KeyPress keyPress;

    public final ObservableField<DevicePair> devicePair = new ObservableField<>();
    /**
     * Shows the localized prompt until a bridge name replaces it.
     */
    public final ObservableField<String> bridgeTextBinding = new ObservableField<>(this.localize(R.string.philips_hue_select_bridge_connect));

    /**
     * Starts as an empty setup, so authorization can fill it even when setActionSetup is never
     * called.
     */
    private PhilipsActionSetup actionSetup = new PhilipsActionSetup();

    public PhilipsHueKeyActionSettingsViewModel(ViewModelBase parent) {
        super(parent);
        this.createSections();
    }

    public KeyPress getKeyPress() {
        return keyPress;
    }

    public void setKeyPress(KeyPress keyPress) {
        this.keyPress = keyPress;
        // keyPress must not be null, since its caption becomes the title.
        this.title.set(this.keyPress.getCaption());
    }

    public PhilipsActionSetup getActionSetup() {
        return actionSetup;
    }

    public void setActionSetup(PhilipsActionSetup actionSetup) {
        this.actionSetup = actionSetup != null ? actionSetup : new PhilipsActionSetup();
        if (this.actionSetup != null) {
            // The button shows the saved bridge name, or the prompt when no name was stored.
            this.bridgeTextBinding.set(this.actionSetup.getName() != null ? this.actionSetup.getName() : this.localize(R.string.philips_hue_select_bridge_connect));
            // Lights load only when both host and token are known, which means the bridge was
            // authorized before.
            if (this.actionSetup.getHostName() != null && this.actionSetup.getToken() != null) {
                this.loadLights(new PhilipsBridge(this.actionSetup.getHostName(), this.actionSetup.getName()), this.actionSetup.getToken());
            }
        }
    }

    // INTERNALS
    private void createSections() {
        ArrayList items = new ArrayList<>();

        // Bridge section
        items.add(new SettingsHeaderItemModel(this.localize(R.string.philips_hue_setup_bridge_header)));

        items.add(new SettingsButtonItemModel(new ObservableField<>(this.localize(R.string.philips_hue_select_bridge_caption)), this.bridgeTextBinding, () -> {
            // Busy stays on while discovery runs and is cleared in its callback.
            this.isBusy.set(true);

            PhilipsHueManager.getInstance().discoverBridges(list -> {
                this.isBusy.set(false);

                // With exactly one bridge the chooser is skipped; with none the dialog opens with
                // an empty list and only the close button.
                if (list.size() == 1) {
                    this.authorizeBridge(list.get(0));
                } else {
                    AlertDialog.Builder builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
                    builder.setTitle(this.localize(R.string.philips_hue_select_bridge_caption));
                    builder.setPositiveButton(FixedApplication.localize(R.string.general_close), (dlg, which) -> dlg.dismiss());
                    // The tapped row index maps back to the same position in the discovered list.
                    builder.setItems(list.stream().map(item -> item.getName()).toArray(String[]::new), (dlg, which) -> this.authorizeBridge(list.get(which)));
                    builder.show();
                }
            });
        }));

        items.add(new SettingsFooterItemModel(this.localize(R.string.philips_hue_setup_bridge_footer)));

        this.createAndAddSections(items);
    }

    private void authorizeBridge(PhilipsBridge bridge) {
        PhilipsHueManager.getInstance().authorizeBridge(bridge.getHostName(), token -> {
            // A null token means no authorization; the alert offers a retry that calls this method
            // again, while cancel does nothing.
            if (token == null) {
                AlertUtils.showQuestionAlert(this.context, this.localize(R.string.philips_hue_authorization_title),
                        this.localize(R.string.philips_hue_authorization_message),
                        this.localize(R.string.general_ok), this.localize(R.string.general_cancel),
                        () -> authorizeBridge(bridge),
                        () -> {}
                );
            } else {
                // Storing host, name and token in actionSetup lets save and later restores reach
                // this bridge.
                this.bridgeTextBinding.set(bridge.getName());
                this.actionSetup.setHostName(bridge.getHostName());
                this.actionSetup.setName(bridge.getName());
                this.actionSetup.setToken(token);

                this.loadLights(bridge, token);
            }
        });
    }

    private void loadLights(PhilipsBridge bridge, String token) {
        // Drops the lights section from any earlier load, so authorizing again does not stack a
        // second copy.
        this.settingsDataSource.removeSection(100);
        this.settingsDataSource.calculateItemPositions();

        PhilipsHueManager.getInstance().getLights(bridge.getHostName(), token, list -> {
            ArrayList items = new ArrayList<>();

            // Id 100 marks this header's section so the next load can remove it.
            items.add(new SettingsHeaderItemModel(100, this.localize(R.string.philips_hue_setup_lights_header)));

            list.forEach(light -> {
                // Picker ids are enum names, so valueOf can turn a selection back into a state.
                SettingPickerItem noneAction = new SettingPickerItem(PhilipsHueStateEnum.None.name(), this.localize(R.string.philips_hue_setup_action_none));
                SettingPickerItem onAction = new SettingPickerItem(PhilipsHueStateEnum.TurnOn.name(), this.localize(R.string.philips_hue_setup_action_on));
                SettingPickerItem offAction = new SettingPickerItem(PhilipsHueStateEnum.TurnOff.name(), this.localize(R.string.philips_hue_setup_action_off));
                ArrayList<SettingPickerItem> acts = new ArrayList<SettingPickerItem>() { {
                    add(noneAction);
                    add(onAction);
                    add(offAction);
                } };

                // Preselects the state stored for this light index; a missing entry yields null,
                // nothing matches, and None is chosen.
                ObservableField<SettingPickerItem> selectedAction = new ObservableField<>(acts.stream()
                        .filter(a -> PhilipsHueStateEnum.valueOf(a.getId()).equals(this.actionSetup.getLightsState().get(light.getIndex())))
                        .findFirst().orElse(noneAction)
                );

                selectedAction.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // Every change, including None, is written into the map under the light's
                        // index.
                        actionSetup.getLightsState().put(light.getIndex(), PhilipsHueStateEnum.valueOf(selectedAction.get().getId()));
                    }
                });

                items.add(new SettingsPickerItemModel(light.getName(), acts, selectedAction));
            });

            items.add(new SettingsButtonItemModel(null, this.localize(R.string.general_save), () -> {
                // Saving needs devicePair and keyPress set; the setup is stored under the
                // PhilipsHue action.
                DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(this.devicePair.get().deviceModel.get().getDeviceID());
                prefs.setKeyPressPrefs(keyPress, KeyPressAction.PhilipsHue, this.actionSetup.serializeToString());
                UserDefaultsManager.getInstance().updateDevicePrefs(prefs);

                getPresenter().pop();
            }));

            items.add(new SettingsFooterItemModel(this.localize(R.string.philips_hue_setup_lights_footer)));

            this.createAndAddSections(items);
        });
    }
}
