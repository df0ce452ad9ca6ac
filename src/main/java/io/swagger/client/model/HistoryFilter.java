package io.swagger.client.model;

/**
 * A query for the values of one event type of a device in a date range.
 */
public class HistoryFilter {
    private String deviceID;
    private String eventType;
    private HistoryFilterDateRange dateRange;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public HistoryFilterDateRange getDateRange() {
        return dateRange;
    }

    public void setDateRange(HistoryFilterDateRange dateRange) {
        this.dateRange = dateRange;
    }
}
