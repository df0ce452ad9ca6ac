/*
 * Holds a failed API request's error category, HTTP status code and message, set once in the
 * constructor and never changed.
 */
package cz.renvalor.fixed.utils.api;

/**
 * Represents an error occurred during api request.
 */
public class ApiError {
	private ApiErrorType errorType;
	/**
	 * Boxed, so it may hold null.
	 */
	private Integer statusCode;
	private String errorMessage;

	public ApiError(ApiErrorType errorType, Integer statusCode, String errorMessage) {
		this.errorType = errorType;
		this.statusCode = statusCode;
		this.errorMessage = errorMessage;
	}

	public ApiErrorType getErrorType() {
		return errorType;
	}

	public Integer getStatusCode() {
		return statusCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
