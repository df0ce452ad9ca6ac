/*
 * Three POST calls send a push registration and requests for a beep or a refresh as JSON, each
 * through the shared ApiClient with no parsed reply.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.PushRegister;
import io.swagger.client.model.PushRequestBeep;
import io.swagger.client.model.PushRequestRefresh;

/**
 * Push registration and requests to other devices.
 */
public class PushApi {
    private final ApiClient apiClient;

    public PushApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /push/register.
     */
    public Call pushRegisterPostAsync(PushRegister body, ApiCallback<? super Void> callback) {
        // With a null return type the callback learns only the status and headers; onSuccess gets
        // null.
        return apiClient.executeAsync("POST", "/push/register", body, null, callback);
    }

    /**
     * POST /push/requestBeep.
     */
    public Call pushRequestBeepPostAsync(PushRequestBeep body, ApiCallback<? super Void> callback) {
        return apiClient.executeAsync("POST", "/push/requestBeep", body, null, callback);
    }

    /**
     * POST /push/requestRefresh.
     */
    public Call pushRequestRefreshPostAsync(PushRequestRefresh body, ApiCallback<? super Void> callback) {
        // The calls share no state beyond the ApiClient's default headers and timeouts.
        return apiClient.executeAsync("POST", "/push/requestRefresh", body, null, callback);
    }
}
