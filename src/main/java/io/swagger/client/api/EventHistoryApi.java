/*
 * Posts a HistoryFilter as JSON and parses the reply into a HistoryFiltersModel for the callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.HistoryFilter;
import io.swagger.client.model.HistoryFiltersModel;

/**
 * The value history of a device.
 */
public class EventHistoryApi {
    private final ApiClient apiClient;

    public EventHistoryApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /devices/eventHistory.
     */
    public Call devicesEventHistoryPostAsync(HistoryFilter body, ApiCallback<? super HistoryFiltersModel> callback) {
        // A JsonParseException while parsing reaches onFailure as an ApiException, together with
        // the 2xx status.
        return apiClient.executeAsync("POST", "/devices/eventHistory", body, HistoryFiltersModel.class, callback);
    }
}
