/*
 * Makes two POST calls through the shared ApiClient: one sends a Facebook token as JSON and parses
 * a LoginResult, and the other uploads an error report as a multipart form.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.FacebookToken;
import io.swagger.client.model.LoginResult;

import java.io.File;

/**
 * Facebook sign-in and error reports.
 */
public class DefaultApi {
    private final ApiClient apiClient;

    public DefaultApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /user/facebook.
     */
    public Call userFacebookPostAsync(FacebookToken body, ApiCallback<? super LoginResult> callback) {
        return apiClient.executeAsync("POST", "/user/facebook", body, LoginResult.class, callback);
    }

    /**
     * POST /logException.
     */
    public Call logExceptionPostAsync(String description, String deviceInfo, String email, File file, ApiCallback<? super Void> callback) {
        // multipart leaves out any null field, so a report without a file or email sends fewer
        // parts; the file goes as application/octet-stream under its own name.
        return apiClient.executeAsync("POST", "/logException", apiClient.multipart("description", description, "deviceInfo", deviceInfo, "email", email, "file", file), null, callback);
    }
}
