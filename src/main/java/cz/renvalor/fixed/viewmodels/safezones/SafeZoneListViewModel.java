/*
 * Shows the zones of the shared SafeZoneListModel as a list. It opens SafeZoneDetailViewModel for
 * a tapped zone, or with null from the add menu action and the empty-state button so that a new
 * zone can be created. Every kind of change to the shared list triggers the same full rebuild of
 * the data source, so the items always follow the list's order.
 */
package cz.renvalor.fixed.viewmodels.safezones;

import androidx.databinding.ObservableList;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.SafeZoneListModel;
import cz.renvalor.fixed.model.lists.SafeZoneListItemModel;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.model.SafeZone;

import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class SafeZoneListViewModel extends BaseListViewModel<SafeZoneListItemModel> {

  public SafeZoneListViewModel(ViewModelBase parent) {
    super(parent);

    this.title.set(localize(R.string.safezone_list_title));
    this.menuMenuActions.add(new MenuAction(R.drawable.ic_add, null, (action) -> showSafeZoneDetail(null)));

    // All five callbacks behave the same way: a change, insert, move or removal of any range
    // triggers a full rebuild rather than a partial update.
    SafeZoneListModel.getInstance().safeZones.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<SafeZone>>() {
      @Override
      public void onChanged(ObservableList<SafeZone> sender) {
        refreshDataSource();
      }

      @Override
      public void onItemRangeChanged(ObservableList<SafeZone> sender, int positionStart, int itemCount) {
        refreshDataSource();
      }

      @Override
      public void onItemRangeInserted(ObservableList<SafeZone> sender, int positionStart, int itemCount) {
        refreshDataSource();
      }

      @Override
      public void onItemRangeMoved(ObservableList<SafeZone> sender, int fromPosition, int toPosition, int itemCount) {
        refreshDataSource();
      }

      @Override
      public void onItemRangeRemoved(ObservableList<SafeZone> sender, int positionStart, int itemCount) {
        refreshDataSource();
      }
    });

    // Fills the list at creation, because the callbacks only report later changes.
    this.refreshDataSource();
  }

  @Override
  protected void setItemBinding(ItemBinding item, int position, SafeZoneListItemModel model) {
    // The cell layout comes from each model's getCellResourceId, and this view model is bound as
    // an extra so the cell layout can reach it.
    item.set(BR.safezoneListItemModel, model.getCellResourceId()).bindExtra(BR.safezoneViewModel, this);
  }

  @Override
  public void itemSelected(SafeZoneListItemModel item) {
    super.itemSelected(item);
    // Passes the underlying SafeZone, so the detail form edits that same object.
    this.showSafeZoneDetail(item.getItem());
  }

  @Override
  protected EmptyStateViewModel getEmptyStateModel() {
    return new EmptyStateViewModel(localize(R.string.safezone_list_empty_title), localize(R.string.safezone_list_empty_message), R.drawable.img_list_empty, localize(R.string.safezone_list_empty_button), this::addSafeZoneAction);
  }

  private void addSafeZoneAction() {
    this.showSafeZoneDetail(null);
  }

  private void showSafeZoneDetail(SafeZone item) {
    this.getPresenter().push(new SafeZoneDetailViewModel(this, item));
  }

  private void refreshDataSource() {
    // Clears the list and wraps every zone anew. With 3 zones and one inserted, the source is
    // emptied and 4 new item models are added.
    this.getDataSource().clear();
    this.getDataSource().addAll(SafeZoneListModel.getInstance().safeZones.stream().map(SafeZoneListItemModel::new).collect(Collectors.toList()));
  }
}
