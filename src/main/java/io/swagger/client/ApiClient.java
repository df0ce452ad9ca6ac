package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs the calls of the Api classes: base path, default headers, timeouts, JSON through Gson.
 * The base path is the system property swagger.basePath, by default this machine.
 */
public class ApiClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String basePath = System.getProperty("swagger.basePath", "http://127.0.0.1:8080");
    private final Map<String, String> defaultHeaders = new HashMap<>();
    private final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Sets a header sent with every request; a later call with the same key replaces the value.
     */
    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaders.put(key, value);
        return this;
    }

    public ApiClient setConnectTimeout(int connectionTimeout) {
        httpClient.setConnectTimeout(connectionTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public ApiClient setReadTimeout(int readTimeout) {
        httpClient.setReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public ApiClient setWriteTimeout(int writeTimeout) {
        httpClient.setWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * Escapes a path parameter.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * A multipart/form-data body of name, value pairs: File values become file parts, null values
     * are left out.
     */
    public RequestBody multipart(Object... nameValues) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (int i = 0; i < nameValues.length; i += 2) {
            String name = (String) nameValues[i];
            Object value = nameValues[i + 1];
            if (value instanceof File) {
                File file = (File) value;
                builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else if (value != null) {
                builder.addFormDataPart(name, value.toString());
            }
        }
        return builder.build();
    }

    /**
     * Sends the request asynchronously and reports to the callback.
     *
     * @param body a RequestBody as it is, another object as JSON, or null
     * @param returnType the type the response body is parsed as, or null to ignore the body
     * @param query name, value pairs of query parameters; null values are left out
     */
    public <T> Call executeAsync(String method, String path, Object body, final Type returnType, final ApiCallback<? super T> callback, Object... query) {
        HttpUrl.Builder url = HttpUrl.parse(basePath + path).newBuilder();
        for (int i = 0; i < query.length; i += 2) {
            if (query[i + 1] != null) {
                url.addQueryParameter((String) query[i], query[i + 1].toString());
            }
        }
        RequestBody requestBody = null;
        if (body instanceof RequestBody) {
            requestBody = (RequestBody) body;
        } else if (body != null) {
            requestBody = RequestBody.create(JSON, gson.toJson(body));
        } else if (!method.equals("GET") && !method.equals("DELETE")) {
            requestBody = RequestBody.create(null, new byte[0]);
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(method, requestBody);
        for (Map.Entry<String, String> header : defaultHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }

        Call call = httpClient.newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    callback.onFailure(new ApiException(e), response.code(), response.headers().toMultimap());
                    return;
                }
                Map<String, List<String>> headers = response.headers().toMultimap();
                if (!response.isSuccessful()) {
                    callback.onFailure(new ApiException(response.message(), response.code(), text), response.code(), headers);
                    return;
                }
                T result;
                try {
                    result = returnType == null ? null : gson.<T>fromJson(text, returnType);
                } catch (JsonParseException e) {
                    callback.onFailure(new ApiException(e), response.code(), headers);
                    return;
                }
                callback.onSuccess(result, response.code(), headers);
            }
        });
        return call;
    }
}
