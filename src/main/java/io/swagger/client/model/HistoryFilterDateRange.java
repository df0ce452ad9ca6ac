/*
 * Holds the start and end of a date range as strings, filled through setters only.
 */
package io.swagger.client.model;

/**
 * A date range, ISO timestamps.
 */
public class HistoryFilterDateRange {
    private String from;
    private String to;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
