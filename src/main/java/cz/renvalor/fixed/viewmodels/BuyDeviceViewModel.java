/*
 * Screen model that lists shops where a device can be bought. The constructor sets the title and
 * starts loadData, which fetches shops for the current language code through ApiManager, wraps
 * each one in a ShopListItemModel and replaces the inherited data source. isBusy is set before the
 * request and cleared on either outcome. Selecting a row opens that shop's link when the link is
 * non-empty.
 */
package cz.renvalor.fixed.viewmodels;

import android.text.TextUtils;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.lists.ShopListItemModel;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;

import io.swagger.client.api.ShopsApi;

import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;

public class BuyDeviceViewModel extends BaseListViewModel<ShopListItemModel> {


    public BuyDeviceViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.device_buy_title));
        loadData();

    }

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, ShopListItemModel item) {
        // Each row binds its model under shopListItemModel with the layout the item reports, and
        // passes this screen model as an extra so the cell can call back into it.
        itemBinding.set(BR.shopListItemModel, item.getCellResourceId()).bindExtra(BR.shopListViewModel, this);
    }

    @Override
    public void itemSelected(ShopListItemModel item) {
        super.itemSelected(item);

        String link = item.getItem().getLink();
        // Rows with a null or empty link still reach the base selection handler but open nothing.
        if (!TextUtils.isEmpty(link)) {
            SystemUtils.openUrl(getContext(), link);
        }

    }

    @Override
    public float getListTopPadding() {
        return getContext().getResources().getDimension(R.dimen.basePadding);
    }

    @Override
    public String getFooterText() {
        return localize(R.string.device_buy_footer);
    }

    private void loadData() {
        isBusy.set(true);

        ApiManager.getInstance().<java.util.List<io.swagger.client.model.Shop>>call(
                (handler) -> new ShopsApi(new FixedApiClient()).shopsGetAsync(SystemUtils.getLanguageCode(), handler),
                (shops) -> {
                    isBusy.set(false);
                    // The whole list is replaced rather than appended to, so a repeated load would
                    // not duplicate rows.
                    getDataSource().replaceAll(shops
                            .stream()
                            .map(ShopListItemModel::new)
                            .collect(Collectors.toList())
                    );
                },
                (apiError) -> {
                    isBusy.set(false);
                    presentApiError(apiError);
                });
    }

}
