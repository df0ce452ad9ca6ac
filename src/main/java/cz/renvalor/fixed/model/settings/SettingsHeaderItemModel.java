/*
 * Row model for a section header. The title is upper-cased once at construction, a null title is
 * passed through unchanged, and the section id defaults to 0 when not given.
 */
package cz.renvalor.fixed.model.settings;

import cz.renvalor.fixed.R;

public class SettingsHeaderItemModel extends SettingsItemModelBase {
    private int sectionId;

    public SettingsHeaderItemModel(String title) {
        super(title != null ? title.toUpperCase() : title);
    }

    public SettingsHeaderItemModel(int sectionId, String title) {
        super(title != null ? title.toUpperCase() : title);
        this.sectionId = sectionId;
    }

    public int getSectionId() { return this.sectionId; }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_header;
    }
}
