/*
 * Combines one server DeviceModel with an optional live DeviceBase connection and exposes bindable
 * raw values alongside derived text, icons, colors and limit results. The constructor wires
 * property-changed callbacks: setting deviceModel fetches the photo, setting location creates a
 * map marker and geocodes an address, and setting device re-subscribes to signal, firmware,
 * temperature and humidity updates. Derived fields are also filled once in the constructor,
 * because callbacks fire only on later changes. Changes to location text and connection status,
 * and each loaded widget bitmap, post a widget update on the UI thread.
 */
package cz.renvalor.fixed.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.ble.Smile3SenseDevice;
import cz.renvalor.fixed.ble.SmileProDevice;
import cz.renvalor.fixed.enums.ConnectionStatus;
import cz.renvalor.fixed.enums.ValueLimitResult;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.model.userprefs.DevicePrefs;
import cz.renvalor.fixed.utils.CircleTransform;
import cz.renvalor.fixed.utils.DateFormatter;
import cz.renvalor.fixed.utils.DateUtils;
import cz.renvalor.fixed.utils.api.ApiError;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.widget.SmileWidgetUpdateTask;

import io.swagger.client.api.DevicePhotoApi;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DevicePhoto;
import io.swagger.client.model.DeviceType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import mvvm.Dispatcher;

public class DevicePair {

    public final ObservableField<DeviceModel> deviceModel = new ObservableField<>();
    public final ObservableField<DeviceBase> device = new ObservableField<>();

    public final ObservableField<LatLng> location = new ObservableField<>();
    /**
     * The epoch default is set without firing the callback, so locationTimeText and
     * locationTimeFormatted stay null until a real time is set.
     */
    public final ObservableField<Date> locationTime = new ObservableField<>(new Date(0));
    public final ObservableField<String> locationText = new ObservableField<>();
    public final ObservableField<String> locationTimeText = new ObservableField<>();
    public final ObservableField<String> locationTimeFormatted = new ObservableField<>();

    public final ObservableField<Integer> batteryPercent = new ObservableField<>();
    public final ObservableField<Drawable> batteryPercentIcon = new ObservableField<>();
    public final ObservableField<String> batteryPercentFormatted = new ObservableField<>();
    public final ObservableField<ValueLimitResult> batteryPercentLimitResult = new ObservableField<>(ValueLimitResult.WITHIN);
    public final ObservableField<Date> batteryTime = new ObservableField<>(new Date(0));

    public final ObservableField<Double> temperature = new ObservableField<>();
    public final ObservableField<Date> temperatureTime = new ObservableField<>(new Date(0));
    public final ObservableField<String> temperatureFormatted = new ObservableField<>();
    public final ObservableField<ValueLimitResult> temperatureLimitResult = new ObservableField<>(ValueLimitResult.WITHIN);

    public final ObservableField<Double> humidity = new ObservableField<>();
    public final ObservableField<Date> humidityTime = new ObservableField<>(new Date(0));
    public final ObservableField<String> humidityFormatted = new ObservableField<>();
    public final ObservableField<ValueLimitResult> humidityLimitResult = new ObservableField<>(ValueLimitResult.WITHIN);

    public final ObservableField<ConnectionStatus> connectionStatus = new ObservableField<>();
    public final ObservableField<Date> connectionStatusTime = new ObservableField<>(new Date(0));
    public final ObservableField<String> connectionStatusText = new ObservableField<>();

    public final ObservableField<Integer> signalColor = new ObservableField<>();
    public final ObservableField<Drawable> signalImage = new ObservableField<>();

    public final ObservableField<String> photoURL = new ObservableField<>();
    public final ObservableField<Bitmap> widgetPhoto = new ObservableField<>();

    public final ObservableField<Date> lastSeen = new ObservableField<>();

    public final ObservableBoolean firmwareUpdateAvailable = new ObservableBoolean(false);

    /**
     * Replaced with a new marker each time location changes to a non-null value.
     */
    public final ObservableField<DevicePairMapMarker> marker = new ObservableField<>();

    /**
     * The BLE device whose signalPercent currently drives signalColor and signalImage, kept
     * together with signalCallback so that both can be detached when device changes.
     */
    private BLEDevice signalDevice;
    private Observable.OnPropertyChangedCallback signalCallback;
    /**
     * Kept in a field because Picasso holds its Target weakly; without this reference the target
     * could be garbage collected before the bitmap arrives.
     */
    private Target widgetPhotoTarget;

