package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A stored event of a device.
 */
public class EventFilterItemModel {
    private String deviceID;
    private EvenTypeEnum eventType;
    private String time;
    private BigDecimal value;
    private Integer battery;
    private Location location;
    private String originDeviceID;
    private String originDeviceName;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getOriginDeviceID() {
        return originDeviceID;
    }

    public void setOriginDeviceID(String originDeviceID) {
        this.originDeviceID = originDeviceID;
    }

    public String getOriginDeviceName() {
        return originDeviceName;
    }

    public void setOriginDeviceName(String originDeviceName) {
        this.originDeviceName = originDeviceName;
    }
}
