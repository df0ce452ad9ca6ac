package cz.renvalor.fixed.ble;

import java.util.UUID;

public class BLEHelper
{
    /**
     * Expands a 16-bit short code into the Bluetooth base UUID, e.g. "180A" gives
     * 0000180a-0000-1000-8000-00805f9b34fb. A blank code gives the base UUID itself.
     */
    public static UUID uuidFromShortCode16(String shortCode)
    {
        return UUID.fromString(String.format("0000%4s-0000-1000-8000-00805F9B34FB", shortCode).replace(' ', '0'));
    }
}
