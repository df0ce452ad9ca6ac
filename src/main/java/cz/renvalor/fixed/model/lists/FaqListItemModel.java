/*
 * Wraps one FAQ entry as a list row drawn with cell_faq. It also holds an observable expanded
 * flag, which starts false for every new item.
 */
package cz.renvalor.fixed.model.lists;

import androidx.databinding.ObservableBoolean;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.FaqArrayInner;

public class FaqListItemModel extends BaseListItemModel<FaqArrayInner> {

    public final ObservableBoolean isExpanded = new ObservableBoolean(false);

    public FaqListItemModel(FaqArrayInner item) {
        super(item);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_faq;
    }

}
