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

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
