/*
 * Holds one share of a device between two users, read-only: its ID, device, type, the users on
 * each side, and start and end times as strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A share of a device between two users.
 */
public class Share {
    private BigDecimal ID;
    private String deviceID;
    private TypeEnum type;
    private User shareFrom;
    private User shareTo;
    private String start;
    private String end;

    public BigDecimal getID() {
        return ID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public TypeEnum getType() {
        return type;
    }

    public User getShareFrom() {
        return shareFrom;
    }

    public User getShareTo() {
        return shareTo;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    /**
     * The share's type, written on the wire as forme or fromme.
     */
    public enum TypeEnum {
        @SerializedName("forme")
        FORME,
        @SerializedName("fromme")
        FROMME
    }
}
