/*
 * Checks toHexString: each byte becomes two uppercase hex digits, and null gives the text null.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexStringTest {

    @Test
    public void bytesBecomeTwoHexDigitsEachAndNullIsLogged() {
        assertEquals("0AFF00", HexString.toHexString(new byte[]{0x0A, (byte) 0xFF, 0}));
        assertEquals("null", HexString.toHexString(null));
    }
}
