package io.swagger.client.model;

/**
 * A request to make a device beep through a push.
 */
public class PushRequestBeep {
    private String deviceID;
    private String senderDeviceID;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setSenderDeviceID(String senderDeviceID) {
        this.senderDeviceID = senderDeviceID;
    }
}
