package io.swagger.client.model;

import java.util.ArrayList;

/**
 * A list of EventFilterItemModel.
 */
public class EventFiltersModel extends ArrayList<EventFilterItemModel> {
}
