/*
 * Contract for devices that support shutdown and supply a title and message for it.
 */
package cz.renvalor.fixed.ble;

public interface TurnoffFunction {
    void shutdown();
    String getShutdownTitle();
    String getShutdownMessage();
}
