/*
 * Holds one stored device event as read back, with read-only access: device id, event type, time,
 * numeric value, battery level, location, and the id and name of the device it came from.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A stored event of a device.
 */
public class EventFilterItemModel {
    private String deviceID;
    private EvenTypeEnum eventType;
    /**
     * Kept as a string, because no parsing to a date happens here.
     */
    private String time;
    private BigDecimal value;
    private Integer battery;
    private Location location;
    private String originDeviceID;
    private String originDeviceName;

    public String getDeviceID() {
        return deviceID;
    }

    public EvenTypeEnum getEventType() {
        return eventType;
    }

    public String getTime() {
        return time;
    }

    public BigDecimal getValue() {
        return value;
    }

    public Integer getBattery() {
        return battery;
    }

    public Location getLocation() {
        return location;
    }

    public String getOriginDeviceID() {
        return originDeviceID;
    }

    public String getOriginDeviceName() {
        return originDeviceName;
    }
}
