/*
 * Removes a device by sending a DELETE with the escaped device id in the path; the reply body is
 * not parsed.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;

/**
 * Removing a device.
 */
public class GetDeviceApi {
    private final ApiClient apiClient;

    public GetDeviceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * DELETE /devices/device/{deviceID}.
     */
    public Call devicesDeviceDeviceIDDeleteAsync(String deviceID, ApiCallback<? super Void> callback) {
        // A device id of "x/1" is encoded to x%2F1, so it stays one path segment.
        return apiClient.executeAsync("DELETE", "/devices/device/" + apiClient.escapeString(deviceID), null, null, callback);
    }
}
