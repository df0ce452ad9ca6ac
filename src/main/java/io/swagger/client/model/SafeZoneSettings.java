/*
 * Holds whether safe zones are on; isEnabled returns the boxed value, which is null while unset.
 */
package io.swagger.client.model;

/**
 * Whether safe zones are on.
 */
public class SafeZoneSettings {
    private Boolean enabled;

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
