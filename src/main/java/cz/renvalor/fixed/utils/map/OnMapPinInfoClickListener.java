package cz.renvalor.fixed.utils.map;

import cz.renvalor.fixed.model.DevicePair;

/**
 * Simple click listener registered for device information cards.
 */
public interface OnMapPinInfoClickListener {

	/**
	 * Receives the device pair of the tapped card; one method, usable as a lambda.
	 */
	void onMapPinInfoClick(DevicePair devicePair);

}
