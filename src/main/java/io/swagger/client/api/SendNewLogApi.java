/*
 * Posts an app event as JSON through the shared ApiClient and reports only the outcome to the
 * callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.NewLogEventType;

/**
 * App events.
 */
public class SendNewLogApi {
    private final ApiClient apiClient;

    public SendNewLogApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /appEvent.
     */
    public Call appEventPostAsync(NewLogEventType body, ApiCallback<? super Void> callback) {
        // A body that is not a RequestBody is turned into JSON with a UTF-8 charset.
        return apiClient.executeAsync("POST", "/appEvent", body, null, callback);
    }
}
