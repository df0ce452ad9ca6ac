/*
 * Runs the login screen: email and password sign-in, Facebook and Apple sign-in, opening
 * registration, and requesting a forgotten-password email. Each sign-in path sets isBusy, sends
 * one request through ApiManager, and on success passes a token and email to
 * UserManager.storeLoginCredentials. Failures clear isBusy and show either a specific alert or
 * presentApiError. Registration is pushed as a child view model that calls back into
 * onRegistrationSuccess, which copies the new credentials into the bound fields and then opens a
 * mail app chooser.
 */
package cz.renvalor.fixed.viewmodels.intro;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.willowtreeapps.signinwithapplebutton.SignInWithAppleCallback;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.FacebookLoginManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.InputTextValidator;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.ApiErrorType;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import io.swagger.client.api.ChangePasswordApi;
import io.swagger.client.api.DefaultApi;
import io.swagger.client.api.GetCurrentUserApi;
import io.swagger.client.api.UserLoginApi;
import io.swagger.client.model.EmailType;
import io.swagger.client.model.FacebookToken;
import io.swagger.client.model.PushRegister;
import io.swagger.client.model.UserData;

import mvvm.ViewModelBase;

public class LoginViewModel extends FixedViewModelBase {

    // region ViewModel implementation and data
    public ObservableField<String> email = new ObservableField<>();
    /**
     * Together with email, this field is bound to the screen's inputs. validateEnteredData and
     * doLogin read both fields, and onRegistrationSuccess fills them.
     */
    public ObservableField<String> password = new ObservableField<>();

    public LoginViewModel(ViewModelBase parent) {
        super(parent);
    }

    @Override
    public boolean hasToolbar() { return false; }

    @Override
    public int getViewId() {
        return R.layout.page_login;
    }

    // endregion

    // region Login button click handlers

