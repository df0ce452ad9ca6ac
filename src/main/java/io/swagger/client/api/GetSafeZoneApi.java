/*
 * Fetches the user's safe zones with a GET and passes the parsed SafeZoneList to the callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.SafeZoneList;

/**
 * The safe zones of the user.
 */
public class GetSafeZoneApi {
    private final ApiClient apiClient;

    public GetSafeZoneApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /user/safeZone.
     */
    public Call userSafeZoneGetAsync(ApiCallback<? super SafeZoneList> callback) {
        // Shares its path with DeleteSafeZoneApi's DELETE; only the method differs.
        return apiClient.executeAsync("GET", "/user/safeZone", null, SafeZoneList.class, callback);
    }
}
