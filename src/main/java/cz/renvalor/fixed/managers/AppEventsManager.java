/*
 * Sends an app event type to the backend as a fire-and-forget log entry. ApiManager.call runs it
 * on a background thread, the response is ignored and failures are only written to the log.
 */
package cz.renvalor.fixed.managers;

import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.SendNewLogApi;
import io.swagger.client.model.LogEventTypeEnum;
import io.swagger.client.model.NewLogEventType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppEventsManager
{
    private static final AppEventsManager instance = new AppEventsManager();
    private Logger log = LoggerFactory.getLogger(getClass());

    public static AppEventsManager getInstance()
    {
        return instance;
    }
    public void logAppEvent(LogEventTypeEnum eventType)
    {
        ApiManager.getInstance().call(
                result ->
                {
                    NewLogEventType body = new NewLogEventType();
                    body.setEventType(eventType);

                    // result is the ApiCallbackHandler from ApiManager. Passing it as the async
                    // callback routes the reply to the empty success consumer or to the error
                    // logger below.
                    SendNewLogApi logApi = new SendNewLogApi(new FixedApiClient());
                    logApi.appEventPostAsync(body, result);
                },
                result ->
                {
                },
                apiError ->
                {
                    log.error(String.format("logAppEvent :%s", apiError.toString()));
                });
    }
}
