/*
 * Lists the kinds of device; each constant's SerializedName gives the text Gson reads and writes,
 * so renaming a constant leaves its wire value unchanged.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type of a device.
 */
public enum DeviceType {
    @SerializedName("smile")
    SMILE,
    @SerializedName("androidDevice")
    ANDROIDDEVICE,
    @SerializedName("iosDevice")
    IOSDEVICE,
    @SerializedName("buddy")
    BUDDY,
    @SerializedName("stylus")
    STYLUS,
    @SerializedName("smileLite")
    SMILELITE,
    @SerializedName("smilePro")
    SMILEPRO,
    @SerializedName("smile3Sense")
    SMILE3SENSE
}
