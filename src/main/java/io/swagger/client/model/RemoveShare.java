package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A share to remove.
 */
public class RemoveShare {
    private BigDecimal ID;
    private String deviceID;
    private Boolean push;

    public BigDecimal getID() {
        return ID;
    }

    public void setID(BigDecimal ID) {
        this.ID = ID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public Boolean isPush() {
        return push;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }
}
