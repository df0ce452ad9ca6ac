/*
 * Carries the share to remove, named by its numeric ID and device id, along with a push flag; it
 * has setters only.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A share to remove.
 */
public class RemoveShare {
    private BigDecimal ID;
    private String deviceID;
    private Boolean push;

    public void setID(BigDecimal ID) {
        this.ID = ID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }
}
