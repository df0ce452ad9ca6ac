/*
 * Posts an EventFilter as JSON through the shared ApiClient and hands the parsed EventFiltersModel
 * to the callback.
 */
package io.swagger.client.api;

import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.EventFilter;
import io.swagger.client.model.EventFiltersModel;

/**
 * The newest events of devices.
 */
public class FilterEventsApi {
    private final ApiClient apiClient;

    public FilterEventsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /devices/eventFilters.
     */
    public Call devicesEventFiltersPostAsync(EventFilter body, ApiCallback<? super EventFiltersModel> callback) {
        // Gson serializes the body with its default settings, so null fields of the filter are
        // left out of the JSON.
        return apiClient.executeAsync("POST", "/devices/eventFilters", body, EventFiltersModel.class, callback);
    }
}
