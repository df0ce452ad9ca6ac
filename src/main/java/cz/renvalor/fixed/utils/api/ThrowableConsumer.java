package cz.renvalor.fixed.utils.api;

import io.swagger.client.ApiException;

/**
 * Consumes value and may throw io.swagger.client.ApiException, which can be handled as API error.
 *
 * @param <T> Type of value
 */
public interface ThrowableConsumer<T> {

	/**
	 * Unlike java.util.function.Consumer, may throw the checked ApiException to its caller.
	 */
	void accept(T value) throws ApiException;

}
