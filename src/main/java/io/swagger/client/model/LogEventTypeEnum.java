/*
 * Lists the app actions that can be logged; unlike EvenTypeEnum these constants carry no value
 * field, so each wire text lives only in its SerializedName, such as battery_alarm for
 * BATTERY_ALARM.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type of an app event.
 */
public enum LogEventTypeEnum {
    @SerializedName("battery_alarm")
    BATTERY_ALARM,
    @SerializedName("buy_new_device")
    BUY_NEW_DEVICE,
    @SerializedName("change_map_type")
    CHANGE_MAP_TYPE,
    @SerializedName("disconnect_alarm")
    DISCONNECT_ALARM,
    @SerializedName("graph_humidity")
    GRAPH_HUMIDITY,
    @SerializedName("graph_temperature")
    GRAPH_TEMPERATURE,
    @SerializedName("start_camera")
    START_CAMERA,
    @SerializedName("start_move_sensor")
    START_MOVE_SENSOR,
    @SerializedName("start_search")
    START_SEARCH
}
