/*
 * Keeps the map tab's pins in step with the shared device list. Whenever the list changes, or any
 * observed device marker changes, it rebuilds deviceMapPoints from the markers that are not null.
 * The constructor subscribes to list changes, attaches the shared markerCallback to each current
 * device's marker, and draws once. Tapping a pin's info pushes that device's detail screen.
 */
package cz.renvalor.fixed.viewmodels.maintabs;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.DevicePairMapMarker;
import cz.renvalor.fixed.utils.map.OnMapPinInfoClickListener;
import cz.renvalor.fixed.viewmodels.base.DeviceMapViewModelBase;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;

import java.util.List;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

public class DeviceMapViewModel extends DeviceMapViewModelBase {
    /**
     * Set in the constructor. It receives the DevicePair behind a tapped pin.
     */
    public OnMapPinInfoClickListener onMapPinInfoClickListener;

    /**
     * Repaints all pins when a device's marker changes.
     */
    private final Observable.OnPropertyChangedCallback markerCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateDevicePins();
        }
    };

    public DeviceMapViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.device_map_title));
        iconId.set(R.drawable.ic_tab_locations);

        // Map pin click
        onMapPinInfoClickListener = (DevicePair device) -> {
            // The map view model is passed as the parent of the detail screen it opens.
            DeviceDetailViewModel detailModel = new DeviceDetailViewModel(device, DeviceMapViewModel.this);
            getPresenter().push(detailModel);
        };

        // Handle device list changes
        DevicePairList.getInstance().devices.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<DevicePair>>() {
            // Every list-change kind ends in the same full redraw; only insertion also attaches
            // marker callbacks.
            @Override
            public void onChanged(ObservableList<DevicePair> sender) {
                updateDevicePins();
            }

            @Override
            public void onItemRangeChanged(ObservableList<DevicePair> sender, int positionStart, int itemCount) {
                updateDevicePins();
            }

            // The marker callback is attached to every device in the list, not just the inserted
            // range. It is the same markerCallback instance each time.
            @Override
            public void onItemRangeInserted(ObservableList<DevicePair> devices, int i, int i1) {
                // Update events: observe all devices and repaint all of them together on every change
                devices.forEach(device -> device.marker.addOnPropertyChangedCallback(markerCallback));

                // Force update so new devices are shown
                updateDevicePins();
            }

            @Override
            public void onItemRangeMoved(ObservableList<DevicePair> sender, int fromPosition, int toPosition, int itemCount) {
                updateDevicePins();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<DevicePair> sender, int positionStart, int itemCount) {
                updateDevicePins();
            }
        });

        // Observe markers of devices already in the list
        DevicePairList.getInstance().devices.forEach(device -> device.marker.addOnPropertyChangedCallback(markerCallback));

        // Initial draw, run after both subscriptions so devices present at construction appear at
        // once.
        updateDevicePins();
    }

    /**
     * Rebuilds the whole pin set on every change. Devices whose marker is null are left off the
     * map.
     */
    private void updateDevicePins() {
        // For example, with three devices of which one has a null marker, two markers are
        // collected.
        List<DevicePairMapMarker> markers = DevicePairList.getInstance().devices
                .stream()
                .filter(i -> i.marker.get() != null)
                .map(o -> o.marker.get()).collect(Collectors.toList());
        // The whole point collection is replaced in one call rather than changed item by item.
        deviceMapPoints.replaceAll(markers);
    }

    @Override
    public int getViewId() {
        return R.layout.page_device_map;
    }
}
