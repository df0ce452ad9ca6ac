/*
 * Shows the questions of one FAQ category as an expandable list, built entirely from the category
 * passed in, with no server call. Tapping a row flips its isExpanded flag, and the
 * onExpandedChanged binding adapter turns that flag into a rotation of the row's arrow icon.
 */
package cz.renvalor.fixed.viewmodels.faq;

import androidx.databinding.BindingAdapter;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.lists.FaqCategoryListItemModel;
import cz.renvalor.fixed.model.lists.FaqListItemModel;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;
import cz.renvalor.fixed.views.TintImageView;

import io.swagger.client.model.FaqArrayInner;

import java.util.Comparator;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;

public class FaqViewModel extends BaseListViewModel<FaqListItemModel> {

    // region ViewModel implementation and data

    public FaqViewModel(ViewModelBase parent, FaqCategoryListItemModel faqCategory) {
        super(parent);

        title.set(faqCategory.getItem().getCategory());
        iconId.set(R.drawable.ic_tab_faq);

        // Questions are sorted by their numeric order before display, so orders 3, 1, 2 appear as
        // 1, 2, 3. Only the title and text are copied into each new FaqArrayInner; the order value
        // is used for sorting alone.
        getDataSource().replaceAll(faqCategory.getItem().getFaq().stream()
                .sorted(Comparator.comparingLong(element -> element.getOrder().longValue()))
                .map(element -> {
                    FaqArrayInner inner = new FaqArrayInner();
                    inner.setTitle(element.getTitle());
                    inner.setText(element.getText());

                    return new FaqListItemModel(inner);
                })
                .collect(Collectors.toList()));
    }

    // endregion

    //region BaseListViewModel implementation

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, FaqListItemModel item) {
        itemBinding.set(BR.faqListItemModel, item.getCellResourceId())
                .bindExtra(BR.faqViewModel, this);
    }

    @Override
    public void itemSelected(FaqListItemModel item) {
        super.itemSelected(item);

        // Toggling the flag instead of setting it lets the same tap both open and close an answer.
        item.isExpanded.set(!item.isExpanded.get());
    }

    //endregion

    // region Icon animation

    @BindingAdapter("onExpandedChanged")
    public static void setOnExpandedChanged(TintImageView imageView, boolean isExpanded) {
        // The target rotation is absolute, so this check only skips a repeated bind whose arrow
        // already rests at its target.
        if ((isExpanded && imageView.getRotation() == 90) || (!isExpanded && imageView.getRotation() == 0)) {
            return;
        }

        // The icon turns to 90 degrees when expanded and back to 0 when collapsed, over 200 ms.
        // The animation starts from the view's current rotation, so a tap during a running turn
        // heads to the new target from wherever the icon is.
        imageView.animate()
                .rotation(isExpanded ? 90 : 0)
                .setDuration(200);
    }

    // endregion
}
