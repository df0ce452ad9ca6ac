package io.swagger.client.model;

/**
 * A date range, ISO timestamps; a missing end is open.
 */
public class RouteBodyDateRange {
    private String from;
    private String to;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
