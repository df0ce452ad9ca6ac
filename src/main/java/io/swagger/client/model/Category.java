/*
 * Holds a device category as read from the server: a numeric id, a name and an image, all reached
 * through getters only.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

/**
 * A device category.
 */
public class Category {
    private BigDecimal id;
    private String name;
    private String image;

    public BigDecimal getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
