package io.swagger.client.model;

/**
 * A date range, ISO timestamps; a missing end is open.
 */
public class RouteBodyDateRange {
    private String from;
    private String to;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
