/*
 * Checks isInteger against what int parsing accepts: a leading sign passes, while trailing text,
 * values beyond the int range and null fail.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void integerIsWhatParseIntAccepts() {
        assertTrue(StringUtils.isInteger("-150"));
        assertFalse(StringUtils.isInteger("150 m"));
        // 3000000000 is above the int maximum of 2147483647.
        assertFalse(StringUtils.isInteger("3000000000"));
        assertFalse(StringUtils.isInteger(null));
    }
}
