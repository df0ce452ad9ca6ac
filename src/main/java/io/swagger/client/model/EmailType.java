/*
 * Carries one email address to send, which can only be set.
 */
package io.swagger.client.model;

/**
 * An email address.
 */
public class EmailType {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
