package io.swagger.client.model;

import java.util.ArrayList;

/**
 * A list of Share.
 */
public class ShareList extends ArrayList<Share> {
}
