package io.swagger.client;

/**
 * A failed API call: a status outside 2xx with its response body, or a transport or parse failure
 * as the cause (code 0).
 */
public class ApiException extends Exception {
    private int code;
    private String responseBody;

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(String message, int code, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
