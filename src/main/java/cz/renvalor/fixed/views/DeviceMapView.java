/*
 * Shows device pairs as photo pins on a Google map and keeps the pins and camera in step with the
 * data. The map drives its own lifecycle from window attach and detach. A list given to setPoints
 * is only stored until onMapReady supplies the GoogleMap. After that, addPinsFromPoints clears the
 * map and builds one PicassoMarker per non-null point. Each marker subscribes a callback to the
 * pair's photoURL, connectionStatus and location, so any change reloads that pin on the UI thread.
 * Map type and gesture settings made before the map is ready are kept in fields and applied in
 * onMapReady.
 */
package cz.renvalor.fixed.views;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Picasso;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePairMapMarker;
import cz.renvalor.fixed.utils.map.BorderTransformation;
import cz.renvalor.fixed.utils.map.OnMapPinInfoClickListener;
import cz.renvalor.fixed.utils.map.PicassoMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mvvm.Dispatcher;

public class DeviceMapView extends MapView implements OnMapReadyCallback {

    /**
     * Holds the caller's list as given, and it may contain nulls. Code that adds pins or zooms
     * skips the nulls, but setInitialCameraPosition only checks the first entry.
     */
    private ArrayList<DevicePairMapMarker> points = new ArrayList<>();
    /**
     * Stays null until onMapReady, so every public setter checks it before touching the map.
     */
    private GoogleMap map;
    private boolean isMapLoaded = false;
    private boolean gesturesEnabled;
    private OnMapPinInfoClickListener onMapPinInfoClick;
    /**
     * Has one entry per pin currently on the map. Each entry keeps its own callback so that
     * clearMarkers can unsubscribe exactly that callback.
     */
    private ArrayList<PicassoMarker> markers = new ArrayList<>();
    /**
     * Duration in milliseconds that setCurrentCamera passes to animateCamera.
     */
    private final int zoomAnimationDuration = 300;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public final static float DEFAULT_ZOOM = 16f;

    public OnMapPinInfoClickListener getOnMapPinInfoClick() {
        return this.onMapPinInfoClick;
    }

    public void setOnMapPinInfoClick(OnMapPinInfoClickListener onMapPinInfoClick) {
        this.onMapPinInfoClick = onMapPinInfoClick;
    }

    public DeviceMapView(Context context) {
        super(context);
    }

