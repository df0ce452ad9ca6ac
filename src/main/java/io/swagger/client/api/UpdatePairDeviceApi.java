/*
 * Changes one paired device by sending a DeviceModel in a PUT and parses the reply into a
 * DeviceModel.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.DeviceModel;

/**
 * Changing a device.
 */
public class UpdatePairDeviceApi {
    private final ApiClient apiClient;

    public UpdatePairDeviceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /devices/device.
     */
    public Call devicesDevicePutAsync(DeviceModel body, ApiCallback<? super DeviceModel> callback) {
        // Only the method differs from CreatePairDeviceApi's POST to this path.
        return apiClient.executeAsync("PUT", "/devices/device", body, DeviceModel.class, callback);
    }
}
