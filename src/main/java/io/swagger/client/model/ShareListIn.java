package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A query for the shares of a device.
 */
public class ShareListIn {
    private String deviceID;
    private Integer active;
    private TypeEnum type;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public enum TypeEnum {
        @SerializedName("forme")
        FORME,
        @SerializedName("all")
        ALL
    }
}
