/*
 * Posts a bulk log of device events as JSON with no parsed reply, and fetches the FAQ as a list of
 * categories for a platform and a language.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.EventsLogModel;
import io.swagger.client.model.FaqCategoryArrayInner;

import java.util.List;

/**
 * Device events and the FAQ.
 */
public class SaveEventsApi {
    private final ApiClient apiClient;

    public SaveEventsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /devices/eventBulkData.
     */
    public Call devicesEventBulkDataPostAsync(EventsLogModel body, ApiCallback<? super Void> callback) {
        return apiClient.executeAsync("POST", "/devices/eventBulkData", body, null, callback);
    }

    /**
     * GET /newFaq with query platform, lang.
     */
    public Call newFaqGetAsync(String platform, String lang, ApiCallback<? super List<FaqCategoryArrayInner>> callback) {
        // Query pairs are added in order, so platform android and lang en give
        // /newFaq?platform=android&lang=en; a null value is skipped.
        return apiClient.executeAsync("GET", "/newFaq", null, new TypeToken<List<FaqCategoryArrayInner>>() {}.getType(), callback, "platform", platform, "lang", lang);
    }
}
