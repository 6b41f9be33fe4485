/*
 * Checks the static InputValidator rules with fixed sample strings: email shape, the password and
 * passphrase minimum lengths, and the one to forty-five character range for names.
 */
package app.beat.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that sign-in and registration check before they call the backend. */
public class InputValidatorTest {

    @Test
    public void emailNeedsAnAtAndALetterDomainEnding() {
        assertTrue(InputValidator.isValidEmail("anna@example.com"));
        assertFalse(InputValidator.isValidEmail("anna.example.com"));
        assertFalse(InputValidator.isValidEmail("anna@example"));
        // One letter after the last dot is too short an ending; the passing address above has
        // three.
        assertFalse(InputValidator.isValidEmail("anna@example.c"));
        // Text before the at sign is required as well.
        assertFalse(InputValidator.isValidEmail("@example.com"));
    }

    @Test
    public void passwordsNeedEightAndPassphrasesFifteenCharacters() {
        assertFalse(InputValidator.isValidPassword("1234567"));
        assertTrue(InputValidator.isValidPassword("12345678"));
        // Nine characters still fail once a line break is among them.
        assertFalse(InputValidator.isValidPassword("1234\n5678"));
        assertFalse(InputValidator.isValidPassphrase("12345678901234"));
        assertTrue(InputValidator.isValidPassphrase("123456789012345"));
    }

    @Test
    public void namesAreOneToFortyFiveCharacters() {
        assertFalse(InputValidator.isNonEmptyShortText(""));
        assertTrue(InputValidator.isNonEmptyLabel("x".repeat(45)));
        assertFalse(InputValidator.isNonEmptyLabel("x".repeat(46)));
        // The empty string passes this length-only check, while null fails it.
        assertTrue(InputValidator.isWithinMaxLength(""));
        assertFalse(InputValidator.isWithinMaxLength(null));
    }
}
