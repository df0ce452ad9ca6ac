/*
 * Base view model for map pages. It holds the device markers to draw and a camera update that the
 * view observes, and it keeps a map type that is shared by every instance and starts from the
 * stored preference. The location button moves the camera to the last known position. The map-type
 * button opens a single-choice dialog that saves the chosen type and logs an event.
 */
package cz.renvalor.fixed.viewmodels.base;


import androidx.databinding.ObservableField;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.AppEventsManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.model.DevicePairMapMarker;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.ExtendedObservableArrayList;
import cz.renvalor.fixed.views.DeviceMapView;

import io.swagger.client.model.LogEventTypeEnum;

import mvvm.ViewModelBase;

public abstract class DeviceMapViewModelBase extends FixedViewModelBase {

    /**
     * Static, so every map view model reads and writes the same value, and it is read from
     * preferences only once, when the class is loaded.
     */
    public static ObservableField<Integer> mapType = new ObservableField<>(UserDefaultsManager.getInstance().getPreferredMapType());
    public final ExtendedObservableArrayList<DevicePairMapMarker> deviceMapPoints = new ExtendedObservableArrayList<>();
    public final ObservableField<CameraUpdate> currentCamera = new ObservableField<>();

    public DeviceMapViewModelBase(ViewModelBase presenter) {
        super(presenter);
    }




    public void onMyLocationClick() {
        var myLocation = LocationManager.getInstance().lastLocation.get();
        // With no known location yet, the click does nothing.
        if (myLocation != null) {
            this.currentCamera.set(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), DeviceMapView.DEFAULT_ZOOM));
        }
    }

    public void onMapTypeClick() {

        var types = new int[] { GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_HYBRID };
        var typesNames = new String[] { localize(R.string.map_type_standard), localize(R.string.map_type_satellite), localize(R.string.map_type_terrain), localize(R.string.map_type_hybrid)};

        var builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
        builder.setTitle(localize(R.string.map_type_select));
        // The checked index is the map type minus one, which works because the GoogleMap constants
        // NORMAL..HYBRID are 1..4 in the same order as the arrays, e.g. a stored SATELLITE (2)
        // checks index 1.
        builder.setSingleChoiceItems(typesNames, mapType.get() - 1, (dialog, which) -> {
            dialog.dismiss();
            // `which` indexes both arrays, so `types` and `typesNames` must keep the same order.
            mapType.set(types[which]);
            UserDefaultsManager.getInstance().setPreferredMapType(mapType.get());
            AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.CHANGE_MAP_TYPE);
        });

        builder.show();

    }


}
