package io.swagger.client.model;

/**
 * A request to the other devices of the user to send their state.
 */
public class PushRequestRefresh {
    private String senderDeviceID;

    public PushRequestRefresh senderDeviceID(String senderDeviceID) {
        this.senderDeviceID = senderDeviceID;
        return this;
    }
}
