/*
 * Registers a new account by posting a NewUser asynchronously through the shared ApiClient.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.NewUser;

/**
 * Registering.
 */
public class UserRegisterApi {
    private final ApiClient apiClient;

    public UserRegisterApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /user/register.
     */
    public Call userRegisterPostAsync(NewUser body, ApiCallback<? super Void> callback) {
        // Passes null as the return type, in line with the callback being typed with Void.
        return apiClient.executeAsync("POST", "/user/register", body, null, callback);
    }
}
