/*
 * Backs a settings-style form that edits an existing safe zone when the constructor gets one, or
 * creates a new zone when it gets null. For an existing zone, the fields are filled once from the
 * zone and its stored coordinates are geocoded. For a new zone, the default radius is fetched from
 * the server, the device location is followed and geocoded on each change, and the current Wi-Fi
 * name is prefilled. createSections hands the same observables to the form rows, and the save menu
 * action validates them before passing a created or updated zone to SafeZoneListRefreshTask. Save
 * and delete both set isBusy and end in onRemoteTaskFinished.
 */
package cz.renvalor.fixed.viewmodels.safezones;

import android.location.Location;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.model.LatLng;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.model.settings.SettingsHeaderItemModel;
import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.tasks.SafeZoneListRefreshTask;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.StringUtils;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.DefaultRadiusApi;
import io.swagger.client.model.SafeZone;
import io.swagger.client.model.SafeZoneLocation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class SafeZoneDetailViewModel extends SettingsViewModelBase {

  public final ObservableField<String> name = new ObservableField<>();
  public final ObservableField<String> radius = new ObservableField<>();
  /**
   * Starts with the "location unknown" text, so the location row shows something until a geocode
   * returns an address.
   */
  public final ObservableField<String> currentAddress = new ObservableField<>(localize(R.string.safezone_detail_location_unknown));
  public final ObservableField<LatLng> currentLocation = new ObservableField<>();
  public final ObservableField<String> currentWifi = new ObservableField<>();
  /**
   * Null means the form creates a new zone. This choice sets the title, the initial values,
   * whether the delete row exists, and whether save updates or creates.
   */
  private SafeZone safeZone;
  /**
   * Kept so onDisappearing can unregister the same instance. It stays null in edit mode, where
   * handleLocation is never called.
   */
  private Observable.OnPropertyChangedCallback lastLocationCallback;

  public SafeZoneDetailViewModel(ViewModelBase parent, SafeZone safeZone) {
    super(parent);

    this.safeZone = safeZone;
    if (safeZone != null) {
      this.title.set(localize(R.string.safezone_detail_title_edit));
      this.name.set(safeZone.getName());
      this.radius.set(String.format(Locale.getDefault(), "%d", safeZone.getRadius()));
      this.currentWifi.set(safeZone.getWifiName());
      if (safeZone.getLocation() != null) {
        this.currentLocation.set(new LatLng(safeZone.getLocation().getLat().doubleValue(), safeZone.getLocation().getLng().doubleValue()));
        // Geocoded once here. The currentLocation listener that keeps the address current is only
        // registered for new zones, so the address of an edited zone is fixed for the life of the
        // form.
        String address = LocationManager.getInstance().geocodeLocation(currentLocation.get().latitude, currentLocation.get().longitude);
        this.currentAddress.set(address != null ? address : localize(R.string.safezone_detail_location_unknown));
      }
    } else {
      this.title.set(localize(R.string.safezone_detail_title_new));
      // The radius request is asynchronous. Its handler only fills the field if it is still empty,
      // so a value the user types before the response arrives is kept.
      this.loadDefaultRadius();
      this.handleLocation();
      this.currentWifi.set(SystemUtils.getWiFiSsid(getContext()));
    }

    this.menuMenuActions.add(new MenuAction(0, localize(R.string.safezone_detail_save), action -> this.saveAction()));

    this.createSections();
  }

  /**
   * Stops following the device, so a closed create form no longer geocodes each update. An edit
   * form never followed it.
   */
  @Override
  public void onDisappearing() {
    super.onDisappearing();
    LocationManager.getInstance().lastLocation.removeOnPropertyChangedCallback(lastLocationCallback);
  }

  private void createSections() {
    ArrayList section = new ArrayList<>();

    section.add(new SettingsHeaderItemModel(localize(R.string.safezone_detail_header)));
    section.add(new SettingsEditTextItemModel(localize(R.string.safezone_detail_name), 0, this.name, localize(R.string.safezone_detail_name_placeholder)));
    // A numeric input type only shapes the keyboard, so validateData still checks that the text is
    // an integer.
    section.add(new SettingsEditTextItemModel(localize(R.string.safezone_detail_radius), 0, this.radius, localize(R.string.safezone_detail_radius_placeholder), new ObservableBoolean(true), InputType.TYPE_CLASS_NUMBER, null));
    section.add(new SettingsTextItemModel(localize(R.string.safezone_detail_location), this.currentAddress));
    section.add(new SettingsEditTextItemModel(localize(R.string.safezone_detail_wifiname), 0, this.currentWifi, localize(R.string.safezone_detail_wifiname_placeholder)));

    if (this.safeZone != null) {
      // Offered only when editing, because deleteAction reads the id of safeZone.
      section.add(new SettingsButtonItemModel(null, localize(R.string.general_delete), this::deleteAction, true));
    }

    this.createAndAddSections(section);
  }

  private void handleLocation() {
    // The callback passed here is empty; the resulting fix is picked up through the lastLocation
    // listener registered below.
    LocationManager.getInstance().requestLocationUpdate((location) -> {
    });

    // Removed in onDisappearing.
    lastLocationCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable observable, int i) {
        updateCurrentLocation();
      }
    };
    LocationManager.getInstance().lastLocation.addOnPropertyChangedCallback(lastLocationCallback);

    // Turns each non-null location into an address for the location row, falling back to the
    // "unknown" text when geocoding returns null.
    this.currentLocation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable observable, int i) {
        if (currentLocation.get() != null) {
          String address = LocationManager.getInstance().geocodeLocation(currentLocation.get().latitude, currentLocation.get().longitude);
          currentAddress.set(address != null ? address : localize(R.string.safezone_detail_location_unknown));
        }
      }
    });

    // Seeds currentLocation from a fix that is already known, because the listener above only
    // fires on later changes.
    this.updateCurrentLocation();
  }

  private void updateCurrentLocation() {
    // Null until any fix is known. In that case currentLocation keeps its value and save stays
    // blocked by validation.
    Location location = LocationManager.getInstance().lastLocation.get();
    if (location != null) {
      this.currentLocation.set(new LatLng(location.getLatitude(), location.getLongitude()));
    }
  }

  /**
   * Returns the first failing message in the order name, radius, location, or null when all pass.
   * For example, an empty name with radius "abc" yields only the name message. The Wi-Fi name is
   * not checked and may be empty or null.
   */
  private String validateData() {
    if (this.name.get() == null || TextUtils.isEmpty(this.name.get())) {
      return localize(R.string.safezone_detail_validation_name);
    }

    if (this.radius.get() == null || TextUtils.isEmpty(this.radius.get()) || !StringUtils.isInteger(this.radius.get())) {
      return localize(R.string.safezone_detail_validation_radius);
    }

    if (this.currentLocation.get() == null) {
      return localize(R.string.safezone_detail_validation_location);
    }

    return null;
  }

  private void saveAction() {
    String error = this.validateData();
    if (!TextUtils.isEmpty(error)) {
      AlertUtils.showSimpleAlert(this.getContext(), localize(R.string.general_error), error);
      return;
    }
    this.isBusy.set(true);
    SafeZoneLocation location = new SafeZoneLocation();
    // new BigDecimal(double) keeps the exact binary value of the double, so the stored coordinate
    // can carry many more digits than were shown.
    location.setLat(new BigDecimal(this.currentLocation.get().latitude));
    location.setLng(new BigDecimal(this.currentLocation.get().longitude));

    // The zone passed in by the list is changed in place before the request is sent.
    if (this.safeZone != null) {
      this.safeZone.setName(this.name.get());
      // Parses text that validateData has already accepted through StringUtils.isInteger.
      this.safeZone.setRadius(Integer.parseInt(this.radius.get()));
      this.safeZone.setLocation(location);
      this.safeZone.setWifiName(this.currentWifi.get());
      SafeZoneListRefreshTask.getInstance().updateSafeZone(this.safeZone, this::onRemoteTaskFinished);
    } else {
      SafeZone zone = new SafeZone();
      zone.setName(this.name.get());
      zone.setRadius(Integer.parseInt(this.radius.get()));
      zone.setLocation(location);
      zone.setWifiName(this.currentWifi.get());
      SafeZoneListRefreshTask.getInstance().createSafeZone(zone, this::onRemoteTaskFinished);
    }
  }

  private void deleteAction() {
    this.isBusy.set(true);
    // Reachable only from the delete row, which exists only when safeZone is non-null.
    SafeZoneListRefreshTask.getInstance().deleteSafeZone(this.safeZone.getId(), this::onRemoteTaskFinished);
  }

  private void loadDefaultRadius() {
    // Fetches the server default radius asynchronously. The third argument passed to
    // ApiManager.call is null.
    ApiManager.getInstance().<io.swagger.client.model.DefaultRadius>call(
      (handler) -> new DefaultRadiusApi(new FixedApiClient()).userSafeZoneDefaultRadiusGetAsync(handler),
      (response) -> {
        if (TextUtils.isEmpty(this.radius.get())) {
          this.radius.set(response.getRadius().toString());
        }
      }, null);
  }

  /**
   * Shared completion for create, update and delete: it clears the busy state and then leaves the
   * form.
   */
  private void onRemoteTaskFinished() {
    this.isBusy.set(false);
    this.closeAction();
  }
}
