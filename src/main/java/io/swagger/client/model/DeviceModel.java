/*
 * Holds one paired device as exchanged with the server: its type, order, firmware and hardware
 * revisions, category and a share flag. The hardware revision and category id have only setters,
 * while the category object and share flag have only getters, so the class is used both to read
 * device data and to fill it in.
 */
package io.swagger.client.model;

/**
 * A device paired with the user.
 */
public class DeviceModel {
    private String deviceID;
    private String name;
    private DeviceType deviceType;
    private Integer order;
    private String firmwareRevision;
    private String hardwareRevision;
    /**
     * The client sets categoryID, while category is the nested object that is read back; nothing
     * here keeps the two in step.
     */
    private Integer categoryID;
    private Category category;
    private Boolean share;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Returns a boxed Boolean that is null while unset, so unboxing it directly can throw.
     */
    public Boolean isShare() {
        return share;
    }
}
