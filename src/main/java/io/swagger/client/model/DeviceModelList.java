package io.swagger.client.model;

import java.util.ArrayList;

/**
 * A list of DeviceModel.
 */
public class DeviceModelList extends ArrayList<DeviceModel> {
}
