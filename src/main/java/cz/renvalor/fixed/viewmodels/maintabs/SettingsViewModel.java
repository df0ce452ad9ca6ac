/*
 * Builds the settings tab as one flat list of header, item and footer models. The items are bound
 * to fields here and to shared models for sound scheme, safe zones and night mode. Profile data
 * arrives in user through loadUserData or saveUserData. A callback then copies name, surname and
 * email into the editable fields, and leaving a name field sends an update when the values differ.
 * Every server request goes through ApiManager.call with a request lambda plus success and error
 * handlers. isBusy is set before the request and cleared in both handlers. Logout and account
 * deletion go to the UserAccountActions helpers.
 */
package cz.renvalor.fixed.viewmodels.maintabs;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.managers.SoundSchemeManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.NightModeModel;
import cz.renvalor.fixed.model.SafeZoneListModel;
import cz.renvalor.fixed.model.settings.SettingPickerItem;
import cz.renvalor.fixed.model.settings.SettingsBoolItemModel;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsDatePickerItemModel;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.model.settings.SettingsFooterItemModel;
import cz.renvalor.fixed.model.settings.SettingsHeaderItemModel;
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;
import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.ShareUtils;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.FeedbackViewModel;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;
import cz.renvalor.fixed.viewmodels.base.UserAccountActions;
import cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel;
import cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel;

import io.swagger.client.api.GetCurrentUserApi;
import io.swagger.client.api.UpdateCurrentUserApi;
import io.swagger.client.api.UserBackupAccountApi;
import io.swagger.client.model.UpdateUser;
import io.swagger.client.model.User;

import java.util.ArrayList;

import mvvm.ViewModelBase;

public class SettingsViewModel extends SettingsViewModelBase implements UserAccountActions {
    /**
     * Holds the last User returned by the server. It stays null until loadUserData or saveUserData
     * succeeds, and while it is null, name edits are not sent.
     */
    public ObservableField<User> user = new ObservableField<>();
    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    /**
     * Selected item of the sound picker. Its id string is parsed as an int when saved.
     */
    public ObservableField<SettingPickerItem> currentSoundScheme = new ObservableField<>();

