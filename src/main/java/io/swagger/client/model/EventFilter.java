package io.swagger.client.model;

import java.util.List;

/**
 * A query for the newest events of devices.
 */
public class EventFilter {
    private List<String> device;
    private List<EvenTypeEnum> eventType;
    private Integer count;
    private RouteBodyDateRange dateRange;

    public List<String> getDevice() {
        return device;
    }

    public void setDevice(List<String> device) {
        this.device = device;
    }

    public List<EvenTypeEnum> getEventType() {
        return eventType;
    }

    public void setEventType(List<EvenTypeEnum> eventType) {
        this.eventType = eventType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public RouteBodyDateRange getDateRange() {
        return dateRange;
    }

    public void setDateRange(RouteBodyDateRange dateRange) {
        this.dateRange = dateRange;
    }
}
