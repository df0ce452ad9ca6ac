package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * Receives the outcome of an asynchronous API call, on OkHttp's thread.
 *
 * @param <T> Type of the result
 */
public interface ApiCallback<T> {

    /**
     * The request failed: no connection (statusCode 0, the IOException as the cause) or a status
     * outside 2xx.
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
