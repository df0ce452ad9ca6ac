package io.swagger.client.model;

import java.util.ArrayList;

/**
 * A list of EventFilterItemModel.
 */
public class HistoryFiltersModel extends ArrayList<EventFilterItemModel> {
}
