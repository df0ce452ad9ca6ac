/*
 * Form screen that creates a new share of a device for an email address over a date range. The
 * constructor fills the range with a default, and `createSections` builds settings rows bound to
 * the observable fields, so edits in the rows land directly in `email`, `fromDate` and `toDate`.
 * The button row calls `saveAction`, which validates the fields and sends a `NewShare` request. On
 * success the user confirms an alert, the screen is popped and `onSharingDone` runs. The 403 and
 * 406 client errors get their own messages, and every other error goes to the generic error
 * handler.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.sharing;

import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsDatePickerItemModel;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.model.settings.SettingsFooterItemModel;
import cz.renvalor.fixed.model.settings.SettingsHeaderItemModel;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.DateUtils;
import cz.renvalor.fixed.utils.InputTextValidator;
import cz.renvalor.fixed.utils.api.ApiErrorType;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.ShareApi;
import io.swagger.client.model.NewShare;
import io.swagger.client.model.Share;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import mvvm.ViewModelBase;

public class SharingAddViewModel extends SettingsViewModelBase {

    /// region Properties

    public ObservableField<String> email = new ObservableField<>();
    /**
     * Bound to the "to" date picker row and set in the constructor, so it is never null when
     * validated.
     */
    public ObservableField<Date> toDate = new ObservableField<>();
    /**
     * Bound to the "from" date picker row and set in the constructor.
     */
    public ObservableField<Date> fromDate = new ObservableField<>();

    /// endregion

    /// region Private Properties

    private DevicePair devicePair;
    /**
     * Runs only after a successful save, once the user confirms the success alert.
     */
    private Runnable onSharingDone;

    /// endregion

    /// region Init

    public SharingAddViewModel(ViewModelBase parent, DevicePair device, Runnable onSharingDone) {
        super(parent);
        this.devicePair = device;
        this.onSharingDone = onSharingDone;

        this.title.set(localize(R.string.device_share_add_title));

        // Default range example: if the screen opens at moment T, `fromDate` is T and `toDate` is
        // T plus one calendar year, which `Calendar.add` moves to the 28th when it starts on a 29
        // February.
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        fromDate.set(date.getTime());
        date.add(Calendar.YEAR, 1);
        toDate.set(date.getTime());

        createSections();
    }

    private void createSections() {

        // The raw list holds mixed row models, and their order here is the order shown on screen.
        ArrayList items = new ArrayList<>();

        items.add(new SettingsHeaderItemModel(localize(R.string.device_share_add_email_header)));

        // The edit row writes straight into `email` and uses the email-address input type.
        items.add(new SettingsEditTextItemModel(
            localize(R.string.device_share_add_email),
            0,
            email,
            localize(R.string.device_share_add_email_placeholder),
            new ObservableBoolean(true),
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            null
        ));

        items.add(new SettingsFooterItemModel(localize(R.string.device_share_add_email_footer)));

        items.add(new SettingsHeaderItemModel(localize(R.string.device_share_add_date_header)));

        items.add(new SettingsDatePickerItemModel(
            localize(R.string.device_share_add_from),
            0,
            fromDate,
            SettingsDatePickerItemModel.DatePickerMode.DATE,
            null
        ));

        items.add(new SettingsDatePickerItemModel(
            localize(R.string.device_share_add_to),
            0,
            toDate,
            SettingsDatePickerItemModel.DatePickerMode.DATE,
            null
        ));

        items.add(new SettingsFooterItemModel(localize(R.string.device_share_add_date_footer)));

        // A header with a null title only separates the button from the date rows.
        items.add(new SettingsHeaderItemModel(null));

        items.add(new SettingsButtonItemModel(
            null,
            localize(R.string.device_share_add_cta),
            this::saveAction
        ));

        createAndAddSections(items);
    }

    /// endregion

    /// region Private

    private String validateData() {

        // An empty or null email fails before the regex check; both checks return the same
        // message.
        if (TextUtils.isEmpty(email.get())) {
            return localize(R.string.device_share_add_validity_email);
        }

        if (!new InputTextValidator(InputTextValidator.emailRegex(), "").validate(email.get())) {
            return localize(R.string.device_share_add_validity_email);
        }

        // Two date rules apply. A "from" of tomorrow with a "to" of today fails the first check.
        // Any "to" earlier than the current moment fails the second. Equal from and to dates pass
        // the first check.
        if (fromDate.get().after(toDate.get()) || toDate.get().before(new Date())) {
            return localize(R.string.device_share_add_validity_date);
        }

        // Null means valid; `saveAction` treats a null or empty message as success.
        return null;
    }

    private void saveAction() {

        String error = validateData();
        if (!TextUtils.isEmpty(error)) {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), error);
            return;
        }

        isBusy.set(true);

        NewShare data = new NewShare();
        // `deviceModel` must hold a value here, because there is no null check before
        // `getDeviceID`.
        data.setDeviceID(devicePair.deviceModel.get().getDeviceID());
        data.setEmail(email.get());
        data.setPush(true);
        // Both dates are sent as ISO strings produced by `DateUtils`.
        data.setStart(DateUtils.toIsoString(fromDate.get()));
        data.setEnd(DateUtils.toIsoString(toDate.get()));

        ApiManager.getInstance().<Share>call(handler -> {

            ShareApi apiClient = new ShareApi(new FixedApiClient());
            apiClient.deviceSharePostAsync(data, handler);

        }, result -> {

            isBusy.set(false);

            AlertUtils.showSimpleAlert(
                    getContext(),
                    localize(R.string.device_share_add_title),
                    localize(R.string.device_share_add_message_success),
                    () -> {
                        // The pop comes before the callback, so the parent reloads its list after
                        // this screen is removed.
                        getPresenter().pop();
                        this.onSharingDone.run();
                    }
            );

        }, e -> {

            isBusy.set(false);

            // Because of `&&`, the status code is read only for client errors.
            if (e.getErrorType() == ApiErrorType.CLIENT_ERROR && e.getStatusCode().intValue() == 403) {

                AlertUtils.showSimpleAlert(
                        getContext(),
                        localize(R.string.device_share_add_title),
                        localize(R.string.device_share_add_message_error_alreadyexists)
                );

            } else if (e.getErrorType() == ApiErrorType.CLIENT_ERROR && e.getStatusCode().intValue() == 406) {

                AlertUtils.showSimpleAlert(
                        getContext(),
                        localize(R.string.device_share_add_title),
                        localize(R.string.device_share_add_message_error_yourself)
                );

            } else {
                // All other failures, including other client status codes, use the shared error
                // presentation.
                presentApiError(e);
            }
        });

    }

    /// endregion
}
