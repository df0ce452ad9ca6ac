/*
 * Lists the kinds of device event and keeps each one's wire text twice: in the SerializedName that
 * Gson uses, and in value, which getValue returns.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type of a device event.
 */
public enum EvenTypeEnum {
    @SerializedName("batteryChange")
    BATTERYCHANGE("batteryChange"),
    @SerializedName("connected")
    CONNECTED("connected"),
    @SerializedName("disconnected")
    DISCONNECTED("disconnected"),
    @SerializedName("humidityChanged")
    HUMIDITYCHANGED("humidityChanged"),
    @SerializedName("keyPressed")
    KEYPRESSED("keyPressed"),
    @SerializedName("locationChange")
    LOCATIONCHANGE("locationChange"),
    @SerializedName("motionDetected")
    MOTIONDETECTED("motionDetected"),
    @SerializedName("temperatureChanged")
    TEMPERATURECHANGED("temperatureChanged");

    /**
     * Must match the SerializedName text of the same constant; the two are kept apart, so a change
     * to one needs the same change to the other.
     */
    private final String value;

    EvenTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
