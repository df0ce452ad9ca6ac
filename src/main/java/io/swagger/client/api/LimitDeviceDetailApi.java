/*
 * Lists the user's value limits with a GET through the shared ApiClient and parses them into a
 * LimitSettingsDetailList.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.LimitSettingsDetailList;

/**
 * The value limits of the user.
 */
public class LimitDeviceDetailApi {
    private final ApiClient apiClient;

    public LimitDeviceDetailApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /device/limit.
     */
    public Call deviceLimitGetAsync(ApiCallback<? super LimitSettingsDetailList> callback) {
        // Same path as LimitDeviceApi's POST; the method alone picks listing over creating.
        return apiClient.executeAsync("GET", "/device/limit", null, LimitSettingsDetailList.class, callback);
    }
}
