/*
 * Builds a query for device events through setters only: which device ids, which event types, how
 * many results and which date range.
 */
package io.swagger.client.model;

import java.util.List;

/**
 * A query for the newest events of devices.
 */
public class EventFilter {
    private List<String> device;
    private List<EvenTypeEnum> eventType;
    private Integer count;
    /**
     * Uses the same date-range type, with strings for from and to.
     */
    private RouteBodyDateRange dateRange;

    public void setDevice(List<String> device) {
        this.device = device;
    }

    public void setEventType(List<EvenTypeEnum> eventType) {
        this.eventType = eventType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDateRange(RouteBodyDateRange dateRange) {
        this.dateRange = dateRange;
    }
}