    /**
     * True for every device type except Android and iOS phones; needs deviceModel to be non-null.
     */
    public boolean isBLE() {
        return deviceModel.get().getDeviceType() != DeviceType.ANDROIDDEVICE
                && deviceModel.get().getDeviceType() != DeviceType.IOSDEVICE;
    }

    public DevicePair(DeviceModel deviceModel) {

        // Registered before the first set, so the model passed to the constructor already triggers
        // a photo fetch when photoURL is still null.
        this.deviceModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (photoURL.get() == null)
                    refreshDevicePhoto();
                loadWidgetPhoto();
            }
        });
        this.deviceModel.set(deviceModel);

        locationText.set(FixedApplication.localize(R.string.device_location_unknown));
        location.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (location.get() != null) {
                    marker.set(new DevicePairMapMarker(DevicePair.this));

                    // Geocoding runs synchronously on whichever thread set location; when it
                    // yields no address, locationText keeps its previous value, which starts as
                    // the localized "unknown" string.
                    final String address = LocationManager.getInstance().geocodeLocation(location.get().latitude, location.get().longitude);
                    if (address != null) {
                        locationText.set(address);
                    }
                }
            }
        });
        locationTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The text fields are cleared first so that a null time leaves no stale text.
                locationTimeText.set(null);
                locationTimeFormatted.set(null);
                if (locationTime.get() != null) {
                    locationTimeText.set(DateUtils.convertRelative(locationTime.get()));
                    locationTimeFormatted.set(DateFormatter.format(locationTime.get()));
                }
            }
        });

        final DevicePair self = this;
        device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Detaching the old device's listener stops a previous connection from overwriting
                // the signal fields after a switch.
                if (signalDevice != null) {
                    signalDevice.signalPercent.removeOnPropertyChangedCallback(signalCallback);
                    signalDevice = null;
                }
                signalColor.set(self.signalPercentToColor(null));
                signalImage.set(self.signalPercentToImage(null));

                if (device.get() != null) {
                    if (device.get() instanceof BLEDevice) {
                        BLEDevice bleDevice = (BLEDevice) device.get();

                        signalColor.set(self.signalPercentToColor(null));
                        signalImage.set(self.signalPercentToImage(null));
                        // Each signalPercent change recomputes color and icon from the same value,
                        // using the 30 and 60 thresholds below.
                        signalCallback = new Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(Observable observable, int i) {
                                Integer signalPercent = bleDevice.signalPercent.get();
                                signalColor.set(self.signalPercentToColor(signalPercent));
                                signalImage.set(self.signalPercentToImage(signalPercent));
                            }
                        };
                        bleDevice.signalPercent.addOnPropertyChangedCallback(signalCallback);
                        signalDevice = bleDevice;

                        if (bleDevice instanceof SmileProDevice) {
                            // A later firmware version report re-runs the update check against
                            // this device.
                            bleDevice.firmwareVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                @Override
                                public void onPropertyChanged(Observable observable, int i) {
                                    checkFirmware(bleDevice);
                                }
                            });
                        }

                        if (bleDevice instanceof Smile3SenseDevice) {
                            Smile3SenseDevice smile = (Smile3SenseDevice) bleDevice;

                            smile.temperature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                @Override
                                public void onPropertyChanged(Observable observable, int i) {
                                    if (smile.temperature.get() != null) {
                                        self.temperature.set(smile.temperature.get().getValue());
                                        self.temperatureTime.set(smile.temperature.get().getTime());
                                    }
                                }
                            });
                            // Copies the current reading right away, since the callback above
                            // fires only on later changes.
                            if (smile.temperature.get() != null) {
                                self.temperature.set(smile.temperature.get().getValue());
                                self.temperatureTime.set(smile.temperature.get().getTime());
                            }
                            smile.humidity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                @Override
                                public void onPropertyChanged(Observable observable, int i) {
                                    if (smile.humidity.get() != null) {
                                        self.humidity.set(smile.humidity.get().getValue());
                                        self.humidityTime.set(smile.humidity.get().getTime());
                                    }
                                }
                            });
                            if (smile.humidity.get() != null) {
                                self.humidity.set(smile.humidity.get().getValue());
                                self.humidityTime.set(smile.humidity.get().getTime());
                            }
                        }
                    }
                }

                // Runs for every device value, including null and non-BLE devices, so that
                // firmwareUpdateAvailable is reset to false when the device is not a
                // SmileProDevice.
                checkFirmware(device.get());

                updateConnectionStatus();
            }
        });

        locationText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                postRefreshNotification();
            }
        });

        // Initial status: device is still null at this point, so this reports Disconnected with
        // the epoch as its time.
        updateConnectionStatus();

        temperature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // For example, 21.6 becomes "22 °C", using the default locale's decimal rules.
                temperatureFormatted.set(temperature.get() == null ? null : String.format(Locale.getDefault(), "%.0f °C", temperature.get()));

                // deviceModel here is the constructor parameter rather than the field, so the ID
                // used is the one the pair was built with.
                temperatureLimitResult.set(ValuesLimitModel.getInstance().checkTemperature(deviceModel.getDeviceID(), temperature.get()));
            }
        });
        // Fills the derived fields once for the current value, which is null at construction,
        // because the callback only covers later sets.
        temperatureFormatted.set(temperature.get() == null ? null : String.format(Locale.getDefault(), "%.0f °C", temperature.get()));
        temperatureLimitResult.set(ValuesLimitModel.getInstance().checkTemperature(deviceModel.getDeviceID(), temperature.get()));

        humidity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The doubled percent sign prints a literal "%", so 55.4 becomes "55 %".
                humidityFormatted.set(humidity.get() == null ? null : String.format(Locale.getDefault(), "%.0f %%", humidity.get()));

                humidityLimitResult.set(ValuesLimitModel.getInstance().checkHumidity(deviceModel.getDeviceID(), humidity.get()));
            }
        });
        humidityFormatted.set(humidity.get() == null ? null : String.format(Locale.getDefault(), "%.0f %%", humidity.get()));
        humidityLimitResult.set(ValuesLimitModel.getInstance().checkHumidity(deviceModel.getDeviceID(), humidity.get()));

        batteryPercent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateBatteryPercent();
            }
        });
        updateBatteryPercent();

        // Starts with no signal: color 0 and the "none" icon until a BLE device reports a
        // percentage.
        signalColor.set(self.signalPercentToColor(null));
        signalImage.set(self.signalPercentToImage(null));
    }

    /**
     * Null means unknown: no text, WITHIN, and the full icon. Otherwise, for example, 55 gives "55
     * %", WITHIN (above 20) and the medium icon (above 40 but not above 70); 20 or less gives
     * ABOVE and the empty icon.
     */
    private void updateBatteryPercent() {
        if (batteryPercent.get() == null) {
            batteryPercentFormatted.set(null);
            batteryPercentLimitResult.set(ValueLimitResult.WITHIN);

            batteryPercentIcon.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_battery_full));
        } else {
            batteryPercentFormatted.set(String.format(Locale.getDefault(), "%d %%", batteryPercent.get()));

            batteryPercentLimitResult.set((batteryPercent.get() > 20) ? ValueLimitResult.WITHIN : ValueLimitResult.ABOVE);

            if (batteryPercent.get() > 70) {
                batteryPercentIcon.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_battery_full));
            } else if (batteryPercent.get() > 40) {
                batteryPercentIcon.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_battery_medium));
            } else if (batteryPercent.get() > 20) {
                batteryPercentIcon.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_battery_low));
            } else {
                batteryPercentIcon.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_battery_empty));
            }
        }
    }

    /**
     * Flags an update only for a SmileProDevice that has reported a version and whose version
     * differs, ignoring case, from getCurrentFirmwareVersion(). For example, "1.2" against "1.2"
     * gives false, and an unreported (null) version also gives false.
     */
    private void checkFirmware(DeviceBase device) {
        if (device instanceof SmileProDevice) {
            String deviceFirmware = device.firmwareVersion.get();
            String latestFirmware = ((SmileProDevice) device).getCurrentFirmwareVersion();
            if (deviceFirmware != null && !deviceFirmware.equalsIgnoreCase(latestFirmware)) {
                firmwareUpdateAvailable.set(true);
            } else {
                firmwareUpdateAvailable.set(false);
            }
        } else {
            firmwareUpdateAvailable.set(false);
        }
    }

    /**
     * Connected is decided only by whether device is non-null; the time is the epoch when
     * disconnected and the largest possible Date when connected.
     */
    private void updateConnectionStatus() {
        connectionStatus.set((device.get() == null) ?
                new ConnectionStatus(ConnectionStatus.ConnectionStatusEnum.Disconnected)
                : new ConnectionStatus(ConnectionStatus.ConnectionStatusEnum.Connected));
        connectionStatusTime.set((device.get() == null) ? new Date(0) : new Date(Long.MAX_VALUE));
        postRefreshNotification();
    }

    /**
     * Funnels every widget refresh through the UI thread, so callers on any thread can trigger it.
     */
    private void postRefreshNotification() {
        Dispatcher.runOnUIthread(() -> {
            SmileWidgetUpdateTask.getInstance().update();
        });
    }

    /**
     * Buckets: null gives 0, below 30 the error color, 30 to 59 the warning color, and 60 or more
     * the success color. For example, 45 maps to the warning color.
     */
    private int signalPercentToColor(Integer signalPercent) {
        if (signalPercent == null) {
            return 0;
        } else if (signalPercent < 30) {
            return FixedApplication.getInstance().getResources().getColor(R.color.errorColor);
        } else if (signalPercent < 60) {
            return FixedApplication.getInstance().getResources().getColor(R.color.warningColor);
        } else {
            return FixedApplication.getInstance().getResources().getColor(R.color.successColor);
        }
    }

    /**
     * Uses the same null, below-30 and below-60 buckets as signalPercentToColor, so icon and color
     * always agree for one percentage.
     */
    private Drawable signalPercentToImage(Integer signalPercent) {
        if (signalPercent == null) {
            return FixedApplication.getInstance().getResources().getDrawable(R.drawable.ic_signal_none);
        } else if (signalPercent < 30) {
            return FixedApplication.getInstance().getResources().getDrawable(R.drawable.ic_signal_low);
        } else if (signalPercent < 60) {
            return FixedApplication.getInstance().getResources().getDrawable(R.drawable.ic_signal_medium);
        } else {
            return FixedApplication.getInstance().getResources().getDrawable(R.drawable.ic_signal_full);
        }
    }

    public void onRemoved() {

    }

    /**
     * Asks the photo API for this device's photo at width 512. On success, the returned filename,
     * or the category image when there is none, is stored both in photoURL and in the persisted
     * device prefs before the widget photo is reloaded.
     */
    public void refreshDevicePhoto() {
        ApiManager.getInstance().call((handler) ->
                        new DevicePhotoApi(new FixedApiClient()).devicesDevicePhotoDeviceIDWidthGetAsync(deviceModel.get().getDeviceID(), new BigDecimal(512), handler),
                (DevicePhoto response) -> {
                    // Prefs are looked up by device ID and created if absent, so the first
                    // successful fetch also creates the stored entry.
                    final DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceModel.get().getDeviceID());
                    if (response.getFilename() != null) {
                        photoURL.set(response.getFilename());
                        prefs.setPhotoUrl(response.getFilename());
                    } else {
                        photoURL.set(deviceModel.get().getCategory().getImage());
                        prefs.setPhotoUrl(deviceModel.get().getCategory().getImage());
                    }

                    UserDefaultsManager.getInstance().updateDevicePrefs(prefs);

                    loadWidgetPhoto();
                },
                (ApiError error) -> {
                    // Cleared first, so if no stored URL exists photoURL stays null and
                    // loadWidgetPhoto returns without loading.
                    photoURL.set(null);
                    // on error, fall back to the locally stored photo
                    final DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceModel.get().getDeviceID());
                    photoURL.set(prefs.getPhotoUrl());
                    loadWidgetPhoto();
                });
    }

    /**
     * Does nothing without a URL. Otherwise it loads the image, scaled to 128×128 and cropped by
     * CircleTransform, into widgetPhoto and then refreshes the widget.
     */
    private void loadWidgetPhoto() {
        if (photoURL.get() == null) return;

        widgetPhotoTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                widgetPhoto.set(bitmap);

                postRefreshNotification();
            }

            // A failed load leaves widgetPhoto unchanged and posts no refresh.
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Each call replaces widgetPhotoTarget, so only the most recently started load stays
        // referenced by this object.
        Picasso.get().load(Uri.parse(photoURL.get())).resize(128, 128).transform(new CircleTransform()).into(widgetPhotoTarget);
    }
}
