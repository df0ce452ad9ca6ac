/*
 * Sends a changed safe zone to the server as an asynchronous PUT through the shared ApiClient.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.SafeZone;

import java.math.BigDecimal;

/**
 * Changing a safe zone.
 */
public class UpdateSafeZoneApi {
    private final ApiClient apiClient;

    public UpdateSafeZoneApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /user/safeZone with query id.
     */
    public Call userSafeZonePutAsync(BigDecimal id, SafeZone body, ApiCallback<? super SafeZone> callback) {
        // The trailing name and value pair is passed as the id query parameter, and SafeZone.class
        // is the type asked for in the reply.
        return apiClient.executeAsync("PUT", "/user/safeZone", body, SafeZone.class, callback, "id", id);
    }
}
