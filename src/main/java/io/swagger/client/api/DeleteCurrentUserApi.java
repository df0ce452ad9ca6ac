/*
 * Deletes the current user's account with a DELETE that carries no body and gets no parsed reply.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;

/**
 * Deleting the account.
 */
public class DeleteCurrentUserApi {
    private final ApiClient apiClient;

    public DeleteCurrentUserApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * DELETE /user/account.
     */
    public Call userAccountDeleteAsync(ApiCallback<? super Void> callback) {
        // Null return type: onSuccess receives null once the status is 2xx.
        return apiClient.executeAsync("DELETE", "/user/account", null, null, callback);
    }
}
