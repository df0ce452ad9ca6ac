/*
 * Holds the centre of a safe zone as decimal latitude and longitude, both readable and settable;
 * unlike Location, it has no accuracy or altitude.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * The centre of a safe zone.
 */
public class SafeZoneLocation {
    private BigDecimal lat;
    private BigDecimal lng;

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }
}
