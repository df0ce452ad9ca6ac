package io.swagger.client.model;

import java.util.ArrayList;

/**
 * A list of LimitSettingsDetail.
 */
public class LimitSettingsDetailList extends ArrayList<LimitSettingsDetail> {
}
