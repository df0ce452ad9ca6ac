package cz.renvalor.fixed.utils.api;

import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.utils.SystemUtils;

import io.swagger.client.ApiClient;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ApiClient extension. This may be used for logging or interceptor extensions.
 */
public class FixedApiClient extends ApiClient {

	/**
	 * Instance logger shared by the interceptor callbacks below.
	 */
	private Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Takes the token stored in UserManager at construction; a later token change needs a new
	 * client.
	 */
	public FixedApiClient() {
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

			@Override
			public void log(String message) {
				String msg = message;
				if (msg.startsWith("Authorization:")) // keep the token out of the log
					msg = "Authorization: <redacted>";
				if (msg.length() > 1000) // truncate long messages
					msg = msg.substring(0, 1000);
				log.debug(msg);
			}
		});

		// BODY logs headers and bodies, which is why the callback above redacts and truncates each
		// line.
		logging.setLevel(HttpLoggingInterceptor.Level.BODY);
		getHttpClient().interceptors().add(logging);

		String token = UserManager.getInstance().getApiToken();

		if (token != null) {
			addDefaultHeader("Authorization", token);
		}

		// All three limits are in milliseconds: 30000 is 30 seconds each.
		setConnectTimeout(30000);
		setReadTimeout(30000);
		setWriteTimeout(30000);

		// Language code of the device locale when the client is built, e.g. "cs".
		addDefaultHeader("Accept-Language", Locale.getDefault().getLanguage());
		addDefaultHeader("User-Agent", SystemUtils.getAppVersion(FixedApplication.getInstance()));
	}

	/**
	 * Creates a client with the given authorization token.
	 *
	 * @param token value of the Authorization header, may be null
	 */
	public FixedApiClient(String token) {
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

			@Override
			public void log(String message) {
				String msg = message;
				if (msg.length() > 1000) // truncate long messages
					msg = msg.substring(0, 1000);
				log.debug(msg);
			}
		});

		// BASIC logs only request and response lines, no headers, so this logger needs no
		// redaction.
		logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
		getHttpClient().interceptors().add(logging);


		if (token != null) {
			addDefaultHeader("Authorization", token);
		}

		// This constructor keeps the client's default timeouts and sends no Accept-Language
		// header.
		addDefaultHeader("User-Agent", SystemUtils.getAppVersion(FixedApplication.getInstance()));
	}

}
