/*
 * Requests the account backup from the server as an asynchronous GET through the shared ApiClient,
 * and hands the result to the caller's callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.UserBackup;

/**
 * A backup of the account data.
 */
public class UserBackupAccountApi {
    private final ApiClient apiClient;

    public UserBackupAccountApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /user/backup.
     */
    public Call userBackupGetAsync(ApiCallback<? super UserBackup> callback) {
        // No request body is sent, so null fills the body slot.
        return apiClient.executeAsync("GET", "/user/backup", null, UserBackup.class, callback);
    }
}
