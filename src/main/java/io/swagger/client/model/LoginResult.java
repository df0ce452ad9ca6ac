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

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