    public DeviceMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DeviceMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        super.onCreate(null);
        super.onStart();
        super.onResume();
        getMapAsync(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reverses the attach sequence, then drops the pins and their callbacks so that observable
        // changes no longer reach this view.
        super.onDetachedFromWindow();
        super.onPause();
        super.onStop();
        super.onDestroy();
        clearMarkers();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Applies the settings stored while the map was not yet available.
        this.map = googleMap;
        this.map.getUiSettings().setAllGesturesEnabled(gesturesEnabled);
        this.map.setMapType(mapType);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        setShowMyLocation();

        // Pins are built before the camera moves. The camera first jumps to the first point at
        // DEFAULT_ZOOM, and once the map reports it has loaded, zoomToPoints animates it to frame
        // every point.
        addPinsFromPoints();
        setInitialCameraPosition();

        this.map.setOnMapLoadedCallback(() -> {
            isMapLoaded = true;
            zoomToPoints();
        });

        this.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // The tag is the DevicePairMapMarker set in addNewMarker, so the info window binds
                // the pair behind the clicked pin.
                DevicePairMapMarker point = (DevicePairMapMarker)marker.getTag();

                // A non-null view from getInfoWindow replaces the whole default window frame, so
                // getInfoContents is not used for these pins.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_map_info_window, null, true);
                binding.setVariable(BR.devicePair, point.getDevicePair());
                binding.executePendingBindings();

                return binding.getRoot();
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        this.map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                DevicePairMapMarker point = (DevicePairMapMarker)marker.getTag();

                if(onMapPinInfoClick != null) {
                    onMapPinInfoClick.onMapPinInfoClick(point.getDevicePair());
                }
            }
        });

        // If the style resource is missing, the error is only logged and the map keeps its default
        // style.
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    getContext(), R.raw.map_style));

        } catch (Resources.NotFoundException e) {
            Log.e("DeviceMapView", "Can't find R.raw.map_style. Error: ", e);
        }
    }

    /**
     * Returns the live type once the map exists, and the stored type before that.
     */
    public int getMapType() {
        if(this.map != null) {
            return this.map.getMapType();
        }
        return mapType;
    }

    /**
     * Once the map exists, the type goes straight to the map and the field keeps its old value.
     */
    public void setMapType(int mapType) {
        if(this.map != null) {
            this.map.setMapType(mapType);
        } else {
            this.mapType = mapType;
        }
    }

    /**
     * Does nothing before the map is ready. Otherwise it animates over zoomAnimationDuration and
     * re-applies the my-location layer.
     */
    public void setCurrentCamera(CameraUpdate update) {
        if(map != null) {
            map.animateCamera(update, this.zoomAnimationDuration, null);
            setShowMyLocation();
        }
    }

    public void setGesturesEnabled(boolean isEnabled) {
        this.gesturesEnabled = isEnabled;
        if(this.map != null) {
            this.map.getUiSettings().setAllGesturesEnabled(isEnabled);
        }
    }

    /**
     * Before the map is ready this only stores the list, and onMapReady builds the pins later.
     * Afterwards it rebuilds every pin and reframes the camera.
     */
    public void setPoints(ArrayList<DevicePairMapMarker> points) {
        this.points = points;

        if(map != null) {
            addPinsFromPoints();
            zoomToPoints();
            setShowMyLocation();
        }
    }

    /**
     * For each marker, the same callback is removed from all three observables, the marker is
     * detached from its PicassoMarker, and any pending image load is cancelled. Then map.clear
     * removes every pin from the map.
     */
    private void clearMarkers() {
        markers.forEach(marker ->{
            marker.getDevicePairMapMarker().getDevicePair().photoURL.removeOnPropertyChangedCallback(marker.getCallback());
            marker.getDevicePairMapMarker().getDevicePair().connectionStatus.removeOnPropertyChangedCallback(marker.getCallback());
            marker.getDevicePairMapMarker().getDevicePair().location.removeOnPropertyChangedCallback(marker.getCallback());
            marker.setMarker(null);
            Picasso.get().cancelRequest(marker);
        });
        markers.clear();

        if(map != null) {
            map.clear();
        }
    }

    /**
     * Rebuilds all pins from scratch: old markers and callbacks are removed first, then one marker
     * is added per non-null point in list order.
     */
    private void addPinsFromPoints()  {
        if (map == null) {
            return;
        }

        clearMarkers();

        List<DevicePairMapMarker> nonNullPoints = points.stream().filter(o -> Objects.nonNull(o)).collect(Collectors.toList());

        for(DevicePairMapMarker point : nonNullPoints)  {
            addNewMarker(point);
        }
    }

    private void addNewMarker(DevicePairMapMarker devicePairMapMarker) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The observable may fire on any thread, so the update is posted to the UI thread.
                Dispatcher.runOnUIthread(() -> updateMarker(devicePairMapMarker));
            }
        };
        PicassoMarker marker = new PicassoMarker(map.addMarker(devicePairMapMarker.createMarkerOptions()),
                devicePairMapMarker,
                callback);

        marker.getMarker().setTag(devicePairMapMarker);
        // The marker joins the list before the duplicate order is recomputed, so it counts itself
        // among pins that share its position.
        markers.add(marker);
        updateOrderInDuplicates();
        updateMarkerPin(marker, devicePairMapMarker);
        devicePairMapMarker.getDevicePair().photoURL.addOnPropertyChangedCallback(callback);
        devicePairMapMarker.getDevicePair().connectionStatus.addOnPropertyChangedCallback(callback);
        devicePairMapMarker.getDevicePair().location.addOnPropertyChangedCallback(callback);
    }

    /**
     * Finds the marker by identity with the point. If the pins were rebuilt in the meantime and no
     * marker matches, it only refreshes the duplicate order.
     */
    private void updateMarker(DevicePairMapMarker devicePairMapMarker) {
        updateOrderInDuplicates();

        PicassoMarker marker = markers.stream().filter(m -> m.getDevicePairMapMarker() == devicePairMapMarker).findFirst().orElse(null);

        if(marker == null) {
            return;
        }

        updateMarkerPin(marker, devicePairMapMarker);
    }

    /**
     * Groups points by exact LatLng equality and numbers each group in markers-list order. For
     * example, three pairs at the same coordinates get orders 0, 1 and 2. Points with a null
     * position are skipped and keep their previous order.
     */
    private void updateOrderInDuplicates() {
        HashMap<LatLng, ArrayList<DevicePairMapMarker>> avlDuplicatesTable = new HashMap<>();

        markers.forEach(m ->{
            LatLng pos = m.getDevicePairMapMarker().getPosition();

            if(pos == null) {
                return;
            }

            if(!avlDuplicatesTable.containsKey(pos)) {
                avlDuplicatesTable.put(pos, new ArrayList<>());
            }

            avlDuplicatesTable.get(pos).add(m.getDevicePairMapMarker());
        });

        for(LatLng key :  avlDuplicatesTable.keySet()) {
            ArrayList<DevicePairMapMarker> list = avlDuplicatesTable.get(key);

            for(int i = 0; i < list.size(); i++) {
                list.get(i).setOrderInDuplicates(i);
            }
        }
    }

    private void updateMarkerPin(PicassoMarker picassoMarker, DevicePairMapMarker devicePairMapMarker) {
        Dispatcher.runOnUIthread(() -> {
            // The image is cached under the point's hashString. The border colour follows the
            // connection status, so a status change gives a new pin image.
            Picasso.get().load(devicePairMapMarker.getDevicePair().photoURL.get())
                    .stableKey(devicePairMapMarker.hashString())
                    .resizeDimen(R.dimen.mapMarkerSize,R.dimen.mapMarkerSize)
                    .transform(new BorderTransformation(getContext().getResources().getDimension(R.dimen.mapMarkerBorderSize), devicePairMapMarker.getDevicePair().connectionStatus.get().getConnectionStatusEnum().getColor()))
                    .centerCrop()
                    .into(picassoMarker);

            if(picassoMarker.getMarker() != null) {
                picassoMarker.getMarker().setPosition(devicePairMapMarker.getPosition());
                // The anchor is u = 0.2 × order, v = 0, so the coordinate sits on the icon's top
                // edge. Order 0 anchors at the left edge and order 2 at 40 % across, so pins at
                // the same spot are drawn side by side.
                picassoMarker.getMarker().setAnchor(0.2f*devicePairMapMarker.getOrderInDuplicates(),0);
            }
        });
    }

    /**
     * Points that are null, or whose position is null, are left out of the framing. If none
     * remain, the camera stays where it is.
     */
    private void zoomToPoints() {
        if(points.size() == 0) {
            return;
        }

        List<DevicePairMapMarker> nonNullPoints = points.stream().filter(o -> Objects.nonNull(o)).collect(Collectors.toList());
        LatLng[] positions = nonNullPoints.stream().map(m -> m.getPosition()).filter(Objects::nonNull).toArray(LatLng[]::new);

        if(this.map != null && positions.length > 0) {
            setCurrentCamera(getCameraForPoints(getContext(), positions));
        }
    }

    private void setInitialCameraPosition() {
        // Only the first entry is checked for null, and its position is used as is.
        if(map == null || points.size() == 0 || points.get(0) == null) {
            return;
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0).getPosition(), DEFAULT_ZOOM));
    }

    private void setShowMyLocation() {
        // Turns on the my-location dot only when fine location is granted, and hides the built-in
        // button. Without the permission, nothing is changed.
        if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(false);
        }
    }

    /**
     * Expects a non-empty array, because LatLngBounds.Builder.build throws on an empty one. A
     * single point would give a zero-size box, so it is centred at DEFAULT_ZOOM instead. Otherwise
     * the padding is twice the marker size in pixels, so a 48 px marker gives 96 px.
     */
    public static CameraUpdate getCameraForPoints(Context context, LatLng[] positions) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng position:positions) {
            builder.include(position);
        }
        if(positions.length == 1) {
            return CameraUpdateFactory.newLatLngZoom(builder.build().getCenter(), DEFAULT_ZOOM);
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), 2 * (int) context.getResources().getDimension(R.dimen.mapMarkerSize));
    }
}
