/*
 * Static checks on user-entered text: a 45-character limit for short fields, length ranges for
 * passphrases and passwords, and a loose shape check for email addresses.
 */
package app.beat.util;

import java.util.regex.Pattern;

public abstract class InputValidator {

    /**
     * Accepts the empty string; only null or text longer than 45 characters fails.
     */
    public static boolean isWithinMaxLength(String data) {
        return data != null &&
                data.length() <= 45;
    }

    public static boolean isNonEmptyShortText(final String text) {
        if (text == null) {
            return false;
        }
        // Unlike isWithinMaxLength, an empty string fails here.
        return text.length() <= 45 && text.length() >= 1;
    }

    public static boolean isNonEmptyLabel(final String name) {
        if (name == null) {
            return false;
        }
        return name.length() <= 45 && name.length() >= 1;
    }

    public static boolean isValidPassphrase(final String account) {
        // The dot does not match line terminators, so text containing a newline fails regardless
        // of its length.
        String regex = "^.{15,255}$";
        return Pattern.matches(regex, account);
    }

    public static boolean isValidPassword(final String password) {
        final String regex = "^.{8,255}$";
        return Pattern.matches(regex, password);
    }

    public static boolean isValidEmail(final String email) {
        final String regex = "^.+@.+\\.[a-zA-Z]{2,15}$";
        return Pattern.matches(regex, email);
    }
}
