/*
 * Wraps a safe zone as a list row and works out its subtitle once, at construction. The subtitle
 * starts as the unknown-location text and is replaced by a geocoded address when the zone has both
 * coordinates.
 */
package cz.renvalor.fixed.model.lists;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.SafeZone;

public class SafeZoneListItemModel extends BaseListItemModel<SafeZone> {

    public ObservableField<String> subtitle;

    public SafeZoneListItemModel(SafeZone item) {
        super(item);
        subtitle = new ObservableField<>();
        subtitle.set(FixedApplication.localize(R.string.device_location_unknown));

        // If either coordinate is null, the subtitle keeps the unknown-location text. Geocoding
        // finishes before the constructor returns.
        if (item.getLocation().getLat() != null && item.getLocation().getLng() != null) {
            String address = LocationManager.getInstance().geocodeLocation(
                    item.getLocation().getLat().doubleValue(), item.getLocation().getLng().doubleValue()
            );
            this.subtitle.set(address);
        }
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_safezone;
    }

}
