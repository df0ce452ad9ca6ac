/*
 * Changes several devices in one PUT by sending a DeviceModelList as JSON and parses the reply
 * into a DeviceModelList.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.DeviceModelList;

/**
 * Changing the devices of the user together.
 */
public class UpdatePairDevicesApi {
    private final ApiClient apiClient;

    public UpdatePairDevicesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /devices/device/batch.
     */
    public Call devicesDeviceBatchPutAsync(DeviceModelList body, ApiCallback<? super DeviceModelList> callback) {
        // The batch path is separate from /devices/device, which takes one DeviceModel per call.
        return apiClient.executeAsync("PUT", "/devices/device/batch", body, DeviceModelList.class, callback);
    }
}
