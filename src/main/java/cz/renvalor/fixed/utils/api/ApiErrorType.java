package cz.renvalor.fixed.utils.api;

/**
 * Enumerates types of error during api request.
 */
public enum ApiErrorType {

	/**
	 * Read through ApiError.getErrorType to choose how to react.
	 */
	UNKNOWN,
	CONNECTION_FAILED,
	CLIENT_ERROR,
	SERVER_ERROR

}
