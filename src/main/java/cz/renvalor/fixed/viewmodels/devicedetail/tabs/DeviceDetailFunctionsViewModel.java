/*
 * Builds the list of function cells for a device detail tab and keeps each cell's enabled,
 * selected and caption state in step with the connected BLE device. Setting devicePair rebuilds
 * functionItems through createModels, which calls one factory per function in a fixed order and
 * keeps the non-null results. Each factory fills a DeviceFunctionModel, attaches data-binding
 * callbacks to devicePair.device and to the device's own observable flags, and stores an action.
 * Taps come back through itemSelected, which runs the stored action only for enabled cells;
 * actions push other screens, toggle device flags or shut the device down.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.tabs;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BeepFunction;
import cz.renvalor.fixed.ble.BlinkFunction;
import cz.renvalor.fixed.ble.Smile3SenseDevice;
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.ble.TurnoffFunction;
import cz.renvalor.fixed.extensions.DeviceTypeExtension;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.AppEventsManager;
import cz.renvalor.fixed.model.CameraPermissionStatusModel;
import cz.renvalor.fixed.model.DeviceFunctionModel;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.permissions.PermissionStatus;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.SelfieViewModel;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;
import cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel;

import io.swagger.client.api.PushApi;
import io.swagger.client.model.LogEventTypeEnum;
import io.swagger.client.model.PushRequestBeep;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

/**
 * Acts as its own tap listener: every cell receives this instance as a binding extra and reports
 * taps to itemSelected.
 */
public class DeviceDetailFunctionsViewModel extends FixedViewModelBase implements OnDeviceFunctionItemSelected {
    /**
     * Source of the whole list. Only a different value triggers the rebuild in the constructor's
     * callback, because ObservableField notifies only when the stored reference changes, so
     * setting the same DevicePair again leaves the cells as they are.
     */
    public final ObservableField<DevicePair> devicePair = new ObservableField<>();
    /**
     * Replaced as a whole on each devicePair change; later connects and disconnects of the device
     * only update flags on the cells already here and never add or remove cells.
     */
    public final ObservableArrayList<DeviceFunctionModel> functionItems = new ObservableArrayList<>();
    /**
     * Every cell uses the same cell_function layout, gets its model as the deviceFunctionModel
     * variable and this view model as the viewModel variable, so the layout can call itemSelected.
     */
    public final OnItemBind<DeviceFunctionModel> onItemBind = (itemBinding, position, item) -> itemBinding
            .set(BR.deviceFunctionModel, R.layout.cell_function)
            .bindExtra(BR.viewModel, this);


