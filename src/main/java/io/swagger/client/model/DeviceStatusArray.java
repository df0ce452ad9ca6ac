package io.swagger.client.model;

/**
 * One localized row of a device status.
 */
public class DeviceStatusArray {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
