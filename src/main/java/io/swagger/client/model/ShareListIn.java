/*
 * Carries a query for the shares of a device: device id, an integer active filter, and a type that
 * is either forme or all.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A query for the shares of a device.
 */
public class ShareListIn {
    private String deviceID;
    private Integer active;
    private TypeEnum type;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * A separate enum from Share.TypeEnum, with all in place of fromme.
     */
    public enum TypeEnum {
        @SerializedName("forme")
        FORME,
        @SerializedName("all")
        ALL
    }
}
