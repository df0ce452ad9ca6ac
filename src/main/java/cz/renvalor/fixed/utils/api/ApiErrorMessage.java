package cz.renvalor.fixed.utils.api;

/**
 * The error body of the server, e.g. {"message": "..."}.
 */
public class ApiErrorMessage {

    private String message;

    public String getMessage() {
        return message;
    }
}
