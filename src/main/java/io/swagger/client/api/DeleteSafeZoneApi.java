/*
 * Deletes a safe zone with a DELETE whose id travels as a query parameter, not in the path.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;

/**
 * Deleting a safe zone.
 */
public class DeleteSafeZoneApi {
    private final ApiClient apiClient;

    public DeleteSafeZoneApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * DELETE /user/safeZone with query id.
     */
    public Call userSafeZoneDeleteAsync(Integer id, ApiCallback<? super Void> callback) {
        // A null id drops the parameter, so the request goes to /user/safeZone alone.
        return apiClient.executeAsync("DELETE", "/user/safeZone", null, null, callback, "id", id);
    }
}
