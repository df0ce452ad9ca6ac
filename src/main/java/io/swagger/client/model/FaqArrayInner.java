/*
 * Holds one question and answer with a numeric order; the title and text can be read and set,
 * while the order is read-only.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * One question and answer.
 */
public class FaqArrayInner {
    private BigDecimal order;
    private String title;
    private String text;

    public BigDecimal getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
