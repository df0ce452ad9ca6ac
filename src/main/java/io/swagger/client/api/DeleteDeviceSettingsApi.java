/*
 * Deletes one value limit, named by a numeric id in the path, through the shared ApiClient.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;

import java.math.BigDecimal;

/**
 * Deleting a value limit.
 */
public class DeleteDeviceSettingsApi {
    private final ApiClient apiClient;

    public DeleteDeviceSettingsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * DELETE /device/limit/{id}.
     */
    public Call deviceLimitIdDeleteAsync(BigDecimal id, ApiCallback<? super Void> callback) {
        // The id is appended by its toString without escaping, so an id of 42 gives
        // /device/limit/42.
        return apiClient.executeAsync("DELETE", "/device/limit/" + id, null, null, callback);
    }
}
