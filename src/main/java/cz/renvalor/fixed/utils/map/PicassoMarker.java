/*
 * Picasso Target that sets a loaded bitmap as the icon of a map Marker. It also carries the device
 * pair marker and the data-binding property callback registered for it. Identity comes from the
 * device pair marker's hash code, so two instances built for the same device pair marker are equal
 * even when their map markers differ.
 */
package cz.renvalor.fixed.utils.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.databinding.Observable;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.renvalor.fixed.model.DevicePairMapMarker;

/**
 * Persists registered loading callback along with map marker and related device pair marker.
 */
public class PicassoMarker implements Target {

	private Marker marker;
	private DevicePairMapMarker devicePairMapMarker;
	private Observable.OnPropertyChangedCallback callback;

	public PicassoMarker(Marker marker, DevicePairMapMarker devicePairMapMarker, Observable.OnPropertyChangedCallback callback) {
		this.marker = marker;
		this.devicePairMapMarker = devicePairMapMarker;
		this.callback = callback;
	}

	public Marker getMarker() {
		return marker;
	}

	public DevicePairMapMarker getDevicePairMapMarker() {
		return devicePairMapMarker;
	}

	public Observable.OnPropertyChangedCallback getCallback() {
		return callback;
	}

	/**
	 * The marker can be replaced or cleared after construction; onBitmapLoaded updates whichever
	 * marker is current and skips the update when it is null.
	 */
	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	@Override
	public int hashCode() {
		return devicePairMapMarker.hashCode();
	}

	@Override
	public boolean equals(Object v) {
		return v instanceof PicassoMarker && ((PicassoMarker) v).devicePairMapMarker.hashCode() == devicePairMapMarker.hashCode();
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		if (marker != null) {
			marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
		} else {
			Log.d("PicassoMarker", "Try set null marker - don't crash.");
		}
	}

	/**
	 * Failed loads and placeholders are ignored, so the marker keeps the icon it already has.
	 */
	@Override
	public void onBitmapFailed(Exception e, Drawable errorDrawable) { }

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) { }

}
