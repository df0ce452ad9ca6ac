/*
 * Reads and replaces the night mode setting: a GET fetches it and a PUT sends a NightMode as JSON,
 * and both parse a NightMode from the reply.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.NightMode;

/**
 * The night mode.
 */
public class NightmodeApi {
    private final ApiClient apiClient;

    public NightmodeApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /user/nightMode.
     */
    public Call userNightModeGetAsync(ApiCallback<? super NightMode> callback) {
        return apiClient.executeAsync("GET", "/user/nightMode", null, NightMode.class, callback);
    }

    /**
     * PUT /user/nightMode.
     */
    public Call userNightModePutAsync(NightMode body, ApiCallback<? super NightMode> callback) {
        // A null body makes the client send an empty PUT body rather than none.
        return apiClient.executeAsync("PUT", "/user/nightMode", body, NightMode.class, callback);
    }
}