    public void onAppleSignInClick(View view) {
        // The third argument is the scope requested from Apple, here the user's name and email.
        SignInWithAppleConfiguration config = new SignInWithAppleConfiguration(("YOUR_APPLE_SERVICE_ID"), "https://signin.example/apple/redirect", "name email");
        SignInWithAppleButton appleButton = (SignInWithAppleButton)view;
        // The click handler is installed here and then fired at once by callOnClick below, so a
        // single tap both configures the button and starts the Apple flow. The fragment manager is
        // passed so the library can show its sign-in UI.
        appleButton.setUpSignInWithAppleOnClick(getPresenter().getFragmentManager(), config, new SignInWithAppleCallback() {
                    @Override
                    public void onSignInWithAppleSuccess(String idToken) {
                        doAppleLogin(idToken);
                    }

                    @Override
                    public void onSignInWithAppleFailure(Throwable error) {
                        AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), localize(R.string.general_error_message));
                    }

                    // A cancelled Apple sign-in shows nothing and leaves the screen as it was.
                    @Override
                    public void onSignInWithAppleCancel() {
                    }
        });

        appleButton.callOnClick();
    }

    public void onLoginClick() {
        // Validation returns an error message, or null when the input is acceptable, so an empty
        // check decides whether to stop here.
        String validationResult = validateEnteredData();
        if (!TextUtils.isEmpty(validationResult)) {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), validationResult);
            return;
        }

        hideKeyboard();
        doLogin();
    }

    public void onFacebookLoginClick() {
        // The callback carries either a token or an error message. When both are empty, nothing
        // happens.
        FacebookLoginManager.getInstance().doFacebookLogin((accessToken, error) -> {
            if (!TextUtils.isEmpty(accessToken)) {
                doFacebookLogin(accessToken);
            } else if (!TextUtils.isEmpty(error)) {
                AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), error);
            }
        });
    }

    public void openRegistrationAction() {
        // The registration screen receives onRegistrationSuccess as its callback, so a finished
        // registration fills this screen's fields.
        RegistrationViewModel viewModel = new RegistrationViewModel(this, this::onRegistrationSuccess);
        getPresenter().push(viewModel);
    }

    public void forgottenPasswordAction() {
        AlertUtils.showAlertWithInput(getContext(),
                localize(R.string.login_forgottenpassword_alert_title),
                localize(R.string.login_forgottenpassword_alert_message),
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                email -> {
                    // The entered address is checked against the same email pattern used for
                    // login. An invalid one shows an error and no request is sent.
                    if (!new InputTextValidator(InputTextValidator.emailRegex(), null).validate(email)) {
                        AlertUtils.showSimpleAlert(getContext(),
                                localize(R.string.general_error),
                                localize(R.string.login_forgottenpassword_error_invalidemail));
                        return;
                    }
                    doForgotPassword(email);
                }
        );
    }

    // endregion

    // region Helper methods

    private String validateEnteredData() {
        String email = this.email.get();
        String password = this.password.get();

        // Emptiness is checked before format, so a blank email yields the missing-field message,
        // not the invalid-email one.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return localize(R.string.login_error_missingfield_message);
        }

        if (!new InputTextValidator(InputTextValidator.emailRegex(), null).validate(email)) {
            return localize(R.string.login_error_invalidemail_message);
        }

        return null;
    }

    private void doLogin() {
        isBusy.set(true);

        UserData userData = new UserData();
        userData.setEmail(email.get());
        userData.setPassword(password.get());

        // On success, the returned access token and email from the login result are stored with
        // UserManager.
        ApiManager.getInstance().<io.swagger.client.model.LoginResult>call(apiHandler ->
                new UserLoginApi(new FixedApiClient())
                    .userLoginPostAsync(userData, apiHandler),
                userObject -> UserManager.getInstance()
                    .storeLoginCredentials(userObject.getAccessToken(), userObject.getEmail(), userObject.getEmail()),
                apiError -> {
                    isBusy.set(false);
                    // A 403 client error shows the forbidden message, and any other client error,
                    // such as 401, shows the unauthorized message. Errors of every other type go
                    // to presentApiError.
                    if (apiError.getErrorType() == ApiErrorType.CLIENT_ERROR) {
                        if (apiError.getStatusCode() == 403) {
                            AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), localize(R.string.login_error_forbidden_message));
                        } else {
                            AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), localize(R.string.login_error_unauthorized_message));
                        }
                    } else {
                        presentApiError(apiError);
                    }

                });
    }

    private void doFacebookLogin(String facebookAccessToken) {
        isBusy.set(true);
        FacebookToken facebookToken = new FacebookToken();
        facebookToken.setAccessToken(facebookAccessToken);
        // The platform string is the Android value of the push-registration platform enum.
        facebookToken.setPlatform(PushRegister.PlatformEnum.ANDROID.getValue());

        ApiManager.getInstance().<io.swagger.client.model.LoginResult>call(apiHandler -> {
            DefaultApi defaultApi = new DefaultApi(new FixedApiClient());
            defaultApi.userFacebookPostAsync(facebookToken, apiHandler);
        }, userObject -> {
            Log.d("LOGIN", "doFacebookLogin: success");
            UserManager.getInstance().storeLoginCredentials(userObject.getAccessToken(), userObject.getEmail(), userObject.getEmail());
        }, apiError -> {
            isBusy.set(false);
            presentApiError(apiError);
        });
    }

    private void doAppleLogin(String jwtToken) {
        isBusy.set(true);

        ApiManager.getInstance().<io.swagger.client.model.User>call(apiHandler -> {
            // The Apple identity token itself authenticates the current-user request. The same
            // token is then stored as the access token, together with the email the server
            // returns.
            GetCurrentUserApi api = new GetCurrentUserApi(new FixedApiClient(jwtToken));

            api.userGetAsync(apiHandler);
        }, user -> {
            isBusy.set(false);
            UserManager.getInstance().storeLoginCredentials(jwtToken, user.getEmail(), user.getEmail());
        }, e -> {
            isBusy.set(false);
            presentApiError(e);
        });
    }

    private void doForgotPassword(String email) {
        isBusy.set(true);
        EmailType type = new EmailType();
        type.setEmail(email);

        ApiManager.getInstance().call(apiHandler -> {
            ChangePasswordApi changePasswordApi = new ChangePasswordApi(new FixedApiClient());
            changePasswordApi.userForgotPasswordPostAsync(type, apiHandler);
        },
        v -> {
            isBusy.set(false);
            AlertUtils.showSimpleAlert(
                    getContext(),
                    localize(R.string.login_forgottenpassword_success_title),
                    localize(R.string.login_forgottenpassword_success_message));
        },
        apiError -> {
            isBusy.set(false);
            // A 404 client error means the address is not known, and a 403 is shown as an invalid
            // email. Every other error goes to presentApiError.
            if (apiError.getErrorType() == ApiErrorType.CLIENT_ERROR && apiError.getStatusCode() == 404) {
                AlertUtils.showSimpleAlert(
                        getContext(),
                        localize(R.string.general_error),
                        localize(R.string.login_forgottenpassword_error_notfound));
            } else if (apiError.getErrorType() == ApiErrorType.CLIENT_ERROR && apiError.getStatusCode() == 403) {
                AlertUtils.showSimpleAlert(
                        getContext(),
                        localize(R.string.general_error),
                        localize(R.string.login_forgottenpassword_error_invalidemail));
            } else {
                presentApiError(apiError);
            }
        });
    }

    private void presentMailAppChooser() {
        SystemUtils.openEmailClientChooser(getContext());
    }

    private void onRegistrationSuccess(String email, String password) {
        this.email.set(email);
        this.password.set(password);

        // The mail app chooser opens with the new email and password already filled in for the
        // next login attempt.
        presentMailAppChooser();
    }

    // endregion
}
