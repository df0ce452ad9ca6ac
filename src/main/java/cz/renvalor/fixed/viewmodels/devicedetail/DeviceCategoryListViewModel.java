/*
 * Shows the device categories fetched from the API in the device's language as a selectable list,
 * with the currently assigned category marked. Picking an item hands it to the caller's consumer
 * and then closes the screen.
 */
package cz.renvalor.fixed.viewmodels.devicedetail;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.lists.CategoryListItemModel;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;

import io.swagger.client.api.CategoriesApi;

import java.math.BigDecimal;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;

public class DeviceCategoryListViewModel extends BaseListViewModel<CategoryListItemModel> {
    private Consumer<CategoryListItemModel> onCategorySelected;
    private BigDecimal currentCategoryId;

    public DeviceCategoryListViewModel(ViewModelBase parent, Consumer<CategoryListItemModel> onCategorySelected, BigDecimal currentCategoryId) {
        super(parent);
        this.onCategorySelected = onCategorySelected;
        this.currentCategoryId = currentCategoryId;
        title.set(localize(R.string.device_categories_title));
        // Loading starts in the constructor, so the fetch begins as soon as this view model is
        // created.
        loadData();
    }

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int index, CategoryListItemModel item) {
        // The cell layouts must declare both variables.
        itemBinding.set(BR.categoryListItemModel, item.getCellResourceId()).bindExtra(BR.categoryViewModel, this);
    }

    @Override
    public void itemSelected(CategoryListItemModel item) {
        super.itemSelected(item);
        // The consumer runs before pop, so the caller has the chosen category before this screen
        // is removed.
        onCategorySelected.accept(item);
        getPresenter().pop();
    }

    private void loadData() {
        // isBusy is cleared on both the success and the error path below.
        isBusy.set(true);
        ApiManager.getInstance().<java.util.List<io.swagger.client.model.Category>>call(handler -> {
            CategoriesApi api = new CategoriesApi(new FixedApiClient());
            api.devicesCategoryGetAsync(SystemUtils.getLanguageCode(), handler);
        }, categories -> {
            isBusy.set(false);
            // replaceAll swaps the whole data source in one step. BigDecimal.equals also compares
            // scale, so an id of 5 does not match a currentCategoryId of 5.0, and a null
            // currentCategoryId leaves every item unselected.
            getDataSource().replaceAll(categories.stream().map(category -> {
                CategoryListItemModel model = new CategoryListItemModel(category);
                model.isSelected.set(category.getId().equals(currentCategoryId));
                return model;
            }).collect(Collectors.toList()));
        }, e -> {
            isBusy.set(false);
            presentApiError(e);
        });
    }
}
