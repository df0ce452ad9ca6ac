/*
 * Builds the caption/value rows of a device's status tab. Setting devicePair clears statusItems
 * and rebuilds the local rows: status, last location, location time, distance, battery, then rows
 * that depend on the device type. It also requests the server's status entries, which are appended
 * as plain caption/value rows. Each local row subscribes to the matching observable on the
 * DevicePair, so its text updates in place. Rows that carry an action open a further screen
 * through the presenter when the bound cell calls itemSelected. isBusy is raised before each
 * request and cleared on both success and error.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.tabs;

import android.location.Location;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.model.LatLng;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.extensions.DeviceTypeExtension;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.AppEventsManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DeviceStatusModel;
import cz.renvalor.fixed.utils.LocationUtils;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.SmileMotionLogViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.charts.HumidityHistoryChartViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.charts.TemperatureHistoryChartViewModel;

import io.swagger.client.api.GetDeviceStatusApi;
import io.swagger.client.model.DeviceStatusArray;
import io.swagger.client.model.LogEventTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public class DeviceDetailStatusViewModel extends FixedViewModelBase {

    public final ObservableField<DevicePair> devicePair = new ObservableField<>();

    /**
     * Backing list for the cell list. Local rows are added first, and server rows are appended
     * later by loadData.
     */
    public final ObservableArrayList<DeviceStatusModel> statusItems = new ObservableArrayList<>();

    public DeviceDetailStatusViewModel(ViewModelBase parent)
    {
        super(parent);
        title.set(localize(R.string.device_detail_tab_status_title));


        // devicePair.get() must be non-null here, because createModels and loadData both read its
        // fields without checks.
        devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                statusItems.clear();
                statusItems.addAll(createModels(devicePair.get()));
                loadData();
            }
        });
    }

    public final OnItemBind<DeviceStatusModel> onItemBind = new OnItemBind<DeviceStatusModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DeviceStatusModel item) {
            // Every row uses the same cell layout and gets this view model as an extra, which lets
            // the cell call itemSelected.
            itemBinding.set(BR.deviceStatusModel, R.layout.cell_device_status).bindExtra(BR.viewModel, DeviceDetailStatusViewModel.this);
        }
    };

    /**
     * Returns true only when a pair with a device model exists and that model is not shared. With
     * no pair or no model, the result is read-only.
     */
    private boolean isEditable() {
        if(devicePair.get() != null && devicePair.get().deviceModel.get() != null)
            return devicePair.get().deviceModel.get().isShare() == false;
        return false;
    }


    /**
     * Row order is fixed: the five rows that are always present, then the motion, key-press,
     * temperature and humidity rows, each added only when its factory returns non-null.
     */
    private List<DeviceStatusModel> createModels(DevicePair devicePair)
    {
        ArrayList<DeviceStatusModel> models = new ArrayList<DeviceStatusModel>();

        models.add(createStatusModel(devicePair));
        models.add(createLastLocationModel(devicePair));
        models.add(createLocationChangedModel(devicePair));
        models.add(createDistanceModel(devicePair));
        models.add(createBatteryModel(devicePair));
        DeviceStatusModel motionModel = createMotionLogModel(devicePair);
        if(motionModel != null)
            models.add(motionModel);
        DeviceStatusModel keyPressModel = createKeyPressModel(devicePair);
        if(keyPressModel != null) {
            models.add(keyPressModel);
        }
        DeviceStatusModel tempModel = createTemperatureModel(devicePair);
        if(tempModel != null) {
            models.add(tempModel);
        }
        DeviceStatusModel humidityModel = createHumidityModel(devicePair);
        if(humidityModel != null) {
            models.add(humidityModel);
        }
        // Starts a status request whose answer is appended to this same list once it arrives.
        loadStatuses(models);

        return models;
    }

    @Nullable
    private DeviceStatusModel createMotionLogModel(DevicePair devicePair) {
        // Returns null, so createModels adds no motion row.
        return null;
    }

    private void pushMotionLogModel(DevicePair devicePair) {
        // Opens the motion log only for a SmileDevice whose hasMotionSensor is true. The screen's
        // edit rights follow isEditable.
        if(devicePair.device.get() instanceof SmileDevice && ((SmileDevice)devicePair.device.get()).hasMotionSensor.get() == true) {
            SmileMotionLogViewModel viewModel = new SmileMotionLogViewModel(this, (SmileDevice) devicePair.device.get(), isEditable());
            getPresenter().push(viewModel);
        }
    }

    @Nullable
    private DeviceStatusModel createTemperatureModel(DevicePair devicePair) {
        // Returns null for device types without a temperature sensor. deviceModel.get() must be
        // non-null.
        if(DeviceTypeExtension.hasTemperatureSensor(devicePair.deviceModel.get().getDeviceType()) == false)
            return null;
        DeviceStatusModel model = new DeviceStatusModel();
        model.caption.set(localize(R.string.device_status_caption_temperature));
        // Shows the not-available text until a reading exists. A later null reading keeps the
        // previous text.
        model.value.set(localize(R.string.general_na));
        devicePair.temperature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(devicePair.temperature.get() != null) {
                    // Uses one decimal place in the default locale. For example, 21.46 becomes
                    // "21.5 °C", and some locales use a comma separator.
                    model.value.set(String.format("%.1f °C", devicePair.temperature.get().doubleValue()));
                }
            }
        });

        // Applies a reading that is already present, because the callback fires only on later
        // changes.
        if(devicePair.temperature.get() != null) {
            model.value.set(String.format("%.1f °C", devicePair.temperature.get().doubleValue()));
        }

        // Tapping opens the temperature history chart for this same pair and logs a graph event.
        model.action.set(() -> {
            TemperatureHistoryChartViewModel vm = new TemperatureHistoryChartViewModel(this);
            vm.devicePair.set(devicePair);
            getPresenter().push(vm);

            AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.GRAPH_TEMPERATURE);
        });
        return model;
    }


    @Nullable
    private DeviceStatusModel createHumidityModel(DevicePair devicePair) {
        // Returns null for device types without a humidity sensor.
        if(DeviceTypeExtension.hasHumiditySensor(devicePair.deviceModel.get().getDeviceType()) == false)
            return null;
        DeviceStatusModel model = new DeviceStatusModel();
        model.caption.set(localize(R.string.device_status_caption_humidity));
        model.value.set(localize(R.string.general_na));
        devicePair.humidity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(devicePair.humidity.get() != null) {
                    // %% produces a literal percent sign. For example, 48.26 becomes "48.3 %".
                    model.value.set(String.format("%.1f %%", devicePair.humidity.get().doubleValue()));
                }
            }
        });

        if(devicePair.humidity.get() != null) {
            model.value.set(String.format("%.1f %%", devicePair.humidity.get().doubleValue()));
        }

        model.action.set(() -> {
            HumidityHistoryChartViewModel vm = new HumidityHistoryChartViewModel(this);
            vm.devicePair.set(devicePair);
            getPresenter().push(vm);

            AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.GRAPH_HUMIDITY);
        });
        return model;
    }

    @Nullable
    private DeviceStatusModel createKeyPressModel(DevicePair devicePair) {
        // A null key-press list means the type has no key presses, so no row is made.
        if(DeviceTypeExtension.availableKeyPresses(devicePair.deviceModel.get().getDeviceType()) == null)
            return null;
        DeviceStatusModel model = new DeviceStatusModel();
        model.caption.set(localize(R.string.device_status_keypress_title));
        model.value.set(localize(R.string.device_status_keypress_set));
        // Shows a fixed "set" text in the accent colour instead of a live value.
        model.valueForegroundColor.set(FixedApplication.getInstance().getColor(R.color.colorAccent));

        model.action.set(() -> {
            DeviceSettingsViewModel vm = new DeviceSettingsViewModel(devicePair, this);
            // Opens device settings pre-scrolled to the index of the key-press section in its data
            // source.
            vm.precrollIndex.set(vm.settingsDataSource.getIndexOfSection(DeviceSettingsViewModel.keypressSectionId));
            getPresenter().push(vm);
        });

        return model;
    }

    private DeviceStatusModel createBatteryModel(DevicePair devicePair) {
        DeviceStatusModel model = new DeviceStatusModel();

        // Shared by the callback and the first run below. A null percentage leaves the value
        // unset. For example, 85 gives "85 %".
        Runnable runnable = () -> {
            Integer value = devicePair.batteryPercent.get();
            if (value != null) {
                model.value.set(String.format("%d %%", value));
            }
        };
        devicePair.batteryPercent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runnable.run();
            }
        });
        runnable.run();

        // batterie procenta
        model.caption.set(localize(R.string.device_status_caption_battery));
        return model;
    }

    private DeviceStatusModel createDistanceModel(DevicePair devicePair) {
        DeviceStatusModel model = new DeviceStatusModel();





        // vzdalenost od zarizeni
        Runnable runnable = () -> {
            // Starts from the in-progress text, which remains when neither branch below applies.
            model.value.set(localize(R.string.device_location_progress));

            Location currentLocation = LocationManager.getInstance().lastLocation.get();
            LatLng deviceLocation = devicePair.location.get();

            // A live device object takes precedence, so the row reads connected instead of a
            // distance.
            if(devicePair.device.get() != null) {
                model.value.set(localize(R.string.connection_status_connected));
            }
            else if (currentLocation != null && deviceLocation != null) {
                // Argument order is both latitudes, then both longitudes, with the phone's
                // position first in each pair.
                model.value.set(LocationUtils.distanceFormatted(currentLocation.getLatitude(), deviceLocation.latitude, currentLocation.getLongitude(),  deviceLocation.longitude));
            }

        };


        // The row is recomputed when the device position or the live device changes. Changes in
        // the phone's own location do not trigger it.
        devicePair.location.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runnable.run();
            }
        });
        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runnable.run();
            }
        });

        runnable.run();


        model.caption.set(localize(R.string.device_status_caption_distance));
        return model;
    }

    private DeviceStatusModel createLocationChangedModel(DevicePair devicePair) {
        DeviceStatusModel model = new DeviceStatusModel();
        devicePair.locationTimeText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                model.value.set(devicePair.locationTimeText.get());
            }
        });
        // Copies the current text at once, since the callback covers only later changes. The same
        // applies to the location row below.
        model.value.set(devicePair.locationTimeText.get());
        model.caption.set(localize(R.string.device_status_caption_location_updated));
        return model;
    }

    private DeviceStatusModel createLastLocationModel(DevicePair devicePair) {
        DeviceStatusModel model = new DeviceStatusModel();
        devicePair.locationText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                model.value.set(devicePair.locationText.get());
            }
        });

        model.value.set(devicePair.locationText.get());

        model.caption.set(localize(R.string.device_status_caption_location));
        return model;
    }

    private DeviceStatusModel createStatusModel(DevicePair devicePair) {
        DeviceStatusModel model = new DeviceStatusModel();


        devicePair.connectionStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // connectionStatus must be non-null here and at setup. Its text and its enum's
                // colour are updated together.
                model.value.set(devicePair.connectionStatus.get().toString());
                model.valueForegroundColor.set(devicePair.connectionStatus.get().getConnectionStatusEnum().getColor());
            }
        });
        // kontrola jestli online / offline
        model.value.set(devicePair.connectionStatus.get().toString());
        model.valueForegroundColor.set(devicePair.connectionStatus.get().getConnectionStatusEnum().getColor());
        model.caption.set(localize(R.string.device_status_caption_status));
        return model;
    }

    /**
     * After the request answers, appends each server entry as a caption/value row to the given
     * list. The language sent is the default Locale's language code.
     */
    private void loadStatuses(ArrayList<DeviceStatusModel> models) {

        this.isBusy.set(true);
        ApiManager.getInstance().<List<DeviceStatusArray>>call((handler) -> {
                    GetDeviceStatusApi api = new GetDeviceStatusApi(new FixedApiClient());
                    // devicePair is read when the request runs, not when loadStatuses was called.
                    api.devicesDeviceStatusDeviceIDGetAsync(devicePair.get().deviceModel.get().getDeviceID(), Locale.getDefault().getLanguage(), handler);
                },
                (items) -> {
                    this.isBusy.set(false);
                    for (DeviceStatusArray status : items) {
                        DeviceStatusModel model = new DeviceStatusModel();
                        model.caption.set(status.getName());
                        model.value.set(status.getValue());
                        models.add(model);
                    }
                },
                (e) -> {
                    this.isBusy.set(false);
                    presentApiError(e);
                });
    }

    /**
     * Runs the row's action if it has one. Rows without an action, such as server rows, do
     * nothing.
     */
    public void itemSelected(DeviceStatusModel item) {
        if (item.action.get() != null) {
            item.action.get().run();
        }
    }

    /**
     * Requests the server status entries for the current pair and appends them to statusItems
     * without clearing it first.
     */
    public void loadData() {

        this.isBusy.set(true);
        ApiManager.getInstance().<List<DeviceStatusArray>>call((handler) -> {
                    GetDeviceStatusApi api = new GetDeviceStatusApi(new FixedApiClient());
                    // Unlike loadStatuses, this request takes its language code from SystemUtils.
                    api.devicesDeviceStatusDeviceIDGetAsync(devicePair.get().deviceModel.get().getDeviceID(), SystemUtils.getLanguageCode(), handler);
                },
                (items) -> {
                    this.isBusy.set(false);
                    // Each entry becomes a row built from its name and value, with no action
                    // attached.
                    statusItems.addAll(items.stream().map((item) -> new DeviceStatusModel(item.getName(), item.getValue())).collect(Collectors.toList()));
                },
                (e) -> {
                    // On failure, nothing is added. Busy is cleared and the error is shown to the
                    // user.
                    this.isBusy.set(false);
                    presentApiError(e);
                });
    }


    @Override
    public int getViewId() {
        return R.layout.tab_device_detail_status;
    }

}
