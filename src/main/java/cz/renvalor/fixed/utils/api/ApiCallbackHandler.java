/*
 * Adapts the Swagger ApiCallback to a pair of consumers. Results and failures are both posted to
 * the UI thread through Dispatcher. Before a failure reaches the error consumer, ApiManager turns
 * it into an ApiError. Upload and download progress callbacks are ignored.
 */
package cz.renvalor.fixed.utils.api;

import cz.renvalor.fixed.managers.ApiManager;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import mvvm.Dispatcher;

/**
 * Handles success/error callbacks on Api call.
 *
 * Allows to handle these callbacks without overriding full ApiCallback interface.
 *
 * @param <T> Type of the result
 */
public class ApiCallbackHandler<T> implements ApiCallback<T> {

	private Consumer<T> onSuccess;
	private Consumer<ApiError> onError;

	public ApiCallbackHandler(Consumer<T> onSuccess, Consumer<ApiError> onError) {
		this.onSuccess = onSuccess;
		this.onError = onError;
	}

	@Override
	public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
		Dispatcher.runOnUIthread(() -> {
			// The exception is converted inside the UI-thread task, and it is converted even when
			// no error consumer was given.
			ApiError apiError = ApiManager.getInstance().processApiException(e);
			if (onError != null) {
				onError.accept(apiError);
			}
		});
	}

	@Override
	public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {
		Dispatcher.runOnUIthread(() -> onSuccess.accept(result));
	}

	@Override
	public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {}

	@Override
	public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {}
}
