package io.swagger.client.model;

import java.util.ArrayList;

/**
 * A list of SafeZone.
 */
public class SafeZoneList extends ArrayList<SafeZone> {
}
