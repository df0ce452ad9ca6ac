/*
 * Carries the email and password for a sign-in, set through setters and posted by UserLoginApi.
 */
package io.swagger.client.model;

/**
 * Sign-in credentials.
 */
public class UserData {
    private String email;
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
