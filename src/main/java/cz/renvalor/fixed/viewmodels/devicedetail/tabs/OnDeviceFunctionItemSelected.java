/*
 * Callback receiving the device function row the user selected.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.tabs;

import cz.renvalor.fixed.model.DeviceFunctionModel;

public interface OnDeviceFunctionItemSelected {

    void itemSelected(DeviceFunctionModel item);

}
