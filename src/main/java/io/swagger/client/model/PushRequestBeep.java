package io.swagger.client.model;

/**
 * A request to make a device beep through a push.
 */
public class PushRequestBeep {
    private String deviceID;
    private String senderDeviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSenderDeviceID() {
        return senderDeviceID;
    }

    public void setSenderDeviceID(String senderDeviceID) {
        this.senderDeviceID = senderDeviceID;
    }
}
