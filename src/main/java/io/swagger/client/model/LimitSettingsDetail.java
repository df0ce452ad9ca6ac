/*
 * Holds a stored limit on one event type of a device, as read from the server: its id, whether it
 * is an upper or lower bound, and its value.
 */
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
    /**
     * active has no getter here.
     */
    private BigDecimal active;

    public BigDecimal getId() {
        return id;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public EvenTypeEnum getEventType() {
        return eventType;
    }

    public LimitTypeEnum getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }
}
