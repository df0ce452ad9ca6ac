/*
 * Wraps a Shop as a list row; the only thing it adds to the base item is the cell_device_vendor
 * layout.
 */
package cz.renvalor.fixed.model.lists;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Shop;

public class ShopListItemModel extends BaseListItemModel<Shop> {

    public ShopListItemModel(Shop item) {
        super(item);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_device_vendor;
    }

}
