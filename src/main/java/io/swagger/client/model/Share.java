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

    public void setID(BigDecimal ID) {
        this.ID = ID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public User getShareFrom() {
        return shareFrom;
    }

    public void setShareFrom(User shareFrom) {
        this.shareFrom = shareFrom;
    }

    public User getShareTo() {
        return shareTo;
    }

    public void setShareTo(User shareTo) {
        this.shareTo = shareTo;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public enum TypeEnum {
        @SerializedName("forme")
        FORME,
        @SerializedName("fromme")
        FROMME
    }
}
