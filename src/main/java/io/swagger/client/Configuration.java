/*
 * Keeps one ApiClient in a static field, which setDefaultApiClient replaces on each call.
 */
package io.swagger.client;

/**
 * Holds the default ApiClient.
 */
public class Configuration {
    private static ApiClient defaultApiClient;

    public static void setDefaultApiClient(ApiClient apiClient) {
        defaultApiClient = apiClient;
    }
}
