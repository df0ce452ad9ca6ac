/*
 * Wraps a Category as a data-bound list row drawn with cell_category. It also carries an
 * observable selection flag, which starts false.
 */
package cz.renvalor.fixed.model.lists;

import androidx.databinding.ObservableBoolean;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Category;

public class CategoryListItemModel extends BaseListItemModel<Category> {

    public final ObservableBoolean isSelected = new ObservableBoolean(false);

    public CategoryListItemModel(Category item) {
        super(item);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_category;
    }

}
