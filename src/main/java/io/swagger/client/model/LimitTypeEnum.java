/*
 * Marks a limit as upper or lower, with the wire text kept both in the annotation and in value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a limit is an upper or a lower one.
 */
public enum LimitTypeEnum {
    @SerializedName("up")
    UP("up"),
    @SerializedName("down")
    DOWN("down");

    private final String value;

    LimitTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Searches the constants in order and returns null for unknown or null text; for example,
     * fromValue("Up") gives null because the match is case-sensitive.
     */
    public static LimitTypeEnum fromValue(String text) {
        for (LimitTypeEnum b : LimitTypeEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        return null;
    }
}
