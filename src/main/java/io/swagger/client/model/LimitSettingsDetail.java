package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A stored value limit.
 */
public class LimitSettingsDetail {
    private BigDecimal id;
    private String deviceID;
    private EvenTypeEnum eventType;
    private LimitTypeEnum type;
    private BigDecimal value;
    private BigDecimal active;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public EvenTypeEnum getEventType() {
        return eventType;
    }

    public void setEventType(EvenTypeEnum eventType) {
        this.eventType = eventType;
    }

    public LimitTypeEnum getType() {
        return type;
    }

    public void setType(LimitTypeEnum type) {
        this.type = type;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getActive() {
        return active;
    }

    public void setActive(BigDecimal active) {
        this.active = active;
    }
}
