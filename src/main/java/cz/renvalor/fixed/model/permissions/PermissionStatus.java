/*
 * The three permission states; PermissionStatusModel maps each one to a status icon.
 */
package cz.renvalor.fixed.model.permissions;

public enum PermissionStatus {
    NOT_DETERMINED,
    GRANTED,
    DENIED
}
