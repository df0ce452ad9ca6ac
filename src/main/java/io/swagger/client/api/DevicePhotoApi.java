/*
 * Reads and uploads the photo of a device, with the device id and a width in the path; reading
 * parses a DevicePhoto, while uploading sends a multipart file and parses nothing.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.DevicePhoto;

import java.io.File;
import java.math.BigDecimal;

/**
 * Photos of devices.
 */
public class DevicePhotoApi {
    private final ApiClient apiClient;

    public DevicePhotoApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /devices/devicePhoto/{deviceID}/{width}.
     */
    public Call devicesDevicePhotoDeviceIDWidthGetAsync(String deviceID, BigDecimal width, ApiCallback<? super DevicePhoto> callback) {
        // escapeString URL-encodes the id with spaces as %20, so "a b" becomes a%20b; the width
        // goes in by its toString.
        return apiClient.executeAsync("GET", "/devices/devicePhoto/" + apiClient.escapeString(deviceID) + "/" + width, null, DevicePhoto.class, callback);
    }

    /**
     * POST /devices/devicePhoto/{deviceID}/{width}.
     */
    public Call devicesDevicePhotoDeviceIDWidthPostAsync(String deviceID, BigDecimal width, File file, ApiCallback<? super Void> callback) {
        return apiClient.executeAsync("POST", "/devices/devicePhoto/" + apiClient.escapeString(deviceID) + "/" + width, apiClient.multipart("file", file), null, callback);
    }
}
