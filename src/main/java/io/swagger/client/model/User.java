/*
 * Holds a user as read from the server: email, name, surname, and whether terms and conditions
 * were accepted, the last as a boxed Boolean.
 */
package io.swagger.client.model;

/**
 * A user.
 */
public class User {
    private String email;
    private String name;
    private String surname;
    private Boolean termsAndConditions;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public Boolean isTermsAndConditions() {
        return termsAndConditions;
    }
}
