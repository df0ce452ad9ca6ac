/*
 * Carries a new limit to send: device id, event type, upper or lower kind, value and active flag;
 * of these, only the event type can also be read back.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A new value limit.
 */
public class NewLimit {
    private String deviceID;
    private EvenTypeEnum eventType;
    private LimitTypeEnum type;
    private BigDecimal value;
    /**
     * active is a number rather than a Boolean, and its value is not checked here.
     */
    private BigDecimal active;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public EvenTypeEnum getEventType() {
        return eventType;
    }

    public void setEventType(EvenTypeEnum eventType) {
        this.eventType = eventType;
    }

    public void setType(LimitTypeEnum type) {
        this.type = type;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setActive(BigDecimal active) {
        this.active = active;
    }
}
