/*
 * Holds a shop as read from the server: its name, image and link, all read-only.
 */
package io.swagger.client.model;

/**
 * A shop selling devices.
 */
public class Shop {
    private String name;
    private String image;
    private String link;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
