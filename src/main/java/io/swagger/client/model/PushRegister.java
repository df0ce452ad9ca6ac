/*
 * Carries the push token of a device, together with the device id and platform, filled through
 * setters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A push token of a device.
 */
public class PushRegister {
    private String deviceID;
    private String token;
    private PlatformEnum platform;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPlatform(PlatformEnum platform) {
        this.platform = platform;
    }

    /**
     * Has one platform, ANDROID, whose wire text android appears both in the annotation and in
     * value.
     */
    public enum PlatformEnum {
        @SerializedName("android")
        ANDROID("android");

        private final String value;

        PlatformEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
