/*
 * Drives the radar page for one paired device: it shows the device name, a signal-strength message
 * and, when the device type can beep, a single beep function item. Setting devicePair rebuilds the
 * item list and moves a listener onto the new pair's device field. Device changes move a second
 * listener onto the current device's signal percent, and signal changes map that percent to a text
 * band. Opening the page with a connected device that is not beeping starts the beep right away.
 */
package cz.renvalor.fixed.viewmodels.devicedetail;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BeepFunction;
import cz.renvalor.fixed.extensions.DeviceTypeExtension;
import cz.renvalor.fixed.model.DeviceFunctionModel;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.OnDeviceFunctionItemSelected;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public class RadarViewModel extends ViewModelBase implements OnDeviceFunctionItemSelected {
    public final ObservableField<DevicePair> devicePair = new ObservableField<>();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableArrayList<DeviceFunctionModel> functionItems = new ObservableArrayList<>();

    public final OnItemBind<DeviceFunctionModel> onItemBind = new OnItemBind<DeviceFunctionModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, DeviceFunctionModel item) {
            // Both variables must be declared in cell_function.
            itemBinding.set(BR.deviceFunctionModel, R.layout.cell_function)
                    .bindExtra(BR.viewModel, RadarViewModel.this);
        }
    };

    /**
     * observedPair and observedSignal remember what the two listeners are attached to, so each can
     * be detached before moving to a new pair or device.
     */
    private DevicePair observedPair;
    private final Observable.OnPropertyChangedCallback deviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            updateDevice();
        }
    };
    private Observable observedSignal;
    private final Observable.OnPropertyChangedCallback signalCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            updateSignal();
        }
    };

    public RadarViewModel(ViewModelBase parent) {
        super(parent);

        devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateDevicePair();
            }
        });
        // At construction devicePair is still empty, so this call returns at once; the real setup
        // happens when the pair is set.
        updateDevicePair();
    }

    private void updateDevicePair() {
        if (devicePair.get() == null) return;

        // title carries the device name, while titleText carries the signal message.
        title.set(devicePair.get().deviceModel.get().getName());
        subtitleText.set(localize(R.string.radar_description));
        // The list is rebuilt from scratch, so a pair whose type cannot beep ends up with an empty
        // list.
        functionItems.clear();

        DeviceFunctionModel beepItem = createSmileBeepModel(devicePair.get());
        if (beepItem != null) {
            functionItems.add(beepItem);
        }
        if (observedPair != null) {
            observedPair.device.removeOnPropertyChangedCallback(deviceCallback);
        }
        observedPair = devicePair.get();
        observedPair.device.addOnPropertyChangedCallback(deviceCallback);

        // A new beep item starts unselected unless the device already beeps, so with a connected
        // silent device the action runs and starts beeping; with no device connected the action
        // finds nothing and does nothing.
        if (beepItem != null && !beepItem.isSelected.get()) {
            beepItem.getAction().run();
        }

        updateDevice();
    }

    private void updateDevice() {
        // Resets to disconnected first, so with no device the text stays disconnected until a
        // device with a signal reading appears.
        titleText.set(localize(R.string.connection_status_disconnected));

        // Detaches before the null checks, so a removed device leaves no listener on its old
        // signal observable.
        if (observedSignal != null) {
            observedSignal.removeOnPropertyChangedCallback(signalCallback);
            observedSignal = null;
        }

        if (devicePair.get() == null) return;
        if (devicePair.get().device.get() == null) return;

        observedSignal = this.devicePair.get().device.get().signalPercent;
        observedSignal.addOnPropertyChangedCallback(signalCallback);
        updateSignal();
    }

    private void updateSignal() {
        if (devicePair.get() == null) return;
        if (devicePair.get().device.get() == null) return;

        // Bands use strict greater-than: 81 to 100 picks the 80 text, 61 to 80 the 60 text, and so
        // on down to 1 to 20 for the 0 text. A value of 0 or below matches no branch and leaves
        // the previous text.
        Integer value = devicePair.get().device.get().signalPercent.get();
        if (value == null) {
            titleText.set(localize(R.string.connection_status_disconnected));
        }  else if (value > 80) {
            titleText.set(localize(R.string.radar_signal_80));
        }  else if (value > 60) {
            titleText.set(localize(R.string.radar_signal_60));
        }  else if (value > 40) {
            titleText.set(localize(R.string.radar_signal_40));
        }  else if (value > 20) {
            titleText.set(localize(R.string.radar_signal_20));
        }  else if (value > 0) {
            titleText.set(localize(R.string.radar_signal_0));
        }
    }


    private DeviceFunctionModel createSmileBeepModel(DevicePair devicePair) {
        // Returns null for device types that cannot beep, which leaves the radar list empty.
        if (!DeviceTypeExtension.canBeep(devicePair.deviceModel.get().getDeviceType())) return null;

        DeviceFunctionModel beepFunction = new DeviceFunctionModel();
        beepFunction.description.set(localize(R.string.function_smile_beep_description));
        beepFunction.icon.set(context.getDrawable(R.drawable.ic_radar));
        // The listener below keeps the caption in step with later changes: stop text while
        // selected, start text otherwise.
        beepFunction.caption.set(localize(beepFunction.isSelected.get() ? R.string.function_smile_beep_stop : R.string.function_smile_beep_start));

        beepFunction.isSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                beepFunction.caption.set(localize(beepFunction.isSelected.get() ? R.string.function_smile_beep_stop : R.string.function_smile_beep_start));
            }
        });

        beepFunction.isEnabled.set(devicePair.device.get() != null);
        // Enablement mirrors whether a device is connected, and selection mirrors the device's
        // beeping flag; the cast requires the connected device to implement BeepFunction.
        beepFunction.isSelected.set(devicePair.device.get() != null && ((BeepFunction)devicePair.device.get()).isBeeping().get());

        BeepFunction device = (BeepFunction)devicePair.device.get();
        if (device != null) {
            device.isBeeping().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    beepFunction.isSelected.set(device.isBeeping().get());
                }
            });
        }

        // When the pair's device is replaced, enablement is recomputed and the new device's
        // beeping flag is mirrored into the item as well.
        devicePair.device.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                beepFunction.isEnabled.set(devicePair.device.get() != null);

                BeepFunction device = (BeepFunction)devicePair.device.get();
                if (device != null) {
                    device.isBeeping().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            beepFunction.isSelected.set(device.isBeeping().get());
                        }
                    });
                }
            }
        });

        // Toggles the device that is in the pair at tap time: stop if beeping, start otherwise, no
        // effect without a device. The item's selection then follows through the beeping listener
        // rather than being set here.
        beepFunction.setAction(() -> {
            BeepFunction beepDevice = (BeepFunction)devicePair.device.get();
            if (beepDevice != null) {
                if (beepDevice.isBeeping().get()) {
                    beepDevice.stopBeeping();
                } else {
                    beepDevice.startBeeping();
                }
            }
        });

        return beepFunction;
    }

    // Device Function Items Callback

    @Override
    public void itemSelected(DeviceFunctionModel item) {
        // Disabled items ignore taps, for example the beep item while no device is connected.
        if (item.isEnabled.get()) {
            item.getAction().run();
        }
    }

    // View Model

    @Override
    public int getViewId() {
        return R.layout.page_radar;
    }
}
