/*
 * Creates a value limit by posting a NewLimit as JSON and parses the created LimitSettingsDetail
 * from the reply.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.LimitSettingsDetail;
import io.swagger.client.model.NewLimit;

/**
 * Creating a value limit.
 */
public class LimitDeviceApi {
    private final ApiClient apiClient;

    public LimitDeviceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /device/limit.
     */
    public Call deviceLimitPostAsync(NewLimit body, ApiCallback<? super LimitSettingsDetail> callback) {
        // Its path, /device/limit, lacks the devices prefix used by the device pairing calls.
        return apiClient.executeAsync("POST", "/device/limit", body, LimitSettingsDetail.class, callback);
    }
}
