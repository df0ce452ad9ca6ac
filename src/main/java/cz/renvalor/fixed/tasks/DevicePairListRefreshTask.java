/*
 * Keeps DevicePairList in step with the server's device list. On login or any app state change it
 * refreshes; on logout it clears the list. refresh fetches the devices, caches and merges them,
 * and triggers BLE reconnection. It then requests filtered events for those device ids, caches and
 * merges them, and reports to the caller. manualRefresh first sends a push refresh request, waits,
 * and then refreshes. updateDeviceListOrder writes the current list order back to the server and
 * merges the reply.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.Observable;

import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.AppStateManager;
import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.utils.DateUtils;
import cz.renvalor.fixed.utils.api.ApiError;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.FilterEventsApi;
import io.swagger.client.api.GetDevicesApi;
import io.swagger.client.api.PushApi;
import io.swagger.client.api.UpdatePairDevicesApi;
import io.swagger.client.model.DeviceModelList;
import io.swagger.client.model.EvenTypeEnum;
import io.swagger.client.model.EventFilter;
import io.swagger.client.model.PushRequestRefresh;
import io.swagger.client.model.RouteBodyDateRange;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import mvvm.Dispatcher;

public class DevicePairListRefreshTask {
    /**
     * Cache keys under which the raw server responses for devices and events are stored.
     */
    public static final String DEVICE_LIST_CACHE_KEY = "DEVICE_LIST";
    public static final String DEVICE_EVENTS_CACHE_KEY = "DEVICE_EVENT_LIST";

    /**
     * Eager singleton; construction immediately runs requestRefresh.
     */
    static DevicePairListRefreshTask instance = new DevicePairListRefreshTask();

    public static DevicePairListRefreshTask getInstance() {
        return instance;
    }

    private DevicePairListRefreshTask() {
        // react on login / app state change
        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Fires on both login and logout; requestRefresh decides which one happened.
                requestRefresh();
            }
        });
        AppStateManager.getInstance().appState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                requestRefresh();
            }
        });

        // Initial sync, because the callbacks above only fire on later changes.
        requestRefresh();
    }

    private void requestRefresh() {
        if (UserManager.getInstance().isLogged.get()) {
            // Automatic refreshes ignore errors; the list keeps whatever was last merged.
            refresh((error) -> {

            });
        } else {
            DevicePairList.getInstance().devices.clear();
        }
    }

    /**
     * The callback gets null on full success, or the first ApiError; a failed push request skips
     * the device refresh entirely.
     */
    public void manualRefresh(Consumer<ApiError> callback) {
        // tell mobile to refresh device state, refresh device list after some time and notify caller
        ApiManager.getInstance().call(handler -> {
            PushRequestRefresh pushRequestRefresh = new PushRequestRefresh();
            pushRequestRefresh.senderDeviceID(AndroidDeviceManager.getInstance().getCurrent().getIdentifier());
            new PushApi(new FixedApiClient()).pushRequestRefreshPostAsync(pushRequestRefresh, handler);
        }, (n) -> {
            // Runs refresh on the UI thread after a 5 * 1000 = 5000 ms delay, giving the phone
            // time to report device states before the list is fetched.
            Dispatcher.runOnUIthread(() -> {
                refresh(callback);
            }, 5 * 1000);
        }, (error) -> {
            callback.accept(error);
        });
    }

    public void refresh(Consumer<ApiError> callback) {
        ApiManager.getInstance().<DeviceModelList>call(handler -> {
            GetDevicesApi api = new GetDevicesApi(new FixedApiClient());
            // The language code comes from the default locale, e.g. "en", and is passed to the
            // device list request.
            api.devicesDeviceGetAsync(Locale.getDefault().getLanguage(), handler);
        }, (deviceModelList) -> {
            // save to cache
            CacheManager.getInstance().save(DEVICE_LIST_CACHE_KEY, deviceModelList);

            // merge devices to list
            DevicePairList.getInstance().mergeDeviceModelList(deviceModelList);

            // Called after the merge so newly added pairs are included in the reconnection
            // attempt.
            BLEManager.getInstance().tryConnectKnowDevices();

            // get event data too
            List<String> deviceIds = deviceModelList.stream().map(deviceModel -> deviceModel.getDeviceID()).collect(Collectors.toList());

            ApiManager.getInstance().<io.swagger.client.model.EventFiltersModel>call(handler -> {
                EventFilter filter = new EventFilter();
                filter.setDevice(deviceIds);
                filter.setEventType(Arrays.asList(EvenTypeEnum.TEMPERATURECHANGED, EvenTypeEnum.HUMIDITYCHANGED, EvenTypeEnum.LOCATIONCHANGE, EvenTypeEnum.CONNECTED, EvenTypeEnum.DISCONNECTED, EvenTypeEnum.BATTERYCHANGE));
                filter.setCount(1);

                RouteBodyDateRange range = new RouteBodyDateRange();

                range.setFrom(DateUtils.toIsoString(new Date(Long.MIN_VALUE)));
                range.setTo(DateUtils.toIsoString(new Date(Long.MAX_VALUE)));
                filter.setDateRange(new RouteBodyDateRange());

                FilterEventsApi eventsApi = new FilterEventsApi(new FixedApiClient());
                eventsApi.devicesEventFiltersPostAsync(filter, handler);
            }, (n) -> {
                // The raw filter response is cached before it is merged into the pairs.
                CacheManager.getInstance().save(DEVICE_EVENTS_CACHE_KEY, n);

                // merge to device list
                DevicePairList.getInstance().updateDeviceEvents(n);

                // finish with no error
                callback.accept(null);

            }, (error) -> {
                // If only the events request fails, the device list has already been cached and
                // merged before the error is reported.
                callback.accept(error);
            });
        }, (error) -> {
            callback.accept(error);
        });
    }

    /**
     * Sends every pair's model with order set to its position, e.g. the third pair gets order 2.
     * The server's reply is cached and merged back, and errors are ignored.
     */
    public void updateDeviceListOrder() {
        ApiManager.getInstance().<DeviceModelList>call(handler -> {
            DeviceModelList deviceModelList = new DeviceModelList();
            // The list holds the pairs' own model references, so setOrder below changes the models
            // in the pair list before the server replies.
            DevicePairList.getInstance().devices.forEach(devicePair -> deviceModelList.add(devicePair.deviceModel.get()));

            for (int i = 0; i < deviceModelList.size(); i++) {
                deviceModelList.get(i).setOrder(i);
            }

            UpdatePairDevicesApi api = new UpdatePairDevicesApi(new FixedApiClient());
            api.devicesDeviceBatchPutAsync(deviceModelList, handler);
        }, (list) -> {

            // save to cache
            CacheManager.getInstance().save(DEVICE_LIST_CACHE_KEY, list);

            // merge devices to list
            DevicePairList.getInstance().mergeDeviceModelList(list);
        }, (error) -> {

        });
    }
}
