/*
 * Provides the device location and reverse geocoding through one shared instance, and the location
 * permission checks behind the IPermissionStatus interface. requestLocationUpdate asks the fused
 * provider for a fresh high-accuracy fix and falls back to the last known one. It hands the result
 * both to the caller and to the observable lastLocation. geocodeLocation turns coordinates into a
 * short street-and-locality text through the platform Geocoder, reusing earlier answers for points
 * within 5 metres. The permission methods check and request through the MainActivity instance,
 * asking for fine location before background location.
 */
package cz.renvalor.fixed.managers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnSuccessListener;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.permissions.IPermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatus;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.SystemUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationManager implements IPermissionStatus {
    /**
     * Created eagerly when the class loads, so the fused client below is built at that moment from
     * FixedApplication.getInstance(), which must already be available.
     */
    private static LocationManager      instance        = new LocationManager();

    public static LocationManager getInstance() { return instance; }
    LocationManager() {
    }

    private Logger  log = LoggerFactory.getLogger(this.getClass());

    /**
     * Holds the most recent fix delivered by requestLocationUpdate, so observers see every update
     * alongside the one-off completion callback.
     */
    public final ObservableField<Location> lastLocation = new ObservableField<>();

    /**
     * Reverse-geocoding results keyed by coordinates; geocodeLocation only adds entries and scans
     * them in insertion order.
     */
    private ArrayList<CachedLocation> cachedLocations = new ArrayList<>();

    private FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(FixedApplication.getInstance());

    /**
     * The completion runs only when a non-null fix arrives, from either the current or the
     * last-known lookup; if both give null, or an exception is caught below, it is never called.
     */
    public void requestLocationUpdate(Consumer<Location> completion) {
        log.info("startMonitoringProvider: requestSingleLocation");
        try {
            // A null cancellation token means this request cannot be cancelled from here;
            // high-accuracy priority may use GPS.
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // The current location can be null; fall back to the last known location then.
                    if (location != null) {
                        log.info("startMonitoringProvider: getCurrentLocation:" + (location != null ? location.toString() : ""));
                        lastLocation.set(location);
                        completion.accept(location);
                    } else {
                        // Second asynchronous lookup; if it also yields null, neither lastLocation
                        // nor the completion is touched.
                        fusedLocationClient.getLastLocation()
                                .addOnSuccessListener(new OnSuccessListener<Location>() {
                                    @Override
                                    public void onSuccess(Location location) {
                                        if (location != null) {
                                            log.info("startMonitoringProvider: getCurrentLocation:" + (location != null ? location.toString() : ""));
                                            lastLocation.set(location);
                                            completion.accept(location);
                                        }
                                    }
                                });
                    }
                }
            });
        } catch (SecurityException unlikely) {
            // Only exceptions thrown while starting the request land here, such as a missing
            // location permission; they are logged and the caller gets no callback.
            log.error(unlikely.toString());
            unlikely.printStackTrace();
        } catch (RuntimeException exc) {
            log.error(exc.toString());
            exc.printStackTrace();
        }
    }

    /**
     * One cached geocoding answer: the coordinates it was computed for and the resulting address
     * text.
     */
    class CachedLocation {
        private double longitude;
        private double latitude;
        private String location;

        /**
         * Builds two provider-less Location objects so the platform distanceTo can compute the
         * distance in metres; its float result is widened to double.
         */
        public double getDistanceInMeters(double lat, double lng) {
            Location loc1 = new Location("");

            loc1.setLatitude(lat);
            loc1.setLongitude(lng);

            Location loc2 = new Location("");

            loc2.setLatitude(this.latitude);
            loc2.setLongitude(this.longitude);

            float distanceInMeters = loc1.distanceTo(loc2);
            return distanceInMeters;
        }

        public String getLocation() {
            return location;
        }

        public CachedLocation(double latitude, double longitude, String location) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.location = location;
        }
    }

    /**
     * A cached answer is reused if its point lies under 5 m from the query, e.g. a cached (50.0,
     * 14.0) serves a query at (50.00003, 14.0), about 3.3 m north. The first match in list order
     * wins. Null coordinates return null without a lookup.
     */
    public String geocodeLocation(Double latitude, Double longitude){
        String result = null;
        if(latitude != null && longitude != null) {
            for (CachedLocation cachedLocation : cachedLocations) {
                if(cachedLocation.getDistanceInMeters(latitude, longitude) < 5.0) {
                    result = cachedLocation.getLocation();
                    return result;
                }
            }

            // Cache miss: performs a real Geocoder lookup, which can block the calling thread.
            result = doGeocodeLocation(latitude, longitude);

            // Null results are not stored, so a failed lookup is retried on the next call for the
            // same point.
            if(result != null) {
                cachedLocations.add(new CachedLocation(latitude, longitude, result));
            }
        }

        return result;
    }

    /**
     * Uses the synchronous Geocoder call with a maximum of one result and builds text only from
     * that first address. A null or empty list, or an IOException, yields null.
     */
    private String doGeocodeLocation(Double latitude, Double longitude){
        if(latitude != null && longitude != null) {
            try {
                log.info(String.format("postGeocodeLocation lat:%s,long:%s", latitude.toString(), longitude.toString()));
                Geocoder gcd = new Geocoder(FixedApplication.getInstance());
                List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
                if(addresses == null) { return null; }
                Iterator<Address> iterator = addresses.iterator();

                if(iterator.hasNext()) {
                    Address address = iterator.next();

                    ArrayList<String> stringArrayList = new ArrayList();

                    stringArrayList.add(address.getThoroughfare());
                    stringArrayList.add(address.getSubThoroughfare());
                    stringArrayList.add(address.getLocality());

                    // Joins street, house number and locality with spaces, skipping nulls, e.g.
                    // "Street 12 Town". If all three are null, the result is an empty string
                    // rather than null, and geocodeLocation caches it.
                    String result = TextUtils.join(" ", stringArrayList.stream().filter(x -> x != null).toArray());

                    log.info("postGeocodeLocation result: " + result);

                    return result;
                }
            } catch(IOException e){
                log.error(e.toString());
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public PermissionStatus getPermissionStatus(){
        // From Android Q (API 29) on, the status reports the background location permission; below
        // it, fine location.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Manifest.permission.ACCESS_BACKGROUND_LOCATION : Manifest.permission.ACCESS_FINE_LOCATION;

        int permissionStatus = MainActivity.getInstance().checkSelfPermission(permission);
        // Maps the platform result onto PermissionStatus; any value other than denied or granted
        // becomes NOT_DETERMINED.
        switch (permissionStatus){
            case PackageManager.PERMISSION_DENIED:
                return PermissionStatus.DENIED;
            case PackageManager.PERMISSION_GRANTED:
                return PermissionStatus.GRANTED;
            default:
                return PermissionStatus.NOT_DETERMINED;
        }
    }

    /**
     * Requests in two stages: fine location first, and background location only once fine location
     * is granted. When the system says a rationale should be shown, an alert is presented instead
     * of a direct request.
     */
    @Override
    public void requestPermission() {
        final Context activity = MainActivity.getInstance();

        if (MainActivity.getInstance().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (MainActivity.getInstance().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {


                // For fine location, the alert's action opens the app's system settings rather
                // than asking again.
                AlertUtils.showQuestionAlert(activity, activity.getString(R.string.permissions_location_title), activity.getString(R.string.permissions_location_description), activity.getString(R.string.android_permissions_notgranted_gotosettings), activity.getString(R.string.general_cancel), () -> {
                    SystemUtils.openAppSettings(MainActivity.getInstance());
                });
            } else {
                MainActivity.getInstance().requestPermissions( new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
            }

        } else if (MainActivity.getInstance().checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // For background location, the alert's action issues the permission request itself.
            if (MainActivity.getInstance().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                AlertUtils.showQuestionAlert(activity, activity.getString(R.string.permissions_location_title), activity.getString(R.string.permissions_location_description), activity.getString(R.string.android_permissions_notgranted_gotosettings), activity.getString(R.string.general_cancel), () -> {
                    MainActivity.getInstance().requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1000);
                });
            } else {
                MainActivity.getInstance().requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1000);
            }
        }
    }
}
