/*
 * Carries one device event that the app sends to the server. It has the same fields as
 * EventFilterItemModel but only setters, which makes it the write-side counterpart of that
 * read-only class.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * An event sent by the app.
 */
public class EventLogModel {
    private String deviceID;
    private EvenTypeEnum eventType;
    /**
     * The time is sent as the given string; this class does no formatting or checking of it.
     */
    private String time;
    private BigDecimal value;
    private Integer battery;
    private Location location;
    private String originDeviceID;
    private String originDeviceName;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEventType(EvenTypeEnum eventType) {
        this.eventType = eventType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setOriginDeviceID(String originDeviceID) {
        this.originDeviceID = originDeviceID;
    }

    public void setOriginDeviceName(String originDeviceName) {
        this.originDeviceName = originDeviceName;
    }
}
