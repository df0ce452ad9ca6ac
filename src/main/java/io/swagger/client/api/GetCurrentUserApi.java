/*
 * Fetches the current user with a GET and parses the reply into a User for the callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.User;

/**
 * The current user.
 */
public class GetCurrentUserApi {
    private final ApiClient apiClient;

    public GetCurrentUserApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /user.
     */
    public Call userGetAsync(ApiCallback<? super User> callback) {
        // The path carries no user id; the returned Call can cancel the request.
        return apiClient.executeAsync("GET", "/user", null, User.class, callback);
    }
}
