/*
 * Wraps a DevicePair for placement on a map, taking the position and title from the pair's current
 * location and name. The orderInDuplicates value is only stored for callers. The hash, which
 * hashString gives as decimal text, depends only on the connection state and the photo URL.
 */
package cz.renvalor.fixed.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;
import java.util.Objects;

public class DevicePairMapMarker
{
    private int orderInDuplicates;
    private DevicePair devicePair;

    public DevicePairMapMarker(final DevicePair devicePair)
    {
        this.devicePair = devicePair;
    }

    public DevicePair getDevicePair()
    {
        return devicePair;
    }

    public int getOrderInDuplicates()
    {
        return orderInDuplicates;
    }

    public void setOrderInDuplicates(final int orderInDuplicates)
    {
        this.orderInDuplicates = orderInDuplicates;
    }

    public MarkerOptions createMarkerOptions()
    {
        final MarkerOptions options = new MarkerOptions();
        // Reads the location at call time, so a later move needs new options.
        options.position(devicePair.location.get());
        options.title(devicePair.deviceModel.get().getName());

        return options;
    }

    public LatLng getPosition()
    {
        return devicePair.location.get();
    }

    public String hashString()
    {
        return String.format(Locale.getDefault(), "%d", hashCode());
    }

    @Override
    public int hashCode()
    {
        // Location and name don't affect the hash. Two markers whose pairs share a status and
        // photo URL hash the same, and a change in either of those gives a new value.
        return Objects.hash(devicePair.connectionStatus.get().getConnectionStatusEnum(), devicePair.photoURL.get());
    }
}
