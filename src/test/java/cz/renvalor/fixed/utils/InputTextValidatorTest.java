/*
 * Checks InputTextValidator. A failed validate returns false and sets errorText to the given
 * message, while a passing one returns true and clears it. The e-mail pattern needs a dotted
 * domain and no extra text.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputTextValidatorTest {

    @Test
    public void invalidTextMarksTheFieldAndValidTextClearsIt() {
        InputTextValidator validator = new InputTextValidator(InputTextValidator.notEmptyRegex(), "required");
        assertFalse(validator.validate(null));
        assertEquals("required", validator.errorText.get());
        assertTrue(validator.validate("x"));
        assertNull(validator.errorText.get());
    }

    @Test
    public void emailRegexNeedsAWholeAddress() {
        InputTextValidator validator = new InputTextValidator(InputTextValidator.emailRegex(), null);
        assertTrue(validator.validate("jan.novak@example.cz"));
        assertFalse(validator.validate("jan.novak@example"));
        // Text and a space before the address make it fail, so the pattern must match the whole
        // string.
        assertFalse(validator.validate("x jan@example.cz"));
    }
}
