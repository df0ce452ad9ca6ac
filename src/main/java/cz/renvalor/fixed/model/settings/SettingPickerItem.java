/*
 * Immutable picker option made of an id, a caption and an optional numeric payload. The payload is
 * null when the two-argument constructor is used.
 */
package cz.renvalor.fixed.model.settings;

public class SettingPickerItem {

    private String id;
    private String caption;
    private Double data;

    public SettingPickerItem(String id, String caption) {
        this.id = id;
        this.caption = caption;
        this.data = null;
    }

    public SettingPickerItem(String id, String caption, Double data) {
        this.id = id;
        this.caption = caption;
        this.data = data;
    }

    public String getId() {
        return this.id;
    }

    public String getCaption() {
        return this.caption;
    }

    public Double getData() {
        return this.data;
    }

}
