/*
 * Runs generated API calls on background threads and turns their failures into ApiError values
 * delivered on the UI thread. Building the singleton installs a FixedApiClient as the default
 * client in the generated library's Configuration. call gives apiCall an ApiCallbackHandler that
 * wraps the caller's consumers, and it also catches exceptions thrown while the call starts.
 * processApiException sorts an ApiException by cause and HTTP status, and drops stored login
 * credentials on a 401 while a user is logged in.
 */
package cz.renvalor.fixed.managers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cz.renvalor.fixed.utils.api.ApiCallbackHandler;
import cz.renvalor.fixed.utils.api.ApiError;
import cz.renvalor.fixed.utils.api.ApiErrorMessage;
import cz.renvalor.fixed.utils.api.ApiErrorType;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.utils.api.ThrowableConsumer;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.function.Consumer;

import mvvm.Dispatcher;

public class ApiManager
{
    private static final ApiManager instance = new ApiManager();
    private ApiManager()
    {
        Configuration.setDefaultApiClient(createApiClient());
    }

    private ApiClient createApiClient()
    {
        return new FixedApiClient();
    }

    public static ApiManager getInstance()
    {
        return instance;
    }

    /**
     * Each call starts its own thread. Exceptions other than ApiException and
     * IllegalStateException are not caught here and end that thread.
     */
    public <T> void call(ThrowableConsumer<ApiCallbackHandler<T>> apiCall, Consumer<T> success, Consumer<ApiError> error)
    {
        Thread t = new Thread(() ->
        {
            try
            {
                apiCall.accept(new ApiCallbackHandler<T>(success, error));
            }
            catch (ApiException apiException)
            {
                final ApiError failure = processApiException(apiException);
                Dispatcher.runOnUIthread(() -> error.accept(failure));
            }
            catch (IllegalStateException e)
            {
                final ApiError failure = new ApiError(ApiErrorType.SERVER_ERROR, -1, e.toString());
                Dispatcher.runOnUIthread(() -> error.accept(failure));
            }
        });
        t.start();
    }

    public ApiError processApiException(ApiException apiException)
    {
        // A refused connection or an unresolved host means no HTTP response exists, so code and
        // message stay null.
        if (apiException.getCause() instanceof ConnectException || apiException.getCause() instanceof UnknownHostException)
        {
            return new ApiError(ApiErrorType.CONNECTION_FAILED, null, null);
        }

        int code = apiException.getCode();
        ApiErrorMessage message = null;
        try
        {
            // A body that is not valid JSON, such as an HTML error page, turns the whole error
            // into SERVER_ERROR with code -1, whatever the HTTP status was.
            message = new Gson().fromJson(apiException.getResponseBody(), ApiErrorMessage.class);
        }
        catch(com.google.gson.JsonSyntaxException jsonEx)
        {
            return new ApiError(ApiErrorType.SERVER_ERROR, -1, jsonEx.toString());
        }

        String messageStr = null;
        if (message != null && !TextUtils.isEmpty(message.getMessage()))
        {
            messageStr = message.getMessage();
        }

        //if the user is logged in and gets 401, drop the stored login credentials
        if (code == 401 && UserManager.getInstance().isLogged.get())
        {
            UserManager.getInstance().clearLoginCredentials();
            // The 401 is still reported as CLIENT_ERROR, as in the range check below; only the
            // credential reset differs.
            return new ApiError(ApiErrorType.CLIENT_ERROR, code, messageStr);
        }

        // Example: 404 gives CLIENT_ERROR, 503 gives SERVER_ERROR, and a code below 400 such as
        // 302 falls through to UNKNOWN.
        if (code >= 400 && code < 500)
        {
            return new ApiError(ApiErrorType.CLIENT_ERROR, code, messageStr);
        }
        else if (code >= 500)
        {
            return new ApiError(ApiErrorType.SERVER_ERROR, code, messageStr);
        }
        return new ApiError(ApiErrorType.UNKNOWN, code, messageStr);
    }
}
