/*
 * Holds the night mode, with from and to in seconds after midnight (for example, 79200 for 22:00),
 * plus an allow flag; all three can be read and set.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * The night mode: from and to are seconds after midnight.
 */
public class NightMode {
    private BigDecimal from;
    private BigDecimal to;
    private Boolean allow;

    public BigDecimal getFrom() {
        return from;
    }

    public void setFrom(BigDecimal from) {
        this.from = from;
    }

    public BigDecimal getTo() {
        return to;
    }

    public void setTo(BigDecimal to) {
        this.to = to;
    }

    public Boolean isAllow() {
        return allow;
    }

    public void setAllow(Boolean allow) {
        this.allow = allow;
    }
}
