/*
 * Wraps an FAQ category entry as a data-bound list row; the only thing it adds to the base item is
 * the cell_faq_category layout.
 */
package cz.renvalor.fixed.model.lists;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.FaqCategoryArrayInner;

public class FaqCategoryListItemModel extends BaseListItemModel<FaqCategoryArrayInner> {

    public FaqCategoryListItemModel(FaqCategoryArrayInner item) {
        super(item);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_faq_category;
    }

}
