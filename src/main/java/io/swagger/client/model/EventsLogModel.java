package io.swagger.client.model;

import java.util.ArrayList;

/**
 * A list of EventLogModel.
 */
public class EventsLogModel extends ArrayList<EventLogModel> {
}
