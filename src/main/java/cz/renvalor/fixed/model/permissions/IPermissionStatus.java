/*
 * Contract for one permission: report its current status and start a request for it.
 */
package cz.renvalor.fixed.model.permissions;

public interface IPermissionStatus {

    PermissionStatus getPermissionStatus();
    void requestPermission();

}
