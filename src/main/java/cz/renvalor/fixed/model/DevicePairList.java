/*
 * Keeps one app-wide, observable list of paired devices, each a DevicePair wrapping a server
 * DeviceModel. The constructor fills the list from the cache: first the device list, then the
 * cached events, because events only update pairs that already exist. Server device lists are
 * merged in by device ID, and event feeds update each pair's readings, keeping only values newer
 * than the ones stored. Live BLE device objects are linked to their pairs on connect and unlinked
 * on disconnect, and that link decides the connected marker in the notification text.
 */
package cz.renvalor.fixed.model;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.google.android.gms.maps.model.LatLng;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BuddyDevice;
import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.enums.ConnectionStatus;
import cz.renvalor.fixed.extensions.DeviceTypeExtension;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.tasks.LocationTask;
import cz.renvalor.fixed.utils.DateUtils;

import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceModelList;
import io.swagger.client.model.EventFilterItemModel;
import io.swagger.client.model.EventFiltersModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class DevicePairList
{
    /**
     * Created eagerly when the class loads, so the cache is read before the first getInstance
     * returns.
     */
    static DevicePairList instance = new DevicePairList();

    public static DevicePairList getInstance()
    {
        return instance;
    }

    /**
     * Observable so that bound views see adds, removes and replaced items.
     */
    public final ObservableArrayList<DevicePair> devices = new ObservableArrayList<>();

    private DevicePairList()
    {
        DeviceModelList deviceList = CacheManager.getInstance().load("DEVICE_LIST", DeviceModelList.class);

        if (deviceList != null)
        {
            mergeDeviceModelList(deviceList);

            EventFiltersModel eventList = CacheManager.getInstance().load("DEVICE_EVENT_LIST", EventFiltersModel.class);

            // Update events
            if (eventList != null)
            {
                updateDeviceEvents(eventList);
            }
        }
    }

    /**
     * Appends at the end with no duplicate-ID check and no sorting; mergeDeviceModelList sorts
     * once all of its adds are done. Each add asks for a location update.
     */
    public DevicePair add(DeviceModel deviceModel)
    {
        DevicePair pair = new DevicePair(deviceModel);

        devices.add(pair);

        // Always request location, if there is at least one device
        LocationTask.getInstance().updateLocation();

        return pair;
    }

    /**
     * Matches the ID exactly, with case counting, and removes only the first match. It drops the
     * pair from the list before calling onRemoved.
     */
    public void remove(String deviceId)
    {
        DevicePair pair = devices.stream().filter((x) -> x.deviceModel.get().getDeviceID().equals(deviceId)).findFirst().orElse(null);

        if (pair != null)
        {
            devices.remove(pair);
            pair.onRemoved();
        }
    }

    /**
     * Reconciles the list with the server's list by exact device ID. For example, with A, B and C
     * held and B and D received, B gets the new model, D is added, A and C are removed, and the
     * list is then sorted by order.
     */
    public void mergeDeviceModelList(DeviceModelList deviceList)
    {
        if (deviceList == null)
            return;

        // Every pair starts as a candidate for removal and is struck off when the server list
        // contains its ID; whatever is left was not sent and gets removed.
        ArrayList<DevicePair> devicesToUnregister = new ArrayList<>(devices);

        for (DeviceModel model : deviceList)
        {
            // Find already registered devices
            DevicePair pair = devices.stream().filter((x) -> x.deviceModel.get().getDeviceID().equals(model.getDeviceID())).findFirst().orElse(null);
            // When no pair matched, pair is null and removes nothing, since the list only ever
            // holds pairs built by add.
            devicesToUnregister.remove(pair);

            if (pair != null)
            {
                // When we have the device, just update it
                pair.deviceModel.set(model);
            }
            else
            {
                // We don't have the device. Create a new observer for it!
                add(model);
            }
        }

        // Unregister devices what we don't have on server
        if (devicesToUnregister.size() > 0)
        {
            // Each leftover pair is taken out of the list first and then told through onRemoved.
            for (DevicePair pair : devicesToUnregister)
            {
                devices.remove(pair);
                pair.onRemoved();
            }
        }

        // Sort devices according to order
        devices.sort(new Comparator<DevicePair>()
        {
            @Override
            public int compare(DevicePair devicePair, DevicePair t1)
            {
                // Ascending by order. For example, orders 2 and 5 give 2 - 5 = -3, so the pair
                // with order 2 comes first.
                return devicePair.deviceModel.get().getOrder().intValue() - t1.deviceModel.get().getOrder().intValue();
            }
        });
    }

    /**
     * Overwrites each model's order with its current list position (0, 1, 2, …) and then asks the
     * refresh task to send the new order. Call it after the list has been rearranged locally.
     */
    public void updateAndPostDevicesOrder()
    {
        for (int i = 0; i < devices.size(); i++)
        {
            DevicePair pair = devices.get(i);
            pair.deviceModel.get().setOrder(i);
        }

        DevicePairListRefreshTask.getInstance().updateDeviceListOrder();
    }

    /**
     * Checks every event against every pair and compares IDs without regard to case. Each reading
     * has its own timestamp, and an event is applied only if it is strictly newer than that
     * reading's time. Event types with no case here are ignored. The pair's time fields are
     * expected to hold a Date, because after() is called on them.
     */
    public void updateDeviceEvents(EventFiltersModel events)
    {
        for (DevicePair pair : devices)
        {
            for (EventFilterItemModel event : events)
            {
                // Parsed once for each event and pair, before the ID check.
                Date eventTime = DateUtils.fromIsoString(event.getTime());

                // Check only those for our device model:
                if (pair.deviceModel.get().getDeviceID().toLowerCase().equals(event.getDeviceID().toLowerCase()))
                {
                    switch (event.getEventType())
                    {
                        case BATTERYCHANGE:

                            // Strictly newer only: an event with the same timestamp as the stored
                            // one leaves the value as it is.
                            if (eventTime.after(pair.batteryTime.get()))
                            {
                                pair.batteryPercent.set(event.getBattery());
                                pair.batteryTime.set(eventTime);
                            }

                            break;

                        case TEMPERATURECHANGED:

                            if (eventTime.after(pair.temperatureTime.get()))
                            {
                                pair.temperature.set(event.getValue().doubleValue());
                                pair.temperatureTime.set(eventTime);
                            }

                            break;

                        case HUMIDITYCHANGED:

                            if (eventTime.after(pair.humidityTime.get()))
                            {
                                pair.humidity.set(event.getValue().doubleValue());
                                pair.humidityTime.set(eventTime);
                            }

                            break;

                        case LOCATIONCHANGE:

                            if (eventTime.after(pair.locationTime.get()))
                            {
                                LatLng location = new LatLng(event.getLocation().getLat().doubleValue(), event.getLocation().getLng().doubleValue());
                                pair.location.set(location);
                                pair.locationTime.set(eventTime);
                            }

                            break;

                        case CONNECTED:

                            if (eventTime.after(pair.connectionStatusTime.get()))
                            {
                                // Events that came from this phone are skipped, so neither the
                                // status nor its time changes for them. Only other phones'
                                // connections are shown as RemoteConnected, together with that
                                // phone's name.
                                if (AndroidDeviceManager.getInstance().getCurrent().getIdentifier().equals(event.getOriginDeviceID()) == false)
                                {
                                    ConnectionStatus status = new ConnectionStatus(ConnectionStatus.ConnectionStatusEnum.RemoteConnected, event.getOriginDeviceName());

                                    pair.connectionStatus.set(status);
                                    pair.connectionStatusTime.set(eventTime);
                                }
                            }

                            break;

                        case DISCONNECTED:

                            // Unlike CONNECTED, a disconnect is applied whatever phone it came
                            // from.
                            if (eventTime.after(pair.connectionStatusTime.get()))
                            {
                                ConnectionStatus status = new ConnectionStatus(ConnectionStatus.ConnectionStatusEnum.Disconnected);

                                pair.connectionStatus.set(status);
                                pair.connectionStatusTime.set(eventTime);
                            }
                            break;
                    }

                }

            }
        }
    }

    /**
     * True when any pair's ID equals the device identifier, ignoring case.
     */
    public boolean isKnownDevice(DeviceBase device)
    {
        return devices.stream().anyMatch((x) -> x.deviceModel.get().getDeviceID().toLowerCase().equals(device.getIdentifier().toLowerCase()));
    }

    public DevicePair pairForDevice(DeviceBase deviceBase)
    {
        return pairWithId(deviceBase.getIdentifier());
    }

    /**
     * Returns the first pair whose ID matches, ignoring case, or null when none does.
     */
    public DevicePair pairWithId(String deviceId)
    {
        return devices.stream().filter((x) -> x.deviceModel.get().getDeviceID().toLowerCase().equals(deviceId.toLowerCase())).findFirst().orElse(null);
    }

    /**
     * Matches by display name, ignoring case. If several pairs share a name, the first one in list
     * order wins.
     */
    public DevicePair pairWithName(String deviceName)
    {
        return devices.stream().filter((x) -> x.deviceModel.get().getName().toLowerCase().equals(deviceName.toLowerCase())).findFirst().orElse(null);
    }

    /**
     * Does nothing for devices that have no pair. For a known device, the live object is linked
     * first, and then type-specific setup runs.
     */
    public void onConnected(DeviceBase device)
    {
        // Check if we have such device in DevicePairList
        DevicePair devicePair = pairForDevice(device);

        if (devicePair != null)
        {
            // Patch device instance
            if (devicePair.device.get() != device)
            {
                devicePair.device.set(device);
            }

            if (device instanceof SmileDevice)
            {
                SmileDevice smileDevice = (SmileDevice)device;

                // Update disconnection alarm based on local settings
                smileDevice.setDisconnectionAlarm(UserDefaultsManager.getInstance().getOrCreateDevicePrefs(device.getIdentifier()).isSmileDisconnectionAlarm());
            }

            if (device instanceof BuddyDevice)
            {
                BuddyDevice buddyDevice = (BuddyDevice)device;

                // Update slave buddy devices
                List<String> buddyDeviceIds = devices.stream().
                        filter((x) -> DeviceTypeExtension.canBeBuddySlave(x.deviceModel.get().getDeviceType())).
                        map((x) -> x.deviceModel.get().getDeviceID()).
                        collect(Collectors.toList());

                buddyDevice.syncSlaves(buddyDeviceIds);
            }
        }
    }

    /**
     * Clearing the device link is what makes the notification text show this pair as not
     * connected.
     */
    public void onDisconnected(DeviceBase device)
    {
        // Check if we have such device in DevicePairList
        DevicePair devicePair = pairForDevice(device);

        if (devicePair != null)
        {
            // Patch device instance (this device will be no longer managed by us!)
            devicePair.device.set(null);
        }
    }

    /**
     * One line with names joined by " | ", each prefixed by a filled circle when a live device is
     * linked and a hollow circle otherwise. For example: "● Keys | ○ Bag". An empty list gives the
     * empty-list title instead.
     */
    public String getShortNotificationText(Context context)
    {
        if (devices.size() == 0)
        {
            return context.getResources().getString(R.string.device_list_empty_title);
        }

        StringBuilder result = new StringBuilder();

        Boolean isFirst = true;

        for (DevicePair pair : devices)
        {
            if (!isFirst)
            {
                result.append(" | ");
            }

            isFirst = false;

            result.append((pair.device.get() != null ? "\u25CF " : "\u25CB ") + pair.deviceModel.get().getName());
        }

        return result.toString();
    }

    /**
     * One device per line, with the same circle prefixes. Pairs with no linked device also show
     * their location text, as in "○ Bag - <location text>".
     */
    public String getLongNotificationText(Context context)
    {
        if (devices.size() == 0)
        {
            return context.getResources().getString(R.string.device_list_empty_message);
        }

        StringBuilder result = new StringBuilder();

        Boolean isFirst = true;

        for (DevicePair pair : devices)
        {
            if (!isFirst)
            {
                result.append("\n");
            }

            isFirst = false;

            result.append((pair.device.get() != null ? "\u25CF " : "\u25CB ") + pair.deviceModel.get().getName());

            if (pair.device.get() == null)
            {
                result.append(" - " + pair.locationText.get());
            }
        }

        return result.toString();
    }
}
