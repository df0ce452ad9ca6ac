/*
 * Asks the shared ApiClient for the device categories and hands the parsed list to the callback.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.Category;

import java.util.List;

/**
 * Device categories.
 */
public class CategoriesApi {
    private final ApiClient apiClient;

    public CategoriesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /devices/category with query lang.
     */
    public Call devicesCategoryGetAsync(String lang, ApiCallback<? super List<Category>> callback) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds Category objects;
        // a null lang leaves the query parameter out.
        return apiClient.executeAsync("GET", "/devices/category", null, new TypeToken<List<Category>>() {}.getType(), callback, "lang", lang);
    }
}
