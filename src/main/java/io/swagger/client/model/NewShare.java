package io.swagger.client.model;

/**
 * A new share of a device with another user.
 */
public class NewShare {
    private String deviceID;
    private String email;
    private Boolean push;
    private String start;
    private String end;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean isPush() {
        return push;
    }

    public void setPush(Boolean push) {
        this.push = push;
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
}
