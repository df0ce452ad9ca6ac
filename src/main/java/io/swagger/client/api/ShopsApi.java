/*
 * Fetches the list of shops for a language with a GET and parses each element as a Shop.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.Shop;

import java.util.List;

/**
 * Shops selling devices.
 */
public class ShopsApi {
    private final ApiClient apiClient;

    public ShopsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /shops with query lang.
     */
    public Call shopsGetAsync(String lang, ApiCallback<? super List<Shop>> callback) {
        // The TypeToken subclass keeps List<Shop> at runtime; a plain List class would make Gson
        // build maps instead.
        return apiClient.executeAsync("GET", "/shops", null, new TypeToken<List<Shop>>() {}.getType(), callback, "lang", lang);
    }
}
