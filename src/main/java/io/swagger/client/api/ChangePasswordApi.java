/*
 * Posts a forgotten-password request as JSON through the shared ApiClient and reports only success
 * or failure.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.EmailType;

/**
 * Forgotten passwords.
 */
public class ChangePasswordApi {
    private final ApiClient apiClient;

    public ChangePasswordApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /user/forgotPassword.
     */
    public Call userForgotPasswordPostAsync(EmailType body, ApiCallback<? super Void> callback) {
        // A null return type makes the client read the reply but not parse it, so onSuccess gets
        // null.
        return apiClient.executeAsync("POST", "/user/forgotPassword", body, null, callback);
    }
}
