/*
 * Fetches the status entries of one device, named by its escaped id in the path, as a list parsed
 * with a TypeToken and passed to the callback.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.DeviceStatusArray;

import java.util.List;

/**
 * The status of a device.
 */
public class GetDeviceStatusApi {
    private final ApiClient apiClient;

    public GetDeviceStatusApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /devices/deviceStatus/{deviceID} with query lang.
     */
    public Call devicesDeviceStatusDeviceIDGetAsync(String deviceID, String lang, ApiCallback<? super List<DeviceStatusArray>> callback) {
        // A null lang drops the query parameter; a set one is appended as ?lang=value by HttpUrl.
        return apiClient.executeAsync("GET", "/devices/deviceStatus/" + apiClient.escapeString(deviceID), null, new TypeToken<List<DeviceStatusArray>>() {}.getType(), callback, "lang", lang);
    }
}
