/*
 * Reads and replaces the safe zone settings at one path, with the GET and the PUT both parsing a
 * SafeZoneSettings from the reply.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.SafeZoneSettings;

/**
 * Safe zone settings.
 */
public class SafezoneApi {
    private final ApiClient apiClient;

    public SafezoneApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /user/safeZone/settings.
     */
    public Call userSafeZoneSettingsGetAsync(ApiCallback<? super SafeZoneSettings> callback) {
        return apiClient.executeAsync("GET", "/user/safeZone/settings", null, SafeZoneSettings.class, callback);
    }

    /**
     * PUT /user/safeZone/settings.
     */
    public Call userSafeZoneSettingsPutAsync(SafeZoneSettings body, ApiCallback<? super SafeZoneSettings> callback) {
        // The PUT body is serialized with Gson; a null body becomes an empty request body, since
        // OkHttp requires a body for PUT.
        return apiClient.executeAsync("PUT", "/user/safeZone/settings", body, SafeZoneSettings.class, callback);
    }
}
