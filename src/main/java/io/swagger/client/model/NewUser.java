/*
 * Carries a registration to send: email, password, name, surname and platform, filled through
 * setters only and posted by UserRegisterApi.
 */
package io.swagger.client.model;

/**
 * A registration.
 */
public class NewUser {
    private String email;
    /**
     * The password is held in a plain String field.
     */
    private String password;
    private String name;
    private String surname;
    private String platform;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
