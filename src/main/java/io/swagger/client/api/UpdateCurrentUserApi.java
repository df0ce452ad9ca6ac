/*
 * Changes the current user by sending an UpdateUser as JSON in a PUT and parses the updated User
 * from the reply.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.UpdateUser;
import io.swagger.client.model.User;

/**
 * Changing the current user.
 */
public class UpdateCurrentUserApi {
    private final ApiClient apiClient;

    public UpdateCurrentUserApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /user.
     */
    public Call userPutAsync(UpdateUser body, ApiCallback<? super User> callback) {
        // The request and reply types differ: UpdateUser goes out and User comes back.
        return apiClient.executeAsync("PUT", "/user", body, User.class, callback);
    }
}
