/*
 * Turns the Facebook SDK login flow into one callback that receives either a token or an error
 * message. doFacebookLogin registers a callback on this manager's CallbackManager and starts login
 * from MainActivity's instance. That activity must forward its onActivityResult here for the SDK
 * to deliver the outcome. Every outcome unregisters the callback before notifying the caller, so
 * each registration serves a single attempt.
 */
package cz.renvalor.fixed.managers;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import cz.renvalor.fixed.MainActivity;

import java.util.Arrays;
import java.util.function.BiConsumer;

public class FacebookLoginManager
{
    private static final FacebookLoginManager instance = new FacebookLoginManager();

    private CallbackManager callbackManager = CallbackManager.Factory.create();

    private FacebookLoginManager()
    {}

    public static FacebookLoginManager getInstance()
    {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Without this forwarding, none of the callbacks registered in doFacebookLogin fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void doFacebookLogin(BiConsumer<String, String> onLoginFinished)
    {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>()
        {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                String token = loginResult.getAccessToken().getToken();
                handleFacebookLoginResponse(token, null, onLoginFinished);
            }

            @Override
            public void onCancel()
            {
                // Cancel passes two nulls, so callers can tell it apart from an error, which sets
                // only the message, and from success, which sets only the token.
                handleFacebookLoginResponse(null, null, onLoginFinished);
            }

            @Override
            public void onError(FacebookException exception)
            {
                handleFacebookLoginResponse(null, exception.getLocalizedMessage(), onLoginFinished);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(MainActivity.getInstance(), Arrays.asList("public_profile", "email"));
    }

    public void doFacebookLogout()
    {
        LoginManager.getInstance().logOut();
    }

    private void handleFacebookLoginResponse(String fbToken, String errorMessage, BiConsumer<String, String> onLoginFinished)
    {
        LoginManager.getInstance().unregisterCallback(callbackManager);
        onLoginFinished.accept(fbToken, errorMessage);
    }
}
