/*
 * Carries a request to share a device with the user at an email address, along with a push flag
 * and start and end times as strings, all set through setters only.
 */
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

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
