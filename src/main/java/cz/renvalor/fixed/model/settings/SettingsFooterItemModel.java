/*
 * Row model that shows a plain-text footer using the footer cell layout.
 */
package cz.renvalor.fixed.model.settings;

import cz.renvalor.fixed.R;

public class SettingsFooterItemModel extends SettingsItemModelBase {
    public SettingsFooterItemModel(String title) {
        super(title);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_footer;
    }
}
