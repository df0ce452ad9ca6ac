/*
 * Creates a safe zone by posting a SafeZone as JSON and parses the stored SafeZone from the reply.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.SafeZone;

/**
 * Creating a safe zone.
 */
public class SaveSafeZoneApi {
    private final ApiClient apiClient;

    public SaveSafeZoneApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /user/safeZone.
     */
    public Call userSafeZonePostAsync(SafeZone body, ApiCallback<? super SafeZone> callback) {
        // The parsed reply is a new object, not the body passed in.
        return apiClient.executeAsync("POST", "/user/safeZone", body, SafeZone.class, callback);
    }
}
