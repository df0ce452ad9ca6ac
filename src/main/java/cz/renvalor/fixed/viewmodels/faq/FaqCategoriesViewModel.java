/*
 * Loads the FAQ categories from the server and shows them as a list, and selecting a category
 * opens a FaqViewModel for it. The constructor only sets the title and tab icon, so loadData must
 * be called to fill the list. Each category model already carries its questions, so the detail
 * screen is built from the selected item without another request.
 */
package cz.renvalor.fixed.viewmodels.faq;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.lists.FaqCategoryListItemModel;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;

import io.swagger.client.api.SaveEventsApi;

import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;

public class FaqCategoriesViewModel extends BaseListViewModel<FaqCategoryListItemModel> {

    // region ViewModel implementation

    public FaqCategoriesViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.faq_title));
        iconId.set(R.drawable.ic_tab_faq);
    }

    // endregion

    //region BaseListViewModel implementation

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, FaqCategoryListItemModel item) {
        // Each row binds its own model and this view model, so the cell can call back into
        // itemSelected. The cell layout comes from the item itself.
        itemBinding.set(BR.faqCategoryListItemModel, item.getCellResourceId())
                .bindExtra(BR.faqCategoriesViewModel, this);
    }

    @Override
    public void itemSelected(FaqCategoryListItemModel item) {
        super.itemSelected(item);
        // The base handling runs first, then the question list for this category is pushed onto
        // the presenter's stack.
        getPresenter().push(new FaqViewModel(this, item));
    }

    //endregion

    public void loadData() {
        isBusy.set(true);

        // The request passes the device platform and language code, so the categories come back
        // for this device's language. Both callbacks clear the busy flag before doing anything
        // else.
        ApiManager.getInstance().<java.util.List<io.swagger.client.model.FaqCategoryArrayInner>>call(
                apiHandler -> new SaveEventsApi(new FixedApiClient())
                        .newFaqGetAsync(SystemUtils.getPlatform(), SystemUtils.getLanguageCode(), apiHandler),
                faqCategories -> {
                    isBusy.set(false);
                    // replaceAll swaps the whole list, so a repeated load replaces the rows
                    // instead of adding to them.
                    getDataSource().replaceAll(faqCategories.stream()
                            .map(FaqCategoryListItemModel::new)
                            .collect(Collectors.toList()));
                },
                apiError -> {
                    isBusy.set(false);
                    presentApiError(apiError);
                });
    }

}
