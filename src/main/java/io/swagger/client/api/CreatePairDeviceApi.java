/*
 * Sends a DeviceModel as JSON in a POST and parses the reply back into a DeviceModel for the
 * callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.DeviceModel;

/**
 * Pairing a device with the user.
 */
public class CreatePairDeviceApi {
    private final ApiClient apiClient;

    public CreatePairDeviceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /devices/device.
     */
    public Call devicesDevicePostAsync(DeviceModel body, ApiCallback<? super DeviceModel> callback) {
        // A null body still gets an empty request body, since the method is POST.
        return apiClient.executeAsync("POST", "/devices/device", body, DeviceModel.class, callback);
    }
}
