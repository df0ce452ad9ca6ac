package io.swagger.client.model;

/**
 * The photo of a device: an absolute image URL.
 */
public class DevicePhoto {
    private String filename;

    public String getFilename() {
        return filename;
    }
}