    public DeviceDetailFunctionsViewModel(ViewModelBase parent) {
        super(parent);

        // The tab title is resolved once at construction; the list is still empty until devicePair
        // is first set.
        this.title.set(localize(R.string.device_detail_tab_functions_title));

        this.devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Clearing before adding lets the bound list drop the old cells before the new
                // ones are inserted, so cells from a previous pair never mix with the new ones.
                functionItems.clear();
                functionItems.addAll(createModels(devicePair.get()));
            }
        });
    }

    /**
     * Determines if the device can be edited, based on the isShare property of the device model.
     * @return True if device is editable (i.e. is not shared)
     */
    private boolean isEditable() {
        // Each step guards the next get(), so a missing pair or a missing device model counts as
        // not editable rather than throwing.
        return this.devicePair.get() != null &&
                this.devicePair.get().deviceModel.get() != null &&
                !this.devicePair.get().deviceModel.get().isShare();
    }

    /**
     * Each factory returns null when its function does not apply to the pair, and only non-null
     * models are kept. The order of the calls is the order of the cells on screen: radar, motion
     * tracking, temperature and humidity, camera shutter, then power off.
     */
    private ArrayList<DeviceFunctionModel> createModels(final DevicePair devicePair) {
        final ArrayList<DeviceFunctionModel> models = new ArrayList<>();

        final DeviceFunctionModel radarFunction = createRadarModel(devicePair);
        if (radarFunction != null) models.add(radarFunction);

        final DeviceFunctionModel motionTrackingFunction = createSmileMotionTrackingModel(devicePair);
        if (motionTrackingFunction != null) models.add(motionTrackingFunction);

        final DeviceFunctionModel temperatureHumidityTrackingFunction = createSmileTemperatureHumidityTrackingModel(devicePair);
        if (temperatureHumidityTrackingFunction != null) models.add(temperatureHumidityTrackingFunction);

        final DeviceFunctionModel cameraShutterFunction = createSmileCameraShutterModel(devicePair);
        if (cameraShutterFunction != null) models.add(cameraShutterFunction);

        // Power off is decided from the device connected at this moment, so a pair rebuilt while
        // disconnected has no power-off cell until devicePair is set again.
        final DeviceFunctionModel turnoffFunction = createTurnoffModel(devicePair);
        if (turnoffFunction != null) models.add(turnoffFunction);

        return models;
    }

    private DeviceFunctionModel createRadarModel(final DevicePair devicePair){
        // Radar is offered only for device types that can beep. The pair's deviceModel must
        // already hold a value here, because its type is read without a null check.
        if (!DeviceTypeExtension.canBeep(devicePair.deviceModel.get().getDeviceType())) return null;

        final DeviceFunctionModel radarFunction = new DeviceFunctionModel();
        radarFunction.description.set(localize(R.string.function_smile_radar_description));
        radarFunction.icon.set(context.getDrawable(R.drawable.ic_radar));
        radarFunction.caption.set(localize(R.string.function_smile_radar));
        // Starts enabled even when no device is connected. Only the first change of
        // devicePair.device switches it to track the connection: for example, disconnecting sets
        // it to false, and reconnecting sets it back to true.
        radarFunction.isEnabled.set(true);
        // Logs the search start and opens the radar screen on the same DevicePair instance, so
        // both screens observe one device field.
        radarFunction.setAction(()-> {
            AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.START_SEARCH);
            final RadarViewModel vm = new RadarViewModel(this);
            vm.devicePair.set(devicePair);
            getPresenter().push(vm);
        });

        // Assumes any connected device of a beeping type implements BeepFunction; another class
        // would throw ClassCastException here, while a null device simply skips the mirroring.
        final BeepFunction device = (BeepFunction)devicePair.device.get();
        if(device != null) {
            // The radar cell shows as selected while the device is beeping, copied now and then on
            // every change of the device's beeping flag.
            radarFunction.isSelected.set(device.isBeeping().get());
            device.isBeeping().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    radarFunction.isSelected.set(device.isBeeping().get());
                }
            });
        }

        // Runs on every connect, disconnect or device swap, and registers a new beeping listener
        // on each newly connected device so the selection keeps following whichever device is
        // current.
        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                radarFunction.isEnabled.set(devicePair.device.get() != null);
                final BeepFunction device = (BeepFunction)devicePair.device.get();
                if(device != null) {
                    device.isBeeping().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            radarFunction.isSelected.set(device.isBeeping().get());
                        }
                    });
                }
            }
        });

        return radarFunction;
    }

    /**
     * Builds a start/stop beep cell whose caption follows its own selection and whose selection
     * follows the device's beeping flag.
     */
    private DeviceFunctionModel createSmileBeepModel(final DevicePair devicePair){
        if (!DeviceTypeExtension.canBeep(devicePair.deviceModel.get().getDeviceType())) return null;

        final DeviceFunctionModel beepFunction = new DeviceFunctionModel();
        beepFunction.description.set(localize(R.string.function_smile_beep_description));
        beepFunction.icon.set(context.getDrawable(R.drawable.ic_beep));
        // The caption is set from the model's default selection first; the callback below is
        // registered before isSelected is assigned, so that assignment refreshes the caption to
        // match the device.
        beepFunction.caption.set(localize(beepFunction.isSelected.get() ? R.string.function_smile_beep_stop : R.string.function_smile_beep_start));
        beepFunction.isSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                beepFunction.caption.set(localize(beepFunction.isSelected.get() ? R.string.function_smile_beep_stop : R.string.function_smile_beep_start));
            }
        });
        beepFunction.isEnabled.set(devicePair.device.get() != null);
        // Selected only when a device is connected and currently beeping; with no device the cell
        // is both disabled and unselected.
        beepFunction.isSelected.set(devicePair.device.get() != null && ((BeepFunction)devicePair.device.get()).isBeeping().get());
        final BeepFunction device = (BeepFunction)devicePair.device.get();
        if(device != null) {
            device.isBeeping().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    beepFunction.isSelected.set(device.isBeeping().get());
                }
            });

        }

        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Enablement follows the connection, and each newly connected device gets its own
                // beeping listener.
                beepFunction.isEnabled.set(devicePair.device.get() != null);
                final BeepFunction device = (BeepFunction)devicePair.device.get();
                if(device != null) {
                    device.isBeeping().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            beepFunction.isSelected.set(device.isBeeping().get());
                        }
                    });
                }
            }
        });

        // Decides start or stop from the device's live beeping flag rather than from the cell's
        // selection, and does nothing if the device disconnected after the cell was drawn.
        beepFunction.setAction(()-> {
            BeepFunction beepDevice = (BeepFunction)devicePair.device.get();
            if(beepDevice == null) return;
            if(beepDevice.isBeeping().get()) beepDevice.stopBeeping(); else beepDevice.startBeeping();
        });

        return beepFunction;
    }

    /**
     * Mirrors the beep cell for blinking: gated on canBlink, caption switches between start and
     * stop, and selection follows the device's blinking flag.
     */
    private DeviceFunctionModel createSmileBlinkModel(final DevicePair devicePair){
        if (!DeviceTypeExtension.canBlink(devicePair.deviceModel.get().getDeviceType())) return null;

        final DeviceFunctionModel blinkFunction = new DeviceFunctionModel();
        blinkFunction.description.set(localize(R.string.function_smile_blink_description));
        blinkFunction.icon.set(context.getDrawable(R.drawable.ic_silent));
        blinkFunction.caption.set(localize(blinkFunction.isSelected.get() ? R.string.function_smile_blink_stop : R.string.function_smile_blink_start));
        blinkFunction.isSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                blinkFunction.caption.set(localize(blinkFunction.isSelected.get() ? R.string.function_smile_blink_stop : R.string.function_smile_blink_start));
            }
        });

        blinkFunction.isEnabled.set(devicePair.device.get() != null);
        // Selected only when a device is connected and currently blinking.
        blinkFunction.isSelected.set(devicePair.device.get() != null && ((BlinkFunction)devicePair.device.get()).isBlinking().get());
        final BlinkFunction device = (BlinkFunction)devicePair.device.get();
        if(device != null) {
            device.isBlinking().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    blinkFunction.isSelected.set(device.isBlinking().get());
                }
            });

        }

        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On each device change, enablement follows the connection and a blinking listener
                // is attached to the new device.
                blinkFunction.isEnabled.set(devicePair.device.get() != null);
                final BlinkFunction device = (BlinkFunction)devicePair.device.get();
                if(device != null) {
                    device.isBlinking().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            blinkFunction.isSelected.set(device.isBlinking().get());
                        }
                    });
                }
            }
        });

        // Toggles from the device's live blinking state, and ignores the tap when no device is
        // connected.
        blinkFunction.setAction(()-> {
            BlinkFunction blinkDevice = (BlinkFunction)devicePair.device.get();
            if(blinkDevice == null) return;
            if(blinkDevice.isBlinking().get()) blinkDevice.stopBlinking(); else blinkDevice.startBlinking();
        });

        return blinkFunction;
    }


    private DeviceFunctionModel createSmileMotionTrackingModel(final DevicePair devicePair){
        // Two gates apply: the pair must be editable, so shared devices never get this cell, and
        // the type must support a motion log.
        if (!isEditable()) return null;
        if (!DeviceTypeExtension.hasMotionLog(devicePair.deviceModel.get().getDeviceType())) return null;

        final DeviceFunctionModel motionTrackingFunction = new DeviceFunctionModel();
        motionTrackingFunction.description.set(localize(R.string.function_smile_motiontracking_description));
        motionTrackingFunction.icon.set(context.getDrawable(R.drawable.ic_motion));
        motionTrackingFunction.caption.set(motionTrackingFunction.isSelected.get() ? localize(R.string.function_smile_motiontracking_stop) : localize(R.string.function_smile_motiontracking_start));
        motionTrackingFunction.isSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (motionTrackingFunction.isSelected.get() == null) return;
                // Skips the caption update while the selection is unset, so a null never reaches
                // the ternary.
                motionTrackingFunction.caption.set(motionTrackingFunction.isSelected.get() ? localize(R.string.function_smile_motiontracking_stop) : localize(R.string.function_smile_motiontracking_start));
            }
        });

        if (motionTrackingFunction.isSelected.get() != null)
            motionTrackingFunction.caption.set(motionTrackingFunction.isSelected.get() ? localize(R.string.function_smile_motiontracking_stop) : localize(R.string.function_smile_motiontracking_start));

        // Assumes a connected device of this type is a SmileDevice; a different class would throw
        // ClassCastException.
        final SmileDevice device = (SmileDevice)devicePair.device.get();
        if(device != null) {
            device.motionTracking.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    motionTrackingFunction.isSelected.set(device.motionTracking.get());
                }
            });
            // Enablement follows the device's hasMotionSensor flag rather than the connection
            // alone, so a connected device that reports no motion sensor shows a disabled cell.
            device.hasMotionSensor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    motionTrackingFunction.isEnabled.set(device.hasMotionSensor.get());
                }
            });
            // Initial values are copied after both listeners are attached, so the cell starts in
            // step with the device even if neither flag changes later.
            motionTrackingFunction.isSelected.set(device.motionTracking.get());
            motionTrackingFunction.isEnabled.set(device.hasMotionSensor.get());
        } else {
            // A disconnected device disables the cell but leaves its last selection and caption
            // unchanged.
            motionTrackingFunction.isEnabled.set(false);
        }

        // Repeats the same wiring for every newly connected device and disables the cell again on
        // disconnect.
        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                final SmileDevice device = (SmileDevice)devicePair.device.get();
                if(device != null) {
                    device.motionTracking.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            motionTrackingFunction.isSelected.set(device.motionTracking.get());
                        }
                    });
                    device.hasMotionSensor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            motionTrackingFunction.isEnabled.set(device.hasMotionSensor.get());
                        }
                    });
                    motionTrackingFunction.isSelected.set(device.motionTracking.get());
                    motionTrackingFunction.isEnabled.set(device.hasMotionSensor.get());
                } else {
                    motionTrackingFunction.isEnabled.set(false);
                }
            }
        });


        // Flips the device's own motionTracking flag; the listener above then copies the new value
        // into isSelected, which in turn updates the caption. START_MOVE_SENSOR is logged on every
        // toggle, whether tracking is switched on or off.
        motionTrackingFunction.setAction(()-> {
            SmileDevice smileDevice = (SmileDevice)devicePair.device.get();
            if(smileDevice != null) {
                final boolean isMotionTracking = smileDevice.motionTracking.get();
                smileDevice.motionTracking.set(!isMotionTracking);
                AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.START_MOVE_SENSOR);
            }
        });

        return motionTrackingFunction;
    }

    private DeviceFunctionModel createSmileTemperatureHumidityTrackingModel(final DevicePair devicePair){
        // Like motion tracking, offered only for editable, non-shared pairs, here for types with a
        // humidity sensor.
        if (!isEditable()) return null;
        if (!DeviceTypeExtension.hasHumiditySensor(devicePair.deviceModel.get().getDeviceType())) return null;

        final DeviceFunctionModel temperatureHumidityTrackingFunction = new DeviceFunctionModel();
        temperatureHumidityTrackingFunction.description.set(localize(R.string.function_smile_temperaturehumidity_description));
        temperatureHumidityTrackingFunction.icon.set(context.getDrawable(R.drawable.ic_temperature));
        temperatureHumidityTrackingFunction.caption.set(temperatureHumidityTrackingFunction.isSelected.get() ? localize(R.string.function_smile_motiontracking_stop) : localize(R.string.function_smile_motiontracking_start));
        temperatureHumidityTrackingFunction.isSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (temperatureHumidityTrackingFunction.isSelected.get() == null) return;
                temperatureHumidityTrackingFunction.caption.set(temperatureHumidityTrackingFunction.isSelected.get() ? localize(R.string.function_smile_temperaturehumidity_stop) : localize(R.string.function_smile_temperaturehumidity_start));
            }
        });

        if (temperatureHumidityTrackingFunction.isSelected.get() != null)
            temperatureHumidityTrackingFunction.caption.set(localize(temperatureHumidityTrackingFunction.isSelected.get() ? R.string.function_smile_temperaturehumidity_stop : R.string.function_smile_temperaturehumidity_start));

        // Assumes a connected device of this type is a Smile3SenseDevice; a null device leaves the
        // cell disabled.
        final Smile3SenseDevice device = ((Smile3SenseDevice)devicePair.device.get());

        // Unlike motion tracking, enablement depends only on the connection, not on a sensor flag
        // reported by the device.
        temperatureHumidityTrackingFunction.isEnabled.set(device != null);
        if(device != null) {
            device.temperatureHumidityTracking.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    temperatureHumidityTrackingFunction.isSelected.set(device.temperatureHumidityTracking.get());
                }
            });

            temperatureHumidityTrackingFunction.isSelected.set(device.temperatureHumidityTracking.get());
        }

        // Each new device gets its own tracking listener, and the selection is copied immediately
        // so the cell matches the new device.
        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                final Smile3SenseDevice device = ((Smile3SenseDevice)devicePair.device.get());
                temperatureHumidityTrackingFunction.isEnabled.set(device != null);
                if(device != null) {
                    device.temperatureHumidityTracking.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            temperatureHumidityTrackingFunction.isSelected.set(device.temperatureHumidityTracking.get());
                        }
                    });
                    temperatureHumidityTrackingFunction.isSelected.set(device.temperatureHumidityTracking.get());
                }
            }
        });


        // Toggles the device's temperatureHumidityTracking flag; the listener then updates
        // selection and caption. No app event is logged here.
        temperatureHumidityTrackingFunction.setAction(()-> {
            Smile3SenseDevice temperatureHumidityDevice = (Smile3SenseDevice)devicePair.device.get();
            if(temperatureHumidityDevice != null) {
                final boolean isTemperatureHumidityTracking = temperatureHumidityDevice.temperatureHumidityTracking.get();
                temperatureHumidityDevice.temperatureHumidityTracking.set(!isTemperatureHumidityTracking);
            }
        });

        return temperatureHumidityTrackingFunction;
    }

    /**
     * Builds a cell that asks the server to make the device beep remotely, for use when it is not
     * connected over BLE.
     */
    private DeviceFunctionModel createSmileRemoteBeepModel(final DevicePair devicePair){
        if (!DeviceTypeExtension.canBeep(devicePair.deviceModel.get().getDeviceType())) return null;

        final DeviceFunctionModel beepFunction = new DeviceFunctionModel();
        beepFunction.description.set(localize(R.string.function_smile_remote_beep_description));
        beepFunction.icon.set(context.getDrawable(R.drawable.ic_location));
        beepFunction.caption.set(localize(R.string.function_smile_remote_beep_caption));

        // Inverse of the other cells: enabled only while no device is connected, and disabled as
        // soon as one connects.
        beepFunction.isEnabled.set(devicePair.device.get() == null);

        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                beepFunction.isEnabled.set(devicePair.device.get() == null);
            }
        });

        beepFunction.setAction(()-> {
            // isSelected works as a busy marker for the request: set before the call, cleared on
            // both success and error.
            beepFunction.isSelected.set(true);
            ApiManager.getInstance().call(
                    (handler)-> {
                        final PushRequestBeep beep = new PushRequestBeep();
                        // The request names the target by the device model's ID and the sender by
                        // this phone's identifier from AndroidDeviceManager.
                        beep.setDeviceID(devicePair.deviceModel.get().getDeviceID());
                        beep.setSenderDeviceID(AndroidDeviceManager.getInstance().getCurrent().getIdentifier());

                        // A new API client is built per tap; ApiManager supplies the handler that
                        // routes the async result to the callbacks below.
                        final PushApi api = new PushApi(new FixedApiClient());
                        api.pushRequestBeepPostAsync(beep, handler);
                    }, (res)-> {
                        beepFunction.isSelected.set(false);
                    }, (err)-> {
                        beepFunction.isSelected.set(false);
                        // Errors also reach the user through presentApiError after the busy marker
                        // is cleared.
                        presentApiError(err);
                    }
            );

        });

        return beepFunction;
    }

    private DeviceFunctionModel createTurnoffModel(final DevicePair devicePair){
        // Requires a connected device implementing TurnoffFunction; instanceof is false for null,
        // so a missing device also yields no cell.
        if(!(devicePair.device.get() instanceof TurnoffFunction)) return null;

        final TurnoffFunction turnoffDevice = (TurnoffFunction)devicePair.device.get();
        if(turnoffDevice == null) return null;

        final DeviceFunctionModel turnoffFunction = new DeviceFunctionModel();
        // Description and caption come from the device itself rather than from localized app
        // strings.
        turnoffFunction.description.set(turnoffDevice.getShutdownMessage());
        turnoffFunction.icon.set(context.getDrawable(R.drawable.ic_power));
        turnoffFunction.caption.set(turnoffDevice.getShutdownTitle());

        // Both flags start true because the gate above guarantees a connected device; a disconnect
        // turns both off, and a reconnect turns them back on.
        turnoffFunction.isEnabled.set(devicePair.device.get() != null);
        turnoffFunction.isSelected.set(devicePair.device.get() != null);

        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                turnoffFunction.isEnabled.set(devicePair.device.get() != null);
                turnoffFunction.isSelected.set(devicePair.device.get() != null);
            }
        });

        // The alert text comes from the device captured when the cell was built. Shutdown goes to
        // the currently connected device, only after the user confirms the question alert.
        turnoffFunction.setAction(()-> {
            AlertUtils.showQuestionAlert(
                    context,
                    turnoffDevice.getShutdownTitle(),
                    turnoffDevice.getShutdownMessage(),
                    localize(R.string.general_yes),
                    localize(R.string.general_cancel),
                    ()-> {
                        // Rechecked at confirm time, so a device that disconnected or changed
                        // while the alert was open is not shut down.
                        if (devicePair.device.get() instanceof TurnoffFunction) ((TurnoffFunction)devicePair.device.get()).shutdown();
                    });
        });

        return turnoffFunction;
    }

    private DeviceFunctionModel createSmileCameraShutterModel(final DevicePair devicePair){
        // Offered only for device types with a camera shutter key; it is enabled only while a
        // device is connected.
        if (!DeviceTypeExtension.hasCameraShutterKey(devicePair.deviceModel.get().getDeviceType())) return null;

        final DeviceFunctionModel cameraShutterFunction = new DeviceFunctionModel();
        cameraShutterFunction.description.set(localize(R.string.function_smile_camera_shutter_description));
        cameraShutterFunction.icon.set(context.getDrawable(R.drawable.ic_camera));
        cameraShutterFunction.caption.set(localize(R.string.function_smile_camera_shutter_caption));

        cameraShutterFunction.isEnabled.set(devicePair.device.get() != null);

        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                cameraShutterFunction.isEnabled.set(devicePair.device.get() != null);
            }
        });

        cameraShutterFunction.setAction(()-> {
            final CameraPermissionStatusModel cameraPermissionStatus = new CameraPermissionStatusModel();

            // When permission is missing the tap only requests it and opens nothing; the selfie
            // screen opens on a later tap, once the status reads GRANTED.
            if (cameraPermissionStatus.getPermissionStatus() != PermissionStatus.GRANTED) {
                cameraPermissionStatus.requestPermission();
            }else{
                // The selfie screen gets the same DevicePair, so it sees the same device field as
                // this tab. The camera start is logged only when the screen actually opens.
                getPresenter().push(new SelfieViewModel(this, devicePair));
                AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.START_CAMERA);
            }
        });

        return cameraShutterFunction;
    }

    @Override
    public void itemSelected(DeviceFunctionModel item) {
        // Disabled cells swallow taps: for example, tapping the radar cell after the device
        // disconnected does nothing, because its isEnabled became false.
        if(item.isEnabled.get()) {
            item.getAction().run();
        }
    }

    @Override
    public int getViewId(){ return R.layout.tab_device_detail_functions; }
}
