/*
 * Reads the default safe-zone radius with a GET through the shared ApiClient and passes the parsed
 * DefaultRadius to the callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.DefaultRadius;

/**
 * The default radius of safe zones.
 */
public class DefaultRadiusApi {
    private final ApiClient apiClient;

    public DefaultRadiusApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /user/safeZone/defaultRadius.
     */
    public Call userSafeZoneDefaultRadiusGetAsync(ApiCallback<? super DefaultRadius> callback) {
        // The GET sends no request body; a status outside 200 to 299 reaches onFailure with the
        // raw body instead.
        return apiClient.executeAsync("GET", "/user/safeZone/defaultRadius", null, DefaultRadius.class, callback);
    }
}
