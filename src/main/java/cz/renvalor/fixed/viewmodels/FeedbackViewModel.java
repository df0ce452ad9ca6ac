/*
 * Builds a feedback form as a list of settings rows: a header, an email field, a multi-line
 * message field, a send button and a footer. The two text fields are bound to the email and
 * descriptionText observables, which the send step reads. On creation the current user is fetched
 * and that user's email fills the email field. Sending zips the log files into a temporary file,
 * then uploads it with the message, device info and email, and closes the screen on success.
 * Failures of either request are shown through presentApiError.
 */
package cz.renvalor.fixed.viewmodels;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.LoggingManager;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.model.settings.SettingsFooterItemModel;
import cz.renvalor.fixed.model.settings.SettingsHeaderItemModel;
import cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.DefaultApi;
import io.swagger.client.api.GetCurrentUserApi;

import java.io.File;
import java.util.ArrayList;

import mvvm.ViewModelBase;

public class FeedbackViewModel extends SettingsViewModelBase {

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> descriptionText = new ObservableField<>();

    public FeedbackViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.feedback_title));

        // Raw list because it holds several different settings item types.
        ArrayList items = new ArrayList<>();

        items.add(new SettingsHeaderItemModel(localize(R.string.feedback_section_header)));
        items.add(new SettingsEditTextItemModel(localize(R.string.feedback_email), 0, email, null));
        items.add(new SettingsLongEditTextItemModel(localize(R.string.feedback_message), 0, descriptionText, null));
        items.add(new SettingsButtonItemModel(null, localize(R.string.feedback_send), () -> sendDebugLog()));
        items.add(new SettingsFooterItemModel(localize(R.string.feedback_section_footer)));

        createAndAddSections(items);

        loadUserData();
    }

    private void loadUserData() {

        isBusy.set(true);
        ApiManager.getInstance().<io.swagger.client.model.User>call(
                (handler) -> new GetCurrentUserApi(new FixedApiClient()).userGetAsync(handler),
                (user) -> {
                    isBusy.set(false);
                    // This overwrites anything the user has already typed if the user response
                    // arrives late.
                    email.set(user.getEmail());
                },
                (apiError) -> {
                    isBusy.set(false);
                    presentApiError(apiError);
                });
    }

    private void sendDebugLog() {

        isBusy.set(true);

        // The upload starts only once the zipped log path reaches this callback, and isBusy stays
        // set until the upload answers.
        LoggingManager.getInstance().createTempZippedLogFilePath(context, filePath -> {
            ApiManager.getInstance().call(
                    (handler) -> new DefaultApi(new FixedApiClient()).logExceptionPostAsync(descriptionText.get(), LoggingManager.getInstance().getLoggingDeviceInfo(), email.get(), new File(filePath), handler),
                    (result) -> {
                        isBusy.set(false);
                        getPresenter().pop();
                    },
                    (apiError) -> {
                        isBusy.set(false);
                        presentApiError(apiError);
                    });
        });

    }
}
