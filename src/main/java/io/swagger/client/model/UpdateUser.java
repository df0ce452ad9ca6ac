/*
 * Carries changes to the current user: name, surname, password and the two acceptance flags for
 * terms and privacy policy, filled through setters only.
 */
package io.swagger.client.model;

/**
 * Changes to the current user.
 */
public class UpdateUser {
    private String name;
    private String surname;
    private String password;
    /**
     * These boxed Booleans stay null until set.
     */
    private Boolean termsAndConditions;
    private Boolean privacyPolicy;

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTermsAndConditions(Boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setPrivacyPolicy(Boolean privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }
}
