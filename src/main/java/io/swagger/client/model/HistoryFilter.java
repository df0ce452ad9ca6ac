package io.swagger.client.model;

/**
 * A query for the values of one event type of a device in a date range.
 */
public class HistoryFilter {
    private String deviceID;
    private String eventType;
    private HistoryFilterDateRange dateRange;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setDateRange(HistoryFilterDateRange dateRange) {
        this.dateRange = dateRange;
    }
}
