package io.swagger.client.model;

/**
 * An app event to log.
 */
public class NewLogEventType {
    private LogEventTypeEnum eventType;

    public void setEventType(LogEventTypeEnum eventType) {
        this.eventType = eventType;
    }
}
