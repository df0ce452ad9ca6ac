package cz.renvalor.fixed.utils;

import android.location.Location;

import java.util.Locale;

public class LocationUtils {

    /**
     * Distance between two points, latitudes first, e.g. "850 m" or "1.2 km".
     */
    public static String distanceFormatted(double lat1, double lat2, double lon1, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        if (results[0] < 1000) {
            return String.format(Locale.getDefault(), "%d m", Math.round(results[0]));
        }
        return String.format(Locale.getDefault(), "%.1f km", results[0] / 1000);
    }
}
