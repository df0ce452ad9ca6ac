/*
 * Runs the registration form: five bound text fields, three non-empty validators and a submit
 * action. registerAction first validates locally, then doRegister sends the new user to the
 * server. On success an alert is shown, and its callback hands the email and password to the
 * creating screen's BiConsumer and closes this screen. A 403 client error is reported as an email
 * already in use, and other errors go to presentApiError.
 */
package cz.renvalor.fixed.viewmodels.intro;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.InputTextValidator;
import cz.renvalor.fixed.utils.api.ApiErrorType;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import io.swagger.client.api.UserRegisterApi;
import io.swagger.client.model.NewUser;
import io.swagger.client.model.PushRegister;

import java.util.function.BiConsumer;

import mvvm.ViewModelBase;

public class RegistrationViewModel extends FixedViewModelBase {

    // region ViewModel implementation and data
    public static final int PASSWORD_MIN_LENGTH = 5;

    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> passwordAgain = new ObservableField<>();

    /**
     * Each validator requires non-empty text and carries the message for its field. They are held
     * in observable fields so the layout can bind them.
     */
    public ObservableField<InputTextValidator> emailValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));
    public ObservableField<InputTextValidator> passwordValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));
    public ObservableField<InputTextValidator> passwordAgainValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));

    /**
     * Receives the email and password after a successful registration. It is invoked from the
     * success alert's callback.
     */
    private BiConsumer<String, String> onRegistrationSuccess;

    public RegistrationViewModel(ViewModelBase parent, BiConsumer<String, String> onRegistrationSuccess) {
        super(parent);

        this.onRegistrationSuccess = onRegistrationSuccess;
        title.set(localize(R.string.registration_title));
    }

    @Override
    public int getViewId() {
        return R.layout.page_registration;
    }

    @Override 
    public boolean hasToolbar() {
        return false;
    }

    // endregion

    // region Registration button click handler

    public void registerAction() {
        String validationResult = validateEnteredData();
        if (!TextUtils.isEmpty(validationResult)) {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), validationResult);
            return;
        }

        hideKeyboard();
        doRegister();
    }

    // endregion

    // region Helper methods

    private String validateEnteredData() {
        // The compound &= always evaluates its right side, so all three validators run even after
        // one has failed. First and last name have no validator here.
        boolean allFieldsAreValid = true;
        allFieldsAreValid &= emailValidator.get().validate(email.get());
        allFieldsAreValid &= passwordValidator.get().validate(password.get());
        allFieldsAreValid &= passwordAgainValidator.get().validate(passwordAgain.get());

        if (!allFieldsAreValid) {
            return localize(R.string.registration_error_missingfields_message);
        }

        // The order of checks decides which single message is returned: missing fields, then email
        // format, then length, then matching. For example, "abcde" and "abcdf" pass the length
        // check and fail only at the match.
        if (!new InputTextValidator(InputTextValidator.emailRegex(), null).validate(email.get())) {
            return localize(R.string.registration_error_invalidemail_message);
        }

        if (password.get().length() < PASSWORD_MIN_LENGTH || passwordAgain.get().length() < PASSWORD_MIN_LENGTH) {
            return localize(R.string.registration_error_passwordformat_message);
        }

        if (!password.get().equals(passwordAgain.get())) {
            return localize(R.string.registration_error_passwordsdontmatch_message);
        }

        return null;
    }

    private void doRegister() {
        isBusy.set(true);

        NewUser newUser = new NewUser();
        newUser.setEmail(email.get());
        newUser.setPassword(password.get());
        newUser.setName(firstName.get());
        newUser.setSurname(lastName.get());
        // Name and surname are sent as entered, and the platform is the Android value of the
        // push-registration enum.
        newUser.setPlatform(PushRegister.PlatformEnum.ANDROID.getValue());

        ApiManager.getInstance().call(apiHandler ->
                new UserRegisterApi(new FixedApiClient()).userRegisterPostAsync(newUser, apiHandler),
                v -> {
                    isBusy.set(false);

                    AlertUtils.showSimpleAlert(
                            getContext(),
                            localize(R.string.registration_success_title),
                            localize(R.string.registration_success_message),
                            () -> {
                                // The current field values are passed back before closeAction, so
                                // the login screen receives the credentials this user registered
                                // with.
                                onRegistrationSuccess.accept(email.get(), password.get());
                                closeAction();
                            });
                },
                apiError -> {
                    isBusy.set(false);

                    // Only a 403 client error gets the email-in-use message. Every other failure
                    // goes to presentApiError.
                    if (apiError.getErrorType() == ApiErrorType.CLIENT_ERROR && apiError.getStatusCode() == 403) {
                        AlertUtils.showSimpleAlert(
                                getContext(),
                                localize(R.string.general_error),
                                localize(R.string.registration_error_emailalreadyused_message));
                    } else {
                        presentApiError(apiError);
                    }
                });
    }

    //endregion
}
