/*
 * Holds one safe zone: an id that can only be read, plus a name, radius, wifi name and centre that
 * can be read and set. A zone read back can therefore be edited and sent through
 * UpdateSafeZoneApi.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A safe zone.
 */
public class SafeZone {
    private BigDecimal id;
    private String name;
    private Integer radius;
    private String wifiName;
    private SafeZoneLocation location;

    public BigDecimal getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public SafeZoneLocation getLocation() {
        return location;
    }

    public void setLocation(SafeZoneLocation location) {
        this.location = location;
    }
}
