package io.swagger.client.model;

/**
 * A backup of the account data.
 */
public class UserBackup {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
