/*
 * Lists the user's devices with a GET and an optional lang query parameter, and parses the reply
 * into a DeviceModelList.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.DeviceModelList;

/**
 * The devices of the user.
 */
public class GetDevicesApi {
    private final ApiClient apiClient;

    public GetDevicesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /devices/device with query lang.
     */
    public Call devicesDeviceGetAsync(String lang, ApiCallback<? super DeviceModelList> callback) {
        // The query pair is name then value; the pair is sent only when the value is not null.
        return apiClient.executeAsync("GET", "/devices/device", null, DeviceModelList.class, callback, "lang", lang);
    }
}
