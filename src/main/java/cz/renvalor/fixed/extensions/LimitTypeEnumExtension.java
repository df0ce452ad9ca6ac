/*
 * Turns a limit direction into a localized caption and a picker entry.
 */
package cz.renvalor.fixed.extensions;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.settings.SettingPickerItem;

import io.swagger.client.model.LimitTypeEnum;

public class LimitTypeEnumExtension {

    /**
     * Returns null for any constant other than UP or DOWN.
     */
    public static String getCaption(LimitTypeEnum limitTypeEnum){
        switch (limitTypeEnum){
            case UP:
                return FixedApplication.localize(R.string.device_limit_type_up);
            case DOWN:
                return FixedApplication.localize(R.string.device_limit_type_down);
            default:
                return null;
        }
    }

    public static SettingPickerItem getPickerItem(LimitTypeEnum limitTypeEnum){
        // Pairs the enum's value with its caption, which may be null as described for getCaption.
        return new SettingPickerItem(limitTypeEnum.getValue(), getCaption(limitTypeEnum));
    }
}