    public SettingsViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.settings_title));
        iconId.set(R.drawable.ic_tab_settings);

        // Set before the callback below is added, so building the screen neither saves a scheme
        // nor plays a sound.
        currentSoundScheme.set(SoundSchemeManager.getInstance().getCurrentScheme().asPickerItem());

        // Save the selected sound scheme and play a sample sound
        currentSoundScheme.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null selection is ignored. Integer.parseInt throws NumberFormatException if
                // the picker id is not numeric.
                if (currentSoundScheme.get() != null) {
                    UserManager.getInstance().saveSoundScheme(Integer.parseInt(currentSoundScheme.get().getId()));

                    // WHY: User changes sound scheme, play one sound to let him know how it works now... :)
                    NotificationManager.getInstance().playSound(getContext(), SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameGeneral());
                }
            }
        });

        user.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The user value is dereferenced directly here, so user is expected never to be
                // set to null.
                firstName.set(user.get().getName());
                lastName.set(user.get().getSurname());
                email.set(user.get().getEmail());
            }
        });

        // Runs last so every item binds to fields that already exist and have their callbacks.
        createSections();
    }

    private void createSections() {
        // A raw list because header, item and footer models of several types share it.
        ArrayList sections = new ArrayList<>();

        // SOUNDS
        sections.add(new SettingsHeaderItemModel(localize(R.string.settings_sounds_header)));
        // With dismiss-after-selection off, the picker stays open. Each pick still sets
        // currentSoundScheme, which saves the scheme and plays a sample.
        sections.add(new SettingsPickerItemModel(
                localize(R.string.settings_sounds_current),
                SoundSchemeManager.getInstance().getAvailableSchemesAsPickerItems(),
                currentSoundScheme).setDismissAfterSelection(false));
        sections.add(new SettingsFooterItemModel(localize(R.string.settings_sounds_footer)));

        // SAFE ZONES
        sections.add(new SettingsHeaderItemModel(localize(R.string.settings_safezone_header)));
        // Bound straight to the shared model's field, so toggling writes to SafeZoneListModel.
        sections.add(new SettingsBoolItemModel(localize(R.string.settings_safezone_title), SafeZoneListModel.getInstance().safezoneEnabled));
        sections.add(new SettingsTextItemModel(localize(R.string.settings_safezone_manage), 0, null, () -> {
            SafeZoneListViewModel zoneListModel = new SafeZoneListViewModel(this);
            getPresenter().push(zoneListModel);
        }));
        sections.add(new SettingsFooterItemModel(localize(R.string.settings_safezone_footer)));

        // NIGHTMODE
        sections.add(new SettingsHeaderItemModel(localize(R.string.settings_nightmode_header)));
        // Also bound to the shared model's field. The from and to pickers below edit
        // NightModeModel fields, and each of their callbacks calls trySaveNightModeData.
        sections.add(new SettingsBoolItemModel(localize(R.string.settings_nightmode_title), NightModeModel.getInstance().nightModeEnabled));
        sections.add(new SettingsDatePickerItemModel(localize(R.string.settings_nightmode_from), 0, NightModeModel.getInstance().nightModeFrom, SettingsDatePickerItemModel.DatePickerMode.TIME, () -> {
            NightModeModel.getInstance().trySaveNightModeData();
        }));
        sections.add(new SettingsDatePickerItemModel(localize(R.string.settings_nightmode_to), 0, NightModeModel.getInstance().nightModeTo, SettingsDatePickerItemModel.DatePickerMode.TIME, () -> {
            NightModeModel.getInstance().trySaveNightModeData();
        }));
        sections.add(new SettingsFooterItemModel(localize(R.string.settings_nightmode_footer)));

        // ApplicationInfo
        sections.add(new SettingsHeaderItemModel(localize(R.string.settings_info_header)));
        // The version is read once while the list is built and wrapped in a fixed field.
        sections.add(new SettingsTextItemModel(localize(R.string.settings_info_version), new ObservableField<String>(SystemUtils.getAppVersion(context))));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.settings_info_permissions), this::showAppPermissions));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.settings_info_debuglog_send), this::sendDebugLogAction));

        // User data
        sections.add(new SettingsHeaderItemModel(localize(R.string.settings_user_header)));
        sections.add(new SettingsEditTextItemModel(localize(R.string.settings_user_firstname), firstName, this::onEditTextFocusChanged));
        sections.add(new SettingsEditTextItemModel(localize(R.string.settings_user_lastname), lastName, this::onEditTextFocusChanged));
        // The label is a fixed field, the value is the live email field, and tapping shares the
        // email text.
        sections.add(new SettingsButtonItemModel(new ObservableField<>(localize(R.string.settings_user_email)), email, this::shareEmail));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.settings_logout), this::logoutAction, true));

        // Account
        sections.add(new SettingsHeaderItemModel(localize(R.string.settings_account_header)));

        sections.add(new SettingsButtonItemModel(null, localize(R.string.settings_user_changepassword), this::changePasswordAction));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.settings_account_export_title), this::exportAccountDataAction));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.settings_account_delete_title), this::deleteAccountAction, true));
        sections.add(new SettingsFooterItemModel(localize(R.string.settings_account_footer)));

        // Add all sections at once
        createAndAddSections(sections);
    }

    private void logoutAction() {
        doLogoutAction();
    }

    private void shareEmail() {
        ShareUtils.share(getContext(), email.get());
    }

    /**
     * Acts only when focus is lost. If the loaded name is "old" and the field now holds "new", an
     * UpdateUser carrying both the first and last name fields is sent.
     */
    private void onEditTextFocusChanged(Boolean hasFocus) {
        if (hasFocus)
            return;

        if (user.get() != null) {
            if (!user.get().getName().equals(firstName.get()) || !user.get().getSurname().equals(lastName.get())) {
                UpdateUser updateUser = new UpdateUser();
                updateUser.setName(firstName.get());
                updateUser.setSurname(lastName.get());
                saveUserData(updateUser, null);
            }
        }
    }

    private void showAppPermissions() {
        getPresenter().push(new PermissionsViewModel(this, null));
    }

    private void sendDebugLogAction() {
        getPresenter().push(new FeedbackViewModel(this));
    }

    private void changePasswordAction() {
        // Checks run in order. An empty entry returns with no message. A mismatch shows an error.
        // Either value shorter than RegistrationViewModel.PASSWORD_MIN_LENGTH shows the format
        // error. Only then is the password sent.
        AlertUtils.showChangePasswordAlert(getContext(), (password, passwordAgain) -> {
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain))
                return;

            if (!password.equals(passwordAgain)) {
                AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), localize(R.string.settings_user_changepassword_dontmatch));
                return;
            }

            if (password.length() < RegistrationViewModel.PASSWORD_MIN_LENGTH || passwordAgain.length() < RegistrationViewModel.PASSWORD_MIN_LENGTH) {
                AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), localize(R.string.registration_error_passwordformat_message));
                return;
            }

            // Only the password is set on this update; the name fields are not filled in.
            UpdateUser data = new UpdateUser();
            data.setPassword(password);

            saveUserData(data, () -> {
                AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_success), localize(R.string.settings_user_changepassword_success));
            });
        });
    }

    private void exportAccountDataAction() {
        // Nothing is requested unless the user confirms. On success, the backup's file name is
        // shared under the export title.
        AlertUtils.showYesNoAlert(getContext(),
                localize(R.string.settings_account_export_title),
                localize(R.string.settings_account_export_message),
                () -> {
                    isBusy.set(true);
                    ApiManager.getInstance().<io.swagger.client.model.UserBackup>call((handler) -> {
                        UserBackupAccountApi api = new UserBackupAccountApi(new FixedApiClient());
                        api.userBackupGetAsync(handler);
                    }, (backup) -> {
                        isBusy.set(false);
                        ShareUtils.share(getContext(), localize(R.string.settings_account_export_title), backup.getFileName());
                    }, (e) -> {
                        isBusy.set(false);
                        presentApiError(e);
                    });
                });
    }

    private void deleteAccountAction() {
        doDeleteAccountAction(this);
    }

    /**
     * Public, so it is called from outside this class. On success, setting user also refreshes the
     * name and email fields through the user callback.
     */
    public void loadUserData() {
        isBusy.set(true);
        ApiManager.getInstance().<User>call((handler) -> {
            GetCurrentUserApi api = new GetCurrentUserApi(new FixedApiClient());
            api.userGetAsync(handler);
        }, (user) -> {
            isBusy.set(false);
            this.user.set(user);
        }, (error) -> {
            isBusy.set(false);
            presentApiError(error);
        });
    }

    /**
     * onSuccess may be null. The User the server returns replaces user, which resets the text
     * fields to the server's values through the user callback.
     */
    private void saveUserData(UpdateUser userData, Runnable onSuccess) {
        isBusy.set(true);
        ApiManager.getInstance().<User>call((handler) -> {
            UpdateCurrentUserApi api = new UpdateCurrentUserApi(new FixedApiClient());
            api.userPutAsync(userData, handler);
        }, (user) -> {
            isBusy.set(false);
            this.user.set(user);
            if (onSuccess != null)
                onSuccess.run();
        }, (error) -> {
            isBusy.set(false);
            presentApiError(error);
        });
    }
}
