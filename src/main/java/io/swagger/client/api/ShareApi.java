/*
 * Handles device sharing in three POST calls, which list shares, create one and remove one, each
 * sending its model as JSON through the shared ApiClient.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.NewShare;
import io.swagger.client.model.RemoveShare;
import io.swagger.client.model.Share;
import io.swagger.client.model.ShareList;
import io.swagger.client.model.ShareListIn;

/**
 * Sharing devices.
 */
public class ShareApi {
    private final ApiClient apiClient;

    public ShareApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /device/shareList.
     */
    public Call deviceShareListPostAsync(ShareListIn body, ApiCallback<? super ShareList> callback) {
        // Listing uses POST, so the filter travels as a ShareListIn body rather than as query
        // parameters.
        return apiClient.executeAsync("POST", "/device/shareList", body, ShareList.class, callback);
    }

    /**
     * POST /device/share.
     */
    public Call deviceSharePostAsync(NewShare body, ApiCallback<? super Share> callback) {
        // The reply is parsed into the Share that was created.
        return apiClient.executeAsync("POST", "/device/share", body, Share.class, callback);
    }

    /**
     * POST /device/shareRemove.
     */
    public Call deviceShareRemovePostAsync(RemoveShare body, ApiCallback<? super Void> callback) {
        // Removal parses nothing; onSuccess receives null for any 2xx status.
        return apiClient.executeAsync("POST", "/device/shareRemove", body, null, callback);
    }
}
