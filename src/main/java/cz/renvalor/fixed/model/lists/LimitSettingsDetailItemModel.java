/*
 * Shows one device limit setting as a list row. The title is the limit value, formatted by event
 * type, and the subtitle is a caption for the limit type. Both are read from the wrapped item on
 * every call.
 */
package cz.renvalor.fixed.model.lists;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.extensions.LimitTypeEnumExtension;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.LimitSettingsDetail;

import java.util.Locale;

public class LimitSettingsDetailItemModel extends BaseListItemModel<LimitSettingsDetail> {

    public LimitSettingsDetailItemModel(LimitSettingsDetail item) {
        super(item);
    }

    public String getTitle() {
        // A null value gives N/A whatever the event type is.
        if (this.getItem().getValue() == null) {
            return FixedApplication.localize(R.string.general_na);
        }
        switch (this.getItem().getEventType()) {
            case BATTERYCHANGE:
            case HUMIDITYCHANGED:
                // Battery and humidity both read as a rounded percentage in the default locale, so
                // 42.6 becomes "43 %".
                return String.format(Locale.getDefault(), "%.0f %%", this.getItem().getValue().floatValue());

            case TEMPERATURECHANGED:
                // Temperature uses the same rounding with a Celsius suffix, so 21.4 gives "21 °C".
                return String.format(Locale.getDefault(), "%.0f \u00b0C", this.getItem().getValue().floatValue());
        }
        // Any other event type falls back to N/A.
        return FixedApplication.localize(R.string.general_na);
    }

    public String getSubtitle() {
        return LimitTypeEnumExtension.getCaption(this.getItem().getType());
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_device_value_limit;
    }

}
