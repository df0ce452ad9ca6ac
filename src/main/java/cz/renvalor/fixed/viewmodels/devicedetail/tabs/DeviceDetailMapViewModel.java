/*
 * Shows one paired device as the sole point on the map tab. Each time devicePair is set, its
 * marker replaces the inherited deviceMapPoints list, and centerMapToDevice can then move the
 * camera to that point at the default zoom.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.tabs;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.CameraUpdateFactory;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairMapMarker;
import cz.renvalor.fixed.viewmodels.base.DeviceMapViewModelBase;
import cz.renvalor.fixed.views.DeviceMapView;

import java.util.Arrays;

import mvvm.ViewModelBase;

public class DeviceDetailMapViewModel extends DeviceMapViewModelBase {

    public final ObservableField<DevicePair> devicePair = new ObservableField<>();

    public DeviceDetailMapViewModel(ViewModelBase parent)
    {
        super(parent);
        title.set(localize(R.string.device_detail_tab_map_title));
        devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
               // Replaces the whole list with a one-element list, so earlier markers never remain.
               // If the marker field holds null, the list gets a single null entry, which
               // centerMapToDevice tolerates.
               deviceMapPoints.replaceAll(Arrays.asList(devicePair.get().marker.get()));
            }
        });
    }

    @Override
    public void onAppearing()
    {
        super.onAppearing();
    }

    private void centerMapToDevice()
    {
        // Only the first point is used. With an empty list, or a point without a position, the
        // camera is left unchanged.
        if(deviceMapPoints.size() > 0)
        {
            DevicePairMapMarker device = deviceMapPoints.get(0);
            if(device != null && device.getPosition() != null) {
               currentCamera.set(CameraUpdateFactory.newLatLngZoom(device.getPosition(), DeviceMapView.DEFAULT_ZOOM));
            }
        }


    }

    @Override
    public int getViewId() {
        return R.layout.tab_device_detail_map;
    }

}
