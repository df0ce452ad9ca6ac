/*
 * Signs a user in by posting the UserData credentials asynchronously through the shared ApiClient,
 * with the reply typed as LoginResult and sent to the callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.LoginResult;
import io.swagger.client.model.UserData;

/**
 * Signing in.
 */
public class UserLoginApi {
    private final ApiClient apiClient;

    public UserLoginApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /user/login.
     */
    public Call userLoginPostAsync(UserData body, ApiCallback<? super LoginResult> callback) {
        // The caller can use the returned OkHttp Call to cancel the request.
        return apiClient.executeAsync("POST", "/user/login", body, LoginResult.class, callback);
    }
}
