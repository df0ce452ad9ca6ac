package io.swagger.client.model;

/**
 * A Facebook access token to sign in with.
 */
public class FacebookToken {
    private String accessToken;
    private String platform;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
