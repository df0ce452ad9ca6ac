/*
 * Holds the reply to a sign-in: the access token and the email address, both read-only.
 */
package io.swagger.client.model;

/**
 * The result of a sign-in.
 */
public class LoginResult {
    private String accessToken;
    private String email;

    public String getAccessToken() {
        return accessToken;
    }

    public String getEmail() {
        return email;
    }
}
