/*
 * Checks that a 16-bit short code is placed into the Bluetooth base UUID, that the case of the hex
 * digits does not matter, and that an empty code gives the base UUID itself.
 */
package cz.renvalor.fixed.ble;

import static org.junit.Assert.assertEquals;

import java.util.UUID;

import org.junit.Test;

public class BLEHelperTest {

    @Test
    public void shortCodeExpandsIntoTheBaseUuid() {
        assertEquals(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), BLEHelper.uuidFromShortCode16("180A"));
        assertEquals(BLEHelper.uuidFromShortCode16("FFE0"), BLEHelper.uuidFromShortCode16("ffe0"));
        // the blank constants give the base UUID, which no characteristic has
        assertEquals(UUID.fromString("00000000-0000-1000-8000-00805f9b34fb"), BLEHelper.uuidFromShortCode16(""));
    }
}
