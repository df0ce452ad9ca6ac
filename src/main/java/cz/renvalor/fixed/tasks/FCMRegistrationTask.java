/*
 * Registers the phone's push token with the server. Whenever the token or the login state changes,
 * it sends a PushRegister with the current device identifier, the token and the ANDROID platform.
 * Nothing is sent while the token is empty. Success is ignored and failures are only logged. The
 * constructor makes no initial call, so nothing is sent until one of the two observables changes.
 */
package cz.renvalor.fixed.tasks;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.PushApi;
import io.swagger.client.model.PushRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FCMRegistrationTask {

    /**
     * Eager singleton; its private constructor only adds the two observers.
     */
    private static FCMRegistrationTask instance = new FCMRegistrationTask();


    public static FCMRegistrationTask getInstance() {
        return instance;
    }

    private Logger log = LoggerFactory.getLogger(this.getClass());

    private FCMRegistrationTask() {

        // react on login / token change
        NotificationManager.getInstance().fcmToken.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateDeviceToken();
            }
        });
        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Also fires on logout; updateDeviceToken does not check isLogged, so it sends
                // whenever a token exists.
                updateDeviceToken();
            }
        });
    }


    private void updateDeviceToken() {
        String tokenID = NotificationManager.getInstance().fcmToken.get();
        // TextUtils.isEmpty is true for both null and "", so a missing token sends nothing.
        if (TextUtils.isEmpty(tokenID)) {
            // token is empty
            return;
        }
        log.debug("FCMRegistrationTask updateDeviceToken");
        // Built before the call and captured by the lambda, so the request uses the token read at
        // this moment.
        PushRegister model = new PushRegister();
        model.setDeviceID(AndroidDeviceManager.getInstance().getCurrent().getIdentifier());
        model.setToken(tokenID);
        model.setPlatform(PushRegister.PlatformEnum.ANDROID);

        ApiManager.getInstance().call(
                (handler) -> {
                    PushApi api = new PushApi(new FixedApiClient());
                    api.pushRegisterPostAsync(model, handler);
                }
                ,
                (n) -> {
                }
                ,
                (error) -> {
                    // There is no retry; the next send happens only on the next token or login
                    // change.
                    log.error("FCMRegistrationTask updateDeviceToken with error: " + error.toString());
                });
    }
}
