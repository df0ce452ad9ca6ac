package io.swagger.client.model;

/**
 * The default radius of a new safe zone, in metres.
 */
public class DefaultRadius {
    private Integer radius;

    public Integer getRadius() {
        return radius;
    }
}
