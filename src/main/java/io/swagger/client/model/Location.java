/*
 * Holds a geographic position as exact decimals: latitude and longitude can be read and set, while
 * accuracy and altitude can only be set.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A geographic position.
 */
public class Location {
    private BigDecimal lat;
    private BigDecimal lng;
    private BigDecimal accuracy;
    private BigDecimal altitude;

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

    public void setAccuracy(BigDecimal accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(BigDecimal altitude) {
        this.altitude = altitude;
    }
}
